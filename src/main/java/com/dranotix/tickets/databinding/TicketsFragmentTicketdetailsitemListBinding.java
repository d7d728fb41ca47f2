/*
 * Wraps the ticket-details list layout in an object whose fields hold its toolbar and
 * RecyclerView, under a CoordinatorLayout root. Both inflate overloads end in bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when both are found. If
 * one is absent it throws, naming the view that was missing.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketdetailsitemListBinding {
  public final Toolbar ticketsTbTicketDetails;

  public final RecyclerView ticketsTicketDetailsList;

  public final CoordinatorLayout root;

  public TicketsFragmentTicketdetailsitemListBinding(CoordinatorLayout root, Toolbar ticketsTbTicketDetails, RecyclerView ticketsTicketDetailsList) {
    this.root = root;
    this.ticketsTbTicketDetails = ticketsTbTicketDetails;
    this.ticketsTicketDetailsList = ticketsTicketDetailsList;
  }

  @NonNull
  public static TicketsFragmentTicketdetailsitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot false, so the parent only supplies layout params
   * and the call returns the layout's own top view, which bind needs. Attaching is done afterwards
   * with addView. Passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static TicketsFragmentTicketdetailsitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTicketdetailsitemListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it on the view that failed. For
    // example, a found toolbar but an absent list leaves id at the list's ID, and the message
    // below names the list.
    missingId: {
      id = R.id.tickets_tb_ticket_details;
      Toolbar ticketsTbTicketDetails = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbTicketDetails == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_details_list;
      RecyclerView ticketsTicketDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketDetailsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a CoordinatorLayout, even when
      // both children were found.
      return new TicketsFragmentTicketdetailsitemListBinding((CoordinatorLayout) rootView, ticketsTbTicketDetails, ticketsTicketDetailsList);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
