/*
 * Binds the third-party ticket layout. It looks up a message text view, an entry-description text
 * view and a caption-bar button under the root, and exposes them with the root through final
 * fields. The inflate overloads pass the inflated root to bind, which stops at the first absent ID
 * and throws with that ID's resource name.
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

public final class TicketsViewTicketThirdPartyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView ticketsTicketThirdPartyMessage;

  public final AppCompatTextView ticketsTvEntryDescription;

  public final AppCompatButton ticketsViewCaptionBar;

  /**
   * This refers to the same ConstraintLayout as rootView, because bind sets both from the root
   * view.
   */
  public final ConstraintLayout ticketsVoidedOrderLayout;

  public TicketsViewTicketThirdPartyBinding(ConstraintLayout rootView,
      AppCompatTextView ticketsTicketThirdPartyMessage,
      AppCompatTextView ticketsTvEntryDescription, AppCompatButton ticketsViewCaptionBar,
      ConstraintLayout ticketsVoidedOrderLayout) {
    this.rootView = rootView;
    this.ticketsTicketThirdPartyMessage = ticketsTicketThirdPartyMessage;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsVoidedOrderLayout = ticketsVoidedOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. Attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id naming that view. For example, a missing caption
    // bar leaves id at tickets_view_caption_bar.
    missingId: {
      id = R.id.tickets_ticket_third_party_message;
      AppCompatTextView ticketsTicketThirdPartyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketThirdPartyMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      AppCompatTextView ticketsTvEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // This comes from the root itself, not from a lookup, and only after all three lookups
      // succeed. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // not the missing-ID error.
      ConstraintLayout ticketsVoidedOrderLayout = (ConstraintLayout) rootView;

      return new TicketsViewTicketThirdPartyBinding((ConstraintLayout) rootView,
          ticketsTicketThirdPartyMessage, ticketsTvEntryDescription, ticketsViewCaptionBar,
          ticketsVoidedOrderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
