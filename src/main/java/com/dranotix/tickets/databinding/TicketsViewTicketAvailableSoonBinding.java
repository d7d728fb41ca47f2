/*
 * Binds the tickets_view_ticket_available_soon layout, exposing its root, a countdown timer view
 * and a caption button as typed fields. inflate creates the layout and always ends in bind. bind
 * looks both children up by ID and throws a NullPointerException naming the first one absent.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerView;


public final class TicketsViewTicketAvailableSoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Project view type from the event_tickets package; bind casts the found view to it, so the
   * layout must declare this class or a subclass.
   */
  @NonNull
  public final CountdownTimerView ticketsBarcodeTimer;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  public TicketsViewTicketAvailableSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownTimerView ticketsBarcodeTimer,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsBarcodeTimer = ticketsBarcodeTimer;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the returned tree's root is the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_available_soon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAvailableSoonBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing ID in place for the message below.
    int id;
    missingId: {
      id = R.id.tickets_barcode_timer;
      CountdownTimerView ticketsBarcodeTimer = (CountdownTimerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBarcodeTimer == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      // The timer is checked first, so a layout missing both views reports only the timer's ID.
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      return new TicketsViewTicketAvailableSoonBinding((ConstraintLayout) rootView,
          ticketsBarcodeTimer, ticketsViewCaptionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
