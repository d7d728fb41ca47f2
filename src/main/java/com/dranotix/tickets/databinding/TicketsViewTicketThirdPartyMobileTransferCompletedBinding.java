/*
 * Holds typed references to the views of one inflated layout: the root ConstraintLayout, two
 * Button children and one TextView. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up each child by id and either builds the holder or throws naming the first
 * id it could not find. The fields are final and set once, so callers read them straight after
 * creation and nothing is looked up again.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyMobileTransferCompletedBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button ticketsBtnGetTickets;

  @NonNull
  public final TextView ticketsTvEntryDescription;

  @NonNull
  public final Button ticketsViewCaptionBar;

  /**
   * The arguments come as the two buttons, then the text view, then the root, which differs from
   * the field order, so a caller building the holder directly must follow this signature.
   */
  public TicketsViewTicketThirdPartyMobileTransferCompletedBinding(@NonNull Button ticketsBtnGetTickets,
      @NonNull Button ticketsViewCaptionBar, @NonNull TextView ticketsTvEntryDescription,
      @NonNull ConstraintLayout root) {
    this.root = root;
    this.ticketsBtnGetTickets = ticketsBtnGetTickets;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive the root's layout params
    // from parent; attaching is then done by hand below. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferCompletedBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tickets_btn_get_tickets;
      Button ticketsBtnGetTickets = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnGetTickets == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      TextView ticketsTvEntryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new TicketsViewTicketThirdPartyMobileTransferCompletedBinding(ticketsBtnGetTickets,
          ticketsViewCaptionBar, ticketsTvEntryDescription, (ConstraintLayout) rootView);
    }
    // Reached only through a break, with id still holding the id that failed; e.g. if the
    // get-tickets button is found but the description is absent, the message carries the resource
    // name for tickets_tv_entry_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
