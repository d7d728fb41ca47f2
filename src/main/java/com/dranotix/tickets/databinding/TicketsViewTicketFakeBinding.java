/*
 * Binds the tickets_view_ticket_fake layout to typed fields for a header, an order label and an
 * order number text view, plus the root. bind looks the three text views up by ID and throws a
 * NullPointerException naming the first missing one, while the layout field is taken from the
 * root. As a result rootView and ticketsFakeTicketLayout are the same object, so changes made
 * through either field affect one view.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketFakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsFakeTicketHeader;

  /**
   * Same object as rootView; it is never looked up, so it cannot cause the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout ticketsFakeTicketLayout;

  @NonNull
  public final AppCompatTextView ticketsFakeTicketOrderLabel;

  @NonNull
  public final AppCompatTextView ticketsTvFakeTicketOrderNumber;

  public TicketsViewTicketFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketsFakeTicketHeader,
      @NonNull ConstraintLayout ticketsFakeTicketLayout,
      @NonNull AppCompatTextView ticketsFakeTicketOrderLabel,
      @NonNull AppCompatTextView ticketsTvFakeTicketOrderNumber) {
    this.rootView = rootView;
    this.ticketsFakeTicketHeader = ticketsFakeTicketHeader;
    this.ticketsFakeTicketLayout = ticketsFakeTicketLayout;
    this.ticketsFakeTicketOrderLabel = ticketsFakeTicketOrderLabel;
    this.ticketsTvFakeTicketOrderNumber = ticketsTvFakeTicketOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the inflated root, which bind requires; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.tickets_view_ticket_fake, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketFakeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.tickets_fake_ticket_header;
      AppCompatTextView ticketsFakeTicketHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFakeTicketHeader == null) {
        break missingId;
      }

      // The layout field refers to the root view itself.
      ConstraintLayout ticketsFakeTicketLayout = (ConstraintLayout) rootView;

      id = R.id.tickets_fake_ticket_order_label;
      AppCompatTextView ticketsFakeTicketOrderLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFakeTicketOrderLabel == null) {
        break missingId;
      }

      id = R.id.tickets_tv_fake_ticket_order_number;
      AppCompatTextView ticketsTvFakeTicketOrderNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvFakeTicketOrderNumber == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and ticketsFakeTicketLayout arguments.
      return new TicketsViewTicketFakeBinding(ticketsFakeTicketLayout,
          ticketsFakeTicketHeader, ticketsFakeTicketLayout, ticketsFakeTicketOrderLabel,
          ticketsTvFakeTicketOrderNumber);
    }
    // Reached only from a break; id then names a view such as tickets_fake_ticket_order_label
    // under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
