/*
 * Wraps R.layout.tickets_view_ticket_transfer_completed, whose root ConstraintLayout appears in
 * two fields, plus four required text views. Inflation through either overload ends in bind, which
 * checks the root's type first and then looks up the four texts in order. The first text id with
 * no match stops the lookup and is reported by name in a NullPointerException.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketTransferCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout ticketsCompletedTransferView;

  @NonNull
  public final AppCompatTextView ticketsTvClaimedDate;

  @NonNull
  public final AppCompatTextView ticketsTvClaimedRecipient;

  @NonNull
  public final AppCompatTextView ticketsTvClaimedTicketTitle;

  @NonNull
  public final AppCompatTextView ticketsTvOrderNumberCompletedTransfer;

  /**
   * Assigns the references only. Nothing here enforces that root and ticketsCompletedTransferView
   * are the same view; bind is what makes them so.
   */
  public TicketsViewTicketTransferCompletedBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ticketsCompletedTransferView,
      @NonNull AppCompatTextView ticketsTvClaimedDate,
      @NonNull AppCompatTextView ticketsTvClaimedRecipient,
      @NonNull AppCompatTextView ticketsTvClaimedTicketTitle,
      @NonNull AppCompatTextView ticketsTvOrderNumberCompletedTransfer) {
    this.root = root;
    this.ticketsCompletedTransferView = ticketsCompletedTransferView;
    this.ticketsTvClaimedDate = ticketsTvClaimedDate;
    this.ticketsTvClaimedRecipient = ticketsTvClaimedRecipient;
    this.ticketsTvClaimedTicketTitle = ticketsTvClaimedTicketTitle;
    this.ticketsTvOrderNumberCompletedTransfer = ticketsTvOrderNumberCompletedTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketTransferCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketTransferCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a given parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.tickets_view_ticket_transfer_completed, parent, false);
    // With attachToParent true, parent has to be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketTransferCompletedBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if rootView is not a ConstraintLayout or a found text is not
    // an AppCompatTextView. Fails with NullPointerException if one of the four text ids is absent.
    int id;
    missingId: {
      // No id lookup happens for this field. rootView is cast directly, so a wrong root type fails
      // here before any text is searched.
      ConstraintLayout ticketsCompletedTransferView = (ConstraintLayout) rootView;

      // This is the first write to id, and it comes before any break, which keeps id definitely
      // assigned when the failure path below reads it.
      id = R.id.tickets_tv_claimed_date;
      AppCompatTextView ticketsTvClaimedDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvClaimedDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_claimed_recipient;
      AppCompatTextView ticketsTvClaimedRecipient = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvClaimedRecipient == null) {
        break missingId;
      }

      id = R.id.tickets_tv_claimed_ticket_title;
      AppCompatTextView ticketsTvClaimedTicketTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvClaimedTicketTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_order_number_completed_transfer;
      AppCompatTextView ticketsTvOrderNumberCompletedTransfer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvOrderNumberCompletedTransfer == null) {
        break missingId;
      }

      // Reached only after all four text views were found. The same rootView is passed twice, once
      // as root and once as the wrapper field.
      return new TicketsViewTicketTransferCompletedBinding((ConstraintLayout) rootView,
          ticketsCompletedTransferView, ticketsTvClaimedDate, ticketsTvClaimedRecipient,
          ticketsTvClaimedTicketTitle, ticketsTvOrderNumberCompletedTransfer);
    }
    // Reports the first missing text id by its resource name. For example, if the date text is
    // absent, the recipient, title and order-number texts are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
