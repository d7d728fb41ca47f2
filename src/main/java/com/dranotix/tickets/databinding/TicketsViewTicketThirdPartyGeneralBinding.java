/*
 * Binds the general third-party ticket layout, exposing two text views and two buttons with their
 * ConstraintLayout root as final fields. inflate creates the view tree and hands its root to bind.
 * bind looks up the children by ID one at a time and, on the first that is absent, throws an
 * exception naming it.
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

public final class TicketsViewTicketThirdPartyGeneralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView ticketsTvThirdPartyBrokenStateMessage;

  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  public final AppCompatButton ticketsViewCaptionBar;

  public final AppCompatButton ticketsViewMoreInfo;

  public TicketsViewTicketThirdPartyGeneralBinding(ConstraintLayout rootView,
      AppCompatTextView ticketsTvThirdPartyBrokenStateMessage,
      AppCompatTextView ticketsTvThirdPartyTicketState, AppCompatButton ticketsViewCaptionBar,
      AppCompatButton ticketsViewMoreInfo) {
    this.rootView = rootView;
    this.ticketsTvThirdPartyBrokenStateMessage = ticketsTvThirdPartyBrokenStateMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false either way. The explicit addView handles
    // attaching, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyGeneralBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks here, and id keeps that view's ID. For example, if
    // only the more-info button is missing, the first three lookups succeed and id ends as
    // tickets_view_more_info.
    missingId: {
      id = R.id.tickets_tv_third_party_broken_state_message;
      AppCompatTextView ticketsTvThirdPartyBrokenStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyBrokenStateMessage == null) {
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

      id = R.id.tickets_view_more_info;
      AppCompatButton ticketsViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // The cast comes after the four lookups. A root that is not a ConstraintLayout therefore
      // passes them and then fails with ClassCastException.
      return new TicketsViewTicketThirdPartyGeneralBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyBrokenStateMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // Only the first missing ID is named, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
