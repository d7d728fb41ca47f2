/*
 * Gives typed access to the completed flash-seats layout: a flash-seats button, a gate text view,
 * a caption-bar button and a more-info button under a ConstraintLayout root. Both inflate
 * overloads pass the inflated root to bind. bind finds each child by ID in the order of the fields
 * and either returns the holder or throws on the first absent ID.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketThirdPartyCompletedFlashSeatsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton ticketsTicketViewFlashSeatsBtn;

  public final AppCompatTextView ticketsTvThirdPartyGate;

  public final AppCompatButton ticketsViewCaptionBar;

  public final AppCompatButton ticketsViewMoreInfo;

  public TicketsViewTicketThirdPartyCompletedFlashSeatsBinding(ConstraintLayout rootView,
      AppCompatButton ticketsTicketViewFlashSeatsBtn, AppCompatTextView ticketsTvThirdPartyGate,
      AppCompatButton ticketsViewCaptionBar, AppCompatButton ticketsViewMoreInfo) {
    this.rootView = rootView;
    this.ticketsTicketViewFlashSeatsBtn = ticketsTicketViewFlashSeatsBtn;
    this.ticketsTvThirdPartyGate = ticketsTvThirdPartyGate;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_completed_flash_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyCompletedFlashSeatsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the child that was not found.
    // If both later buttons were missing, only tickets_view_caption_bar would be reported, because
    // the search stops there.
    missingId: {
      id = R.id.tickets_ticket_view_flash_seats_btn;
      AppCompatButton ticketsTicketViewFlashSeatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewFlashSeatsBtn == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_gate;
      AppCompatTextView ticketsTvThirdPartyGate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyGate == null) {
        break missingId;
      }

      // The general, in-progress and third-party layouts use this same ID too. Each binding
      // resolves it only under its own root, so the views found are separate.
      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_more_info;
      AppCompatButton ticketsViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A different root type fails here
      // with ClassCastException.
      return new TicketsViewTicketThirdPartyCompletedFlashSeatsBinding((ConstraintLayout) rootView,
          ticketsTicketViewFlashSeatsBtn, ticketsTvThirdPartyGate, ticketsViewCaptionBar,
          ticketsViewMoreInfo);
    }
    // The numeric ID left in id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
