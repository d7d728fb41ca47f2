/*
 * Wraps the resale-completed layout so callers reach its root and four text views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by ID and builds the holder. bind can also be called directly on a view that is
 * already inflated.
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

public final class TicketsViewTicketResaleCompletedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root view.
   */
  public final ConstraintLayout ticketsSoldTicketLayout;

  public final AppCompatTextView ticketsTvSoldDate;

  public final AppCompatTextView ticketsTvSoldTicketDesc;

  public final AppCompatTextView ticketsTvSoldTicketOrderNumber;

  public final AppCompatTextView ticketsTvSoldTicketTitle;

  public TicketsViewTicketResaleCompletedBinding(ConstraintLayout rootView,
      ConstraintLayout ticketsSoldTicketLayout, AppCompatTextView ticketsTvSoldDate,
      AppCompatTextView ticketsTvSoldTicketDesc, AppCompatTextView ticketsTvSoldTicketOrderNumber,
      AppCompatTextView ticketsTvSoldTicketTitle) {
    this.rootView = rootView;
    this.ticketsSoldTicketLayout = ticketsSoldTicketLayout;
    this.ticketsTvSoldDate = ticketsTvSoldDate;
    this.ticketsTvSoldTicketDesc = ticketsTvSoldTicketDesc;
    this.ticketsTvSoldTicketOrderNumber = ticketsTvSoldTicketOrderNumber;
    this.ticketsTvSoldTicketTitle = ticketsTvSoldTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketResaleCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketResaleCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the
    // layout's own root and not the parent. When attaching, addView runs next, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.tickets_view_ticket_resale_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketResaleCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing ID is reported.
      ConstraintLayout ticketsSoldTicketLayout = (ConstraintLayout) rootView;

      id = R.id.tickets_tv_sold_date;
      AppCompatTextView ticketsTvSoldDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSoldDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sold_ticket_desc;
      AppCompatTextView ticketsTvSoldTicketDesc = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSoldTicketDesc == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sold_ticket_order_number;
      AppCompatTextView ticketsTvSoldTicketOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSoldTicketOrderNumber == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sold_ticket_title;
      AppCompatTextView ticketsTvSoldTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSoldTicketTitle == null) {
        break missingId;
      }

      return new TicketsViewTicketResaleCompletedBinding((ConstraintLayout) rootView,
          ticketsSoldTicketLayout, ticketsTvSoldDate, ticketsTvSoldTicketDesc,
          ticketsTvSoldTicketOrderNumber, ticketsTvSoldTicketTitle);
    }
    // Only a break reaches this line, and id still holds the child that was absent. For example,
    // if the order-number view is missing, the date and description lookups have passed, and the
    // message names tickets_tv_sold_ticket_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
