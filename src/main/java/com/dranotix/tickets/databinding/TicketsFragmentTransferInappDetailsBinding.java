/*
 * Binds the in-app transfer details screen, a CoordinatorLayout root, to seventeen typed child
 * views. Besides the screen root, these include a toolbar, a scroll container, a card, a custom
 * accept widget, a deny text view, a divider and several text and image views. inflate builds the
 * tree and hands its root to bind. bind resolves every child by ID in the field order and returns
 * a binding only when all seventeen are present. The first missing ID aborts with a
 * NullPointerException naming that resource. Every field is final and set once in the constructor.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dranotix.tickets.R;
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite;


public final class TicketsFragmentTransferInappDetailsBinding {
  /**
   * Despite the Fl prefix, the view is typed and cast as a ConstraintLayout.
   */
  public final ConstraintLayout ticketsFlTicketContent;

  public final AppCompatImageView ticketsIvEventImage;

  public final MaterialToolbar ticketsTbTransferInappDetails;

  public final NestedScrollView ticketsTransferContainer;

  /**
   * Typed as the custom ButtonAcceptInvite class, so the layout must declare that exact class, or
   * a subclass, under this ID.
   */
  public final ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton;

  public final MaterialCardView ticketsTransferInappDetailsCv;

  /**
   * Held as a plain TextView, not a button widget; the click handling, if any, is set up by the
   * caller.
   */
  public final TextView ticketsTransferInappDetailsDenyButton;

  /**
   * Typed as a bare View, because bind does no cast for this ID and any view type is accepted.
   */
  public final View ticketsTransferInappDetailsDivider;

  public final TextView ticketsTransferInappDetailsLegend;

  public final TextView ticketsTransferInappDetailsMessage;

  public final TextView ticketsTransferInappDetailsNote;

  public final TextView ticketsTransferInappDetailsSubtitle;

  public final AppCompatTextView ticketsTvEventDate;

  public final AppCompatTextView ticketsTvEventSecrowseat;

  public final AppCompatTextView ticketsTvEventTicketsSent;

  public final AppCompatTextView ticketsTvEventTitle;

  public final AppCompatTextView ticketsTvEventVenue;

  /**
   * The top view of the inflated layout. getRoot returns it for attaching to the screen.
   */
  public final CoordinatorLayout root;

  /**
   * Only stores the references. Callers normally use bind, which guarantees none of these
   * arguments is null.
   */
  public TicketsFragmentTransferInappDetailsBinding(CoordinatorLayout root,
      ConstraintLayout ticketsFlTicketContent, AppCompatImageView ticketsIvEventImage,
      MaterialToolbar ticketsTbTransferInappDetails, NestedScrollView ticketsTransferContainer,
      ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton,
      MaterialCardView ticketsTransferInappDetailsCv,
      TextView ticketsTransferInappDetailsDenyButton, View ticketsTransferInappDetailsDivider,
      TextView ticketsTransferInappDetailsLegend, TextView ticketsTransferInappDetailsMessage,
      TextView ticketsTransferInappDetailsNote, TextView ticketsTransferInappDetailsSubtitle,
      AppCompatTextView ticketsTvEventDate, AppCompatTextView ticketsTvEventSecrowseat,
      AppCompatTextView ticketsTvEventTicketsSent, AppCompatTextView ticketsTvEventTitle,
      AppCompatTextView ticketsTvEventVenue) {
    this.root = root;
    this.ticketsFlTicketContent = ticketsFlTicketContent;
    this.ticketsIvEventImage = ticketsIvEventImage;
    this.ticketsTbTransferInappDetails = ticketsTbTransferInappDetails;
    this.ticketsTransferContainer = ticketsTransferContainer;
    this.ticketsTransferInappDetailsAcceptButton = ticketsTransferInappDetailsAcceptButton;
    this.ticketsTransferInappDetailsCv = ticketsTransferInappDetailsCv;
    this.ticketsTransferInappDetailsDenyButton = ticketsTransferInappDetailsDenyButton;
    this.ticketsTransferInappDetailsDivider = ticketsTransferInappDetailsDivider;
    this.ticketsTransferInappDetailsLegend = ticketsTransferInappDetailsLegend;
    this.ticketsTransferInappDetailsMessage = ticketsTransferInappDetailsMessage;
    this.ticketsTransferInappDetailsNote = ticketsTransferInappDetailsNote;
    this.ticketsTransferInappDetailsSubtitle = ticketsTransferInappDetailsSubtitle;
    this.ticketsTvEventDate = ticketsTvEventDate;
    this.ticketsTvEventSecrowseat = ticketsTvEventSecrowseat;
    this.ticketsTvEventTicketsSent = ticketsTvEventTicketsSent;
    this.ticketsTvEventTitle = ticketsTvEventTitle;
    this.ticketsTvEventVenue = ticketsTvEventVenue;
  }

  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. Attaching happens separately so
   * that the returned view is this layout's CoordinatorLayout and not the parent. attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_fragment_transfer_inapp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTransferInappDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen steps assigns id first, then looks up and casts the view. A null
    // result breaks out, leaving id on the failing lookup. For example, if the first four views
    // are found but the accept button is absent, the exception names the accept button's ID and no
    // later view is looked up.
    missingId: {
      id = R.id.tickets_fl_ticket_content;
      // A view that exists under this ID but is a different class throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout ticketsFlTicketContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlTicketContent == null) {
        break missingId;
      }

      id = R.id.tickets_iv_event_image;
      AppCompatImageView ticketsIvEventImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImage == null) {
        break missingId;
      }

      id = R.id.tickets_tb_transfer_inapp_details;
      MaterialToolbar ticketsTbTransferInappDetails = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTbTransferInappDetails == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_container;
      NestedScrollView ticketsTransferContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferContainer == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_accept_button;
      // The custom widget cast requires the inflated view to be a ButtonAcceptInvite.
      ButtonAcceptInvite ticketsTransferInappDetailsAcceptButton = (ButtonAcceptInvite) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsAcceptButton == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_cv;
      MaterialCardView ticketsTransferInappDetailsCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsCv == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_deny_button;
      TextView ticketsTransferInappDetailsDenyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsDenyButton == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_divider;
      // No cast is needed, since the field is a plain View. Only absence can fail this step.
      View ticketsTransferInappDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsDivider == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_legend;
      TextView ticketsTransferInappDetailsLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsLegend == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_message;
      TextView ticketsTransferInappDetailsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsMessage == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_note;
      TextView ticketsTransferInappDetailsNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsNote == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_details_subtitle;
      TextView ticketsTransferInappDetailsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_date;
      AppCompatTextView ticketsTvEventDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_secrowseat;
      AppCompatTextView ticketsTvEventSecrowseat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventSecrowseat == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_tickets_sent;
      AppCompatTextView ticketsTvEventTicketsSent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTicketsSent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_title;
      AppCompatTextView ticketsTvEventTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_venue;
      AppCompatTextView ticketsTvEventVenue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventVenue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering fields or parameters
      // without updating this call would swap views of the same type silently. The root cast to
      // CoordinatorLayout can still throw at this point.
      return new TicketsFragmentTransferInappDetailsBinding((CoordinatorLayout) rootView, ticketsFlTicketContent, ticketsIvEventImage, ticketsTbTransferInappDetails, ticketsTransferContainer, ticketsTransferInappDetailsAcceptButton, ticketsTransferInappDetailsCv, ticketsTransferInappDetailsDenyButton, ticketsTransferInappDetailsDivider, ticketsTransferInappDetailsLegend, ticketsTransferInappDetailsMessage, ticketsTransferInappDetailsNote, ticketsTransferInappDetailsSubtitle, ticketsTvEventDate, ticketsTvEventSecrowseat, ticketsTvEventTicketsSent, ticketsTvEventTitle, ticketsTvEventVenue);
    }
    // getResourceName gives the full name of the missing ID so the error is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
