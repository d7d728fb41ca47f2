/*
 * Binds the events action-button row: a LinearLayout root with four frame wrappers, four material
 * buttons and two progress bars named for the send and sell buttons. inflate produces the tree and
 * passes the root to bind, which looks up each of the ten children by id and only then constructs
 * the holder. Construction is all-or-nothing: the first child not found stops the lookups, and
 * bind throws a NullPointerException carrying that view's resource name, so callers never see a
 * binding with null fields. Each field is final.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.dranotix.tickets.R;


public final class TicketsActionButtonsEventsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton ticketsBtnExperience;

  @NonNull
  public final MaterialButton ticketsBtnMoreOptions;

  @NonNull
  public final ProgressBar ticketsBtnSellProgress;

  @NonNull
  public final MaterialButton ticketsBtnSellTickets;

  @NonNull
  public final ProgressBar ticketsBtnSendProgress;

  @NonNull
  public final MaterialButton ticketsBtnSendTickets;

  @NonNull
  public final FrameLayout ticketsFlExperienceWrapper;

  @NonNull
  public final FrameLayout ticketsFlMoreOptionsWrapper;

  @NonNull
  public final FrameLayout ticketsFlSellTicketsWrapper;

  @NonNull
  public final FrameLayout ticketsFlSendTicketsWrapper;

  public TicketsActionButtonsEventsBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton ticketsBtnExperience, @NonNull MaterialButton ticketsBtnMoreOptions,
      @NonNull ProgressBar ticketsBtnSellProgress, @NonNull MaterialButton ticketsBtnSellTickets,
      @NonNull ProgressBar ticketsBtnSendProgress, @NonNull MaterialButton ticketsBtnSendTickets,
      @NonNull FrameLayout ticketsFlExperienceWrapper,
      @NonNull FrameLayout ticketsFlMoreOptionsWrapper,
      @NonNull FrameLayout ticketsFlSellTicketsWrapper,
      @NonNull FrameLayout ticketsFlSendTicketsWrapper) {
    this.root = root;
    this.ticketsBtnExperience = ticketsBtnExperience;
    this.ticketsBtnMoreOptions = ticketsBtnMoreOptions;
    this.ticketsBtnSellProgress = ticketsBtnSellProgress;
    this.ticketsBtnSellTickets = ticketsBtnSellTickets;
    this.ticketsBtnSendProgress = ticketsBtnSendProgress;
    this.ticketsBtnSendTickets = ticketsBtnSendTickets;
    this.ticketsFlExperienceWrapper = ticketsFlExperienceWrapper;
    this.ticketsFlMoreOptionsWrapper = ticketsFlMoreOptionsWrapper;
    this.ticketsFlSellTicketsWrapper = ticketsFlSellTicketsWrapper;
    this.ticketsFlSendTicketsWrapper = ticketsFlSendTicketsWrapper;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsActionButtonsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding the view afterwards keeps root pointing at the inflated
    // view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_action_buttons_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActionButtonsEventsBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // Each lookup assigns id first and then breaks on null, so the throw below reports exactly the
    // first view not found; lookups search only below rootView.
    missingId: {
      id = R.id.tickets_btn_experience;
      MaterialButton ticketsBtnExperience = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnExperience == null) {
        break missingId;
      }

      id = R.id.tickets_btn_more_options;
      MaterialButton ticketsBtnMoreOptions = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnMoreOptions == null) {
        break missingId;
      }

      id = R.id.tickets_btn_sell_progress;
      ProgressBar ticketsBtnSellProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellProgress == null) {
        break missingId;
      }

      id = R.id.tickets_btn_sell_tickets;
      MaterialButton ticketsBtnSellTickets = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellTickets == null) {
        break missingId;
      }

      id = R.id.tickets_btn_send_progress;
      ProgressBar ticketsBtnSendProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSendProgress == null) {
        break missingId;
      }

      id = R.id.tickets_btn_send_tickets;
      MaterialButton ticketsBtnSendTickets = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSendTickets == null) {
        break missingId;
      }

      // Wrappers are checked after all buttons and bars, so when several views are missing, the
      // one reported depends on this order and not on position in the layout.
      id = R.id.tickets_fl_experience_wrapper;
      FrameLayout ticketsFlExperienceWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlExperienceWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_more_options_wrapper;
      FrameLayout ticketsFlMoreOptionsWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlMoreOptionsWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_sell_tickets_wrapper;
      FrameLayout ticketsFlSellTicketsWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlSellTicketsWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_send_tickets_wrapper;
      FrameLayout ticketsFlSendTicketsWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlSendTicketsWrapper == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several share a type, so
      // swapping two MaterialButtons would still compile and would bind the wrong view to a field.
      return new TicketsActionButtonsEventsBinding((LinearLayout) rootView, ticketsBtnExperience,
          ticketsBtnMoreOptions, ticketsBtnSellProgress, ticketsBtnSellTickets,
          ticketsBtnSendProgress, ticketsBtnSendTickets, ticketsFlExperienceWrapper,
          ticketsFlMoreOptionsWrapper, ticketsFlSellTicketsWrapper, ticketsFlSendTicketsWrapper);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName turns it
    // into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
