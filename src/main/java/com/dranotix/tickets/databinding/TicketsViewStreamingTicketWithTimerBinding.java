/*
 * Binds tickets_view_streaming_ticket_with_timer, a ConstraintLayout with a details button and a
 * CountdownTimerView from the event_tickets package. bind requires both by id and throws a
 * NullPointerException naming the first missing one. The inflate overloads only create the tree
 * and delegate to bind.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerView;


public final class TicketsViewStreamingTicketWithTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button ticketsBtnDetails;

  /**
   * Must be a CountdownTimerView or a subclass; bind casts the found view and throws
   * ClassCastException on any other type.
   */
  @NonNull
  public final CountdownTimerView ticketsCdtWatchOn;

  public TicketsViewStreamingTicketWithTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ticketsBtnDetails, @NonNull CountdownTimerView ticketsCdtWatchOn) {
    this.rootView = rootView;
    this.ticketsBtnDetails = ticketsBtnDetails;
    this.ticketsCdtWatchOn = ticketsCdtWatchOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_streaming_ticket_with_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewStreamingTicketWithTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Same id constant as the plain streaming ticket binding uses; each binding searches only
      // its own rootView, so the two do not clash.
      id = R.id.tickets_btn_details;
      Button ticketsBtnDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDetails == null) {
        break missingId;
      }

      id = R.id.tickets_cdt_watch_on;
      CountdownTimerView ticketsCdtWatchOn = (CountdownTimerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsCdtWatchOn == null) {
        break missingId;
      }

      return new TicketsViewStreamingTicketWithTimerBinding((ConstraintLayout) rootView,
          ticketsBtnDetails, ticketsCdtWatchOn);
    }
    // Maps the id recorded by the failing lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
