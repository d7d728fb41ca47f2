/*
 * Holds typed references to the posted-resale layout: two buttons, a progress bar, three
 * containers and four text views, all under a ConstraintLayout root. inflate inflates the layout
 * and passes the root to bind. bind looks up each child by ID in a fixed order, then either builds
 * the holder or throws, naming the first ID it could not find. Callers then use the public final
 * fields, and nothing is looked up again.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsViewTicketResalePostedBinding implements ViewBinding {
  /**
   * This is the layout's root, and getRoot returns it. bind sets it by casting the view it was
   * given, not by an ID lookup.
   */
  public final ConstraintLayout rootView;

  public final Button ticketsBtnCancelPosting;

  public final Button ticketsBtnEditPosting;

  public final ConstraintLayout ticketsClSentDetailWrapper;

  public final FrameLayout ticketsFlEditListing;

  public final LinearLayout ticketsLlButtonWrapperPostedResale;

  public final ProgressBar ticketsProgressbarForEditPosting;

  public final AppCompatTextView ticketsTvPostedTicketDate;

  public final AppCompatTextView ticketsTvPostedTicketDescr;

  public final AppCompatTextView ticketsTvPostedTicketOrderNumber;

  public final AppCompatTextView ticketsTvPostedTicketTitle;

  public TicketsViewTicketResalePostedBinding(ConstraintLayout rootView,
      Button ticketsBtnCancelPosting, Button ticketsBtnEditPosting,
      ConstraintLayout ticketsClSentDetailWrapper, FrameLayout ticketsFlEditListing,
      LinearLayout ticketsLlButtonWrapperPostedResale, ProgressBar ticketsProgressbarForEditPosting,
      AppCompatTextView ticketsTvPostedTicketDate, AppCompatTextView ticketsTvPostedTicketDescr,
      AppCompatTextView ticketsTvPostedTicketOrderNumber,
      AppCompatTextView ticketsTvPostedTicketTitle) {
    this.rootView = rootView;
    this.ticketsBtnCancelPosting = ticketsBtnCancelPosting;
    this.ticketsBtnEditPosting = ticketsBtnEditPosting;
    this.ticketsClSentDetailWrapper = ticketsClSentDetailWrapper;
    this.ticketsFlEditListing = ticketsFlEditListing;
    this.ticketsLlButtonWrapperPostedResale = ticketsLlButtonWrapperPostedResale;
    this.ticketsProgressbarForEditPosting = ticketsProgressbarForEditPosting;
    this.ticketsTvPostedTicketDate = ticketsTvPostedTicketDate;
    this.ticketsTvPostedTicketDescr = ticketsTvPostedTicketDescr;
    this.ticketsTvPostedTicketOrderNumber = ticketsTvPostedTicketOrderNumber;
    this.ticketsTvPostedTicketTitle = ticketsTvPostedTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketResalePostedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketResalePostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only shapes the root's layout params,
    // and the explicit addView below does the attaching, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_resale_posted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketResalePostedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. A failed lookup breaks out of this block
    // with id still naming that view. Later IDs go unchecked, so if several views are missing,
    // only the first one in this order is reported.
    missingId: {
      // For example, suppose this button is present but the edit button is absent. The next step
      // sets id to tickets_btn_edit_posting, the lookup returns null, and the exception names that
      // ID.
      id = R.id.tickets_btn_cancel_posting;
      Button ticketsBtnCancelPosting = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCancelPosting == null) {
        break missingId;
      }

      id = R.id.tickets_btn_edit_posting;
      Button ticketsBtnEditPosting = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnEditPosting == null) {
        break missingId;
      }

      id = R.id.tickets_cl_sent_detail_wrapper;
      ConstraintLayout ticketsClSentDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsClSentDetailWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_fl_edit_listing;
      FrameLayout ticketsFlEditListing = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlEditListing == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_wrapper_posted_resale;
      LinearLayout ticketsLlButtonWrapperPostedResale = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonWrapperPostedResale == null) {
        break missingId;
      }

      id = R.id.tickets_progressbar_for_edit_posting;
      ProgressBar ticketsProgressbarForEditPosting = ViewBindings.findChildViewById(rootView, id);
      if (ticketsProgressbarForEditPosting == null) {
        break missingId;
      }

      id = R.id.tickets_tv_posted_ticket_date;
      AppCompatTextView ticketsTvPostedTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPostedTicketDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_posted_ticket_descr;
      AppCompatTextView ticketsTvPostedTicketDescr = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPostedTicketDescr == null) {
        break missingId;
      }

      id = R.id.tickets_tv_posted_ticket_order_number;
      AppCompatTextView ticketsTvPostedTicketOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPostedTicketOrderNumber == null) {
        break missingId;
      }

      id = R.id.tickets_tv_posted_ticket_title;
      AppCompatTextView ticketsTvPostedTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPostedTicketTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root of another type therefore
      // passes every lookup and then fails here with ClassCastException.
      return new TicketsViewTicketResalePostedBinding((ConstraintLayout) rootView,
          ticketsBtnCancelPosting, ticketsBtnEditPosting, ticketsClSentDetailWrapper,
          ticketsFlEditListing, ticketsLlButtonWrapperPostedResale, ticketsProgressbarForEditPosting,
          ticketsTvPostedTicketDate, ticketsTvPostedTicketDescr, ticketsTvPostedTicketOrderNumber,
          ticketsTvPostedTicketTitle);
    }
    // This resolves the numeric ID to its resource name so the message is readable. It is thrown
    // as NullPointerException, not as a checked exception, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
