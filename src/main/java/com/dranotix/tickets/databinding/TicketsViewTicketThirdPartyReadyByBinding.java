/*
 * Holds typed references to the root and eight required child views of
 * R.layout.tickets_view_ticket_third_party_ready_by. Both inflate overloads build the view tree
 * and then hand it to bind, and bind can also be called on a view that is already inflated. bind
 * looks up each child by id, in a fixed order, and throws as soon as one is absent, naming that
 * id. Once built, the object only holds the final references it was given and keeps no other
 * state.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyReadyByBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tickets3peTicketsReadyInfoWrapper;

  @NonNull
  public final RelativeLayout ticketsRlCalendar;

  @NonNull
  public final AppCompatTextView ticketsTvDay;

  @NonNull
  public final AppCompatTextView ticketsTvMonth;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyConfirmedStateMessage;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyTicketState;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatButton ticketsViewMoreInfo;

  public TicketsViewTicketThirdPartyReadyByBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout tickets3peTicketsReadyInfoWrapper,
      @NonNull RelativeLayout ticketsRlCalendar, @NonNull AppCompatTextView ticketsTvDay,
      @NonNull AppCompatTextView ticketsTvMonth,
      @NonNull AppCompatTextView ticketsTvThirdPartyConfirmedStateMessage,
      @NonNull AppCompatTextView ticketsTvThirdPartyTicketState,
      @NonNull AppCompatButton ticketsViewCaptionBar, @NonNull AppCompatButton ticketsViewMoreInfo) {
    this.root = root;
    this.tickets3peTicketsReadyInfoWrapper = tickets3peTicketsReadyInfoWrapper;
    this.ticketsRlCalendar = ticketsRlCalendar;
    this.ticketsTvDay = ticketsTvDay;
    this.ticketsTvMonth = ticketsTvMonth;
    this.ticketsTvThirdPartyConfirmedStateMessage = ticketsTvThirdPartyConfirmedStateMessage;
    this.ticketsTvThirdPartyTicketState = ticketsTvThirdPartyTicketState;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false. With no
   * parent, the inflated root gets no layout params from one.
   */
  @NonNull
  public static TicketsViewTicketThirdPartyReadyByBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyReadyByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root and not
    // the parent. A non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_ready_by, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView or a matched child has a different class than its field
   * expects. Throws NullPointerException if one of the eight ids matches nothing among rootView's
   * descendants.
   */
  @NonNull
  public static TicketsViewTicketThirdPartyReadyByBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so breaking out of this labelled block
    // leaves id set to the first id that failed. For example, if the wrapper is absent, the
    // message names the wrapper's id and no later lookup runs.
    missingId: {
      id = R.id.tickets_3pe_tickets_ready_info_wrapper;
      ConstraintLayout tickets3peTicketsReadyInfoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tickets3peTicketsReadyInfoWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_rlCalendar;
      RelativeLayout ticketsRlCalendar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsRlCalendar == null) {
        break missingId;
      }

      id = R.id.tickets_tv_day;
      AppCompatTextView ticketsTvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvDay == null) {
        break missingId;
      }

      id = R.id.tickets_tv_month;
      AppCompatTextView ticketsTvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvMonth == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_confirmed_state_message;
      AppCompatTextView ticketsTvThirdPartyConfirmedStateMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyConfirmedStateMessage == null) {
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

      id = R.id.tickets_view_more_info;
      AppCompatButton ticketsViewMoreInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TicketsViewTicketThirdPartyReadyByBinding((ConstraintLayout) rootView,
          tickets3peTicketsReadyInfoWrapper, ticketsRlCalendar, ticketsTvDay, ticketsTvMonth,
          ticketsTvThirdPartyConfirmedStateMessage, ticketsTvThirdPartyTicketState,
          ticketsViewCaptionBar, ticketsViewMoreInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
