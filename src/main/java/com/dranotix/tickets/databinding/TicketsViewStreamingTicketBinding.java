/*
 * Binds tickets_view_streaming_ticket: a ConstraintLayout root with a details button, a
 * watch-live-stream button and a title text view. bind finds the three children by id in order and
 * throws a NullPointerException with the first missing id's name; otherwise it builds the binding.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewStreamingTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button ticketsBtnDetails;

  @NonNull
  public final Button ticketsBtnWatchLiveStream;

  @NonNull
  public final TextView ticketsTvTitle;

  /**
   * Parameter order differs from the other bindings in this package: the three children come first
   * and rootView last, so callers must pass the root at the end.
   */
  public TicketsViewStreamingTicketBinding(@NonNull Button ticketsBtnDetails,
      @NonNull Button ticketsBtnWatchLiveStream, @NonNull TextView ticketsTvTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ticketsBtnDetails = ticketsBtnDetails;
    this.ticketsBtnWatchLiveStream = ticketsBtnWatchLiveStream;
    this.ticketsTvTitle = ticketsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewStreamingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewStreamingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.tickets_view_streaming_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewStreamingTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tickets_btn_details;
      Button ticketsBtnDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDetails == null) {
        break missingId;
      }

      id = R.id.tickets_btn_watch_live_stream;
      Button ticketsBtnWatchLiveStream = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnWatchLiveStream == null) {
        break missingId;
      }

      id = R.id.tickets_tv_title;
      TextView ticketsTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's children-first order, with the cast root last.
      return new TicketsViewStreamingTicketBinding(ticketsBtnDetails, ticketsBtnWatchLiveStream,
          ticketsTvTitle, (ConstraintLayout) rootView);
    }
    // Reached only through a break; id is the last one assigned before it, so it names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
