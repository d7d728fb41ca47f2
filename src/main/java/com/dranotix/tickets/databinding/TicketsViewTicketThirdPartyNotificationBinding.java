/*
 * Keeps typed handles to the views of one inflated layout: a root ConstraintLayout, two
 * AppCompatTextView children and one AppCompatButton. Both inflate overloads produce the view tree
 * and route its root through bind, which resolves each child by id in a set order. If any child is
 * not found, bind throws a NullPointerException naming that id; otherwise it fills the final
 * fields once and returns the holder.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyNotificationBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyBrokenStateMessage;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  /**
   * The arguments follow field order, root first; bind passes the children in the order it found
   * them.
   */
  public TicketsViewTicketThirdPartyNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView ticketsTvThirdPartyBrokenStateMessage,
      @NonNull AppCompatTextView ticketsTvThirdPartyTicketState,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.root = root;
    this.ticketsTvThirdPartyBrokenStateMessage = ticketsTvThirdPartyBrokenStateMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that gives no parent, so the root stays unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to parent stays under this method's control;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyNotificationBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    // Each lookup searches below rootView and is cast to the AppCompat type, so a child declared
    // with another view class fails the cast rather than the null check.
    missingId: {
      id = R.id.tickets_tv_third_party_broken_state_message;
      AppCompatTextView ticketsTvThirdPartyBrokenStateMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyBrokenStateMessage == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_ticket_state;
      AppCompatTextView ticketsTvThirdPartyTicketState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyTicketState == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all three children were found.
      return new TicketsViewTicketThirdPartyNotificationBinding((ConstraintLayout) rootView,
          ticketsTvThirdPartyBrokenStateMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar);
    }
    // Only reached through a break; e.g. if the broken-state message is present but the
    // ticket-state text is missing, id is tickets_tv_third_party_ticket_state and the caption-bar
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
