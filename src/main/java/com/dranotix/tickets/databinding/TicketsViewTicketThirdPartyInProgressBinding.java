/*
 * Binds the third-party in-progress layout. It finds two text views and a caption-bar button under
 * a ConstraintLayout root and keeps them in final fields. Both inflate overloads pass the root to
 * bind, which either returns the holder or throws, naming the first ID it could not find.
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

public final class TicketsViewTicketThirdPartyInProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView ticketsTvThirdPartyInProgressMessage;

  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  public final AppCompatButton ticketsViewCaptionBar;

  public TicketsViewTicketThirdPartyInProgressBinding(ConstraintLayout rootView,
      AppCompatTextView ticketsTvThirdPartyInProgressMessage,
      AppCompatTextView ticketsTvThirdPartyTicketState, AppCompatButton ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsTvThirdPartyInProgressMessage = ticketsTvThirdPartyInProgressMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always gets the layout root. addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyInProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id on the missing view. If the state
    // text view is absent, the message lookup has already passed and id holds
    // tickets_tv_third_party_ticket_state.
    missingId: {
      id = R.id.tickets_tv_third_party_in_progress_message;
      AppCompatTextView ticketsTvThirdPartyInProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyInProgressMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_ticket_state;
      AppCompatTextView ticketsTvThirdPartyTicketState = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyTicketState == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The root is cast only once all three children are found. A root of another type fails here
      // with ClassCastException.
      return new TicketsViewTicketThirdPartyInProgressBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyInProgressMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar);
    }
    // The resource name of the failing ID goes into the exception message. It is thrown as
    // NullPointerException, which is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
