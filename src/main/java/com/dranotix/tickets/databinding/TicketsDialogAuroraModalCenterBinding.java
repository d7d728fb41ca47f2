/*
 * Wraps the center modal layout: a LinearLayout root and one text view found by id. inflate builds
 * it from R.layout.tickets_dialog_aurora_modal_center, optionally adds it to a parent, and hands
 * the root to bind. bind returns the holder when aurora_text is present and throws with its
 * resource name when it is not.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsDialogAuroraModalCenterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auroraText;

  /**
   * Assigns both views without checks; bind is what ensures the text view exists.
   */
  public TicketsDialogAuroraModalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auroraText) {
    this.rootView = rootView;
    this.auroraText = auroraText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsDialogAuroraModalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsDialogAuroraModalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsDialogAuroraModalCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.aurora_text;
      // Only one child is required, so a failure here always reports aurora_text.
      TextView auroraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auroraText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-LinearLayout root raises ClassCastException
      // only once the text view is found.
      return new TicketsDialogAuroraModalCenterBinding((LinearLayout) rootView, auroraText);
    }
    // Turns the id into its full resource name so the exception shows which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
