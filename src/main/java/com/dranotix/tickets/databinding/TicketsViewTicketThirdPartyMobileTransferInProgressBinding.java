/*
 * Binds one inflated layout into a holder for its root ConstraintLayout, two TextView children and
 * two Button children. inflate creates the view tree from the layout resource, optionally adds it
 * to a parent, and always finishes through bind. bind fetches the four children in a fixed order,
 * stops at the first one absent, and throws with that id's resource name; only when all four exist
 * does it return a holder. The public final fields are the only state and are fixed at
 * construction.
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


public final class TicketsViewTicketThirdPartyMobileTransferInProgressBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView ticketsTvThirdPartyInProgressMessage;

  @NonNull
  public final TextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final Button ticketsViewCaptionBar;

  @NonNull
  public final Button ticketsViewMoreInfo;

  /**
   * Takes the root first, then the children in the same order bind looks them up, so the argument
   * order matches the field order.
   */
  public TicketsViewTicketThirdPartyMobileTransferInProgressBinding(@NonNull ConstraintLayout root,
      @NonNull TextView ticketsTvThirdPartyInProgressMessage,
      @NonNull TextView ticketsTvThirdPartyTicketState, @NonNull Button ticketsViewCaptionBar,
      @NonNull Button ticketsViewMoreInfo) {
    this.root = root;
    this.ticketsTvThirdPartyInProgressMessage = ticketsTvThirdPartyInProgressMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params here, and the
    // optional attach happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyMobileTransferInProgressBinding bind(
      @NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    // The lookups run in declaration order, so when several children are absent only the first is
    // reported; e.g. with both the caption bar and the more-info button missing, the message names
    // tickets_view_caption_bar.
    missingId: {
      id = R.id.tickets_tv_third_party_in_progress_message;
      TextView ticketsTvThirdPartyInProgressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyInProgressMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_ticket_state;
      TextView ticketsTvThirdPartyTicketState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyTicketState == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_more_info;
      Button ticketsViewMoreInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of any other type throws ClassCastException
      // even though every child was found.
      return new TicketsViewTicketThirdPartyMobileTransferInProgressBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyInProgressMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into the
    // package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
