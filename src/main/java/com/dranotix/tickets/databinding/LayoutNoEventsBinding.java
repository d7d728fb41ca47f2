/*
 * Binds the no-events layout: inflate builds the view tree and bind pulls out the one text view it
 * needs, wrapping both in an immutable holder. If that child is missing, bind throws with the
 * view's resource name instead of returning a partial binding.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranotix.tickets.R;


public final class LayoutNoEventsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView presenceSdkTicketDetailAttributeKey;

  public LayoutNoEventsBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView presenceSdkTicketDetailAttributeKey) {
    this.root = root;
    this.presenceSdkTicketDetailAttributeKey = presenceSdkTicketDetailAttributeKey;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always gets the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoEventsBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // A failed lookup breaks out of this block to the throw below, which names the id in effect.
    missingId: {
      id = R.id.presence_sdk_ticket_detail_attribute_key;
      AppCompatTextView presenceSdkTicketDetailAttributeKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (presenceSdkTicketDetailAttributeKey == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new LayoutNoEventsBinding((LinearLayout) rootView,
          presenceSdkTicketDetailAttributeKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
