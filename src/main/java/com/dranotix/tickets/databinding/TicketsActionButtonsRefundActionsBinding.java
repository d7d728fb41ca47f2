/*
 * Binds the refund actions sheet: a LinearLayout root containing a sell button with its progress
 * bar, a container for dynamic actions, an action wrapper and a cancel button. bind looks each
 * child up by id in a fixed order and, before any holder is built, throws naming the first missing
 * one. inflate is a thin front that creates the tree and calls bind. The field
 * ticketsMoreOptionsActionSheet is the root itself rather than a child.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsActionButtonsRefundActionsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button ticketsBtnSellAction;

  @NonNull
  public final ProgressBar ticketsBtnSellActionProgress;

  /**
   * Exposed as a container; this class adds nothing to it, so any dynamic actions are placed by
   * callers.
   */
  @NonNull
  public final LinearLayout ticketsLlDynamicActions;

  @NonNull
  public final LinearLayout ticketsMoreOptionsActionSheet;

  @NonNull
  public final LinearLayout ticketsMoreOptionsActionWrapper;

  @NonNull
  public final Button ticketsRefundActionCancel;

  public TicketsActionButtonsRefundActionsBinding(@NonNull LinearLayout root,
      @NonNull Button ticketsBtnSellAction, @NonNull ProgressBar ticketsBtnSellActionProgress,
      @NonNull LinearLayout ticketsLlDynamicActions,
      @NonNull LinearLayout ticketsMoreOptionsActionSheet,
      @NonNull LinearLayout ticketsMoreOptionsActionWrapper,
      @NonNull Button ticketsRefundActionCancel) {
    this.root = root;
    this.ticketsBtnSellAction = ticketsBtnSellAction;
    this.ticketsBtnSellActionProgress = ticketsBtnSellActionProgress;
    this.ticketsLlDynamicActions = ticketsLlDynamicActions;
    this.ticketsMoreOptionsActionSheet = ticketsMoreOptionsActionSheet;
    this.ticketsMoreOptionsActionWrapper = ticketsMoreOptionsActionWrapper;
    this.ticketsRefundActionCancel = ticketsRefundActionCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the sheet root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.tickets_action_buttons_refund_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActionButtonsRefundActionsBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // The order of the lookups decides which id the exception names when several views are
    // missing.
    missingId: {
      id = R.id.tickets_btn_sell_action;
      Button ticketsBtnSellAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellAction == null) {
        break missingId;
      }

      id = R.id.tickets_btn_sell_action_progress;
      ProgressBar ticketsBtnSellActionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSellActionProgress == null) {
        break missingId;
      }

      id = R.id.tickets_ll_dynamic_actions;
      LinearLayout ticketsLlDynamicActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlDynamicActions == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, so it always equals root and adds no missing-view
      // check; id still holds the previous lookup's value here.
      LinearLayout ticketsMoreOptionsActionSheet = (LinearLayout) rootView;

      id = R.id.tickets_more_options_action_wrapper;
      LinearLayout ticketsMoreOptionsActionWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsMoreOptionsActionWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_refund_action_cancel;
      Button ticketsRefundActionCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsRefundActionCancel == null) {
        break missingId;
      }

      // root and ticketsMoreOptionsActionSheet receive the same rootView.
      return new TicketsActionButtonsRefundActionsBinding((LinearLayout) rootView,
          ticketsBtnSellAction, ticketsBtnSellActionProgress, ticketsLlDynamicActions,
          ticketsMoreOptionsActionSheet, ticketsMoreOptionsActionWrapper, ticketsRefundActionCancel);
    }
    // Only reached by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
