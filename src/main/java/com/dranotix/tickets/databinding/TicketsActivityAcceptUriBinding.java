/*
 * Binds the accept-URI screen, whose FrameLayout root also serves as the barcode container field
 * and holds one progress bar. bind requires only that progress bar by id; the other two fields are
 * the root cast to FrameLayout. Here the root field is named rootView rather than root.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsActivityAcceptUriBinding {
  /**
   * Returned by getRoot, and the same object as ticketsClEventTicketsBarcode.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout ticketsClEventTicketsBarcode;

  @NonNull
  public final ProgressBar ticketsDualloginProgress;

  public TicketsActivityAcceptUriBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ticketsClEventTicketsBarcode,
      @NonNull ProgressBar ticketsDualloginProgress) {
    this.rootView = rootView;
    this.ticketsClEventTicketsBarcode = ticketsClEventTicketsBarcode;
    this.ticketsDualloginProgress = ticketsDualloginProgress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsActivityAcceptUriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityAcceptUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tickets_activity_accept_uri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityAcceptUriBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    missingId: {
      // The root is reused as this field without a lookup, so it can fail only with a
      // ClassCastException, when the root is not a FrameLayout.
      FrameLayout ticketsClEventTicketsBarcode = (FrameLayout) rootView;

      id = R.id.tickets_duallogin_progress;
      ProgressBar ticketsDualloginProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsDualloginProgress == null) {
        break missingId;
      }

      return new TicketsActivityAcceptUriBinding((FrameLayout) rootView,
          ticketsClEventTicketsBarcode, ticketsDualloginProgress);
    }
    // The single lookup is the only way to get here, so the message always names the progress
    // bar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
