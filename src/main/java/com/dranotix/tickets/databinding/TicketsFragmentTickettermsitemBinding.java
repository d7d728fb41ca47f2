/*
 * Gives typed access to the ticket-terms item layout, a ConstraintLayout holding a title text view
 * and a value text view. inflate creates the tree, optionally adds it to a parent, and passes the
 * new root to bind. bind resolves both children by ID, title first, and throws naming whichever
 * one is missing.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsFragmentTickettermsitemBinding {
  public final AppCompatTextView ticketsTicketTermsTitle;

  public final AppCompatTextView ticketsTicketTermsValue;

  public final ConstraintLayout root;

  public TicketsFragmentTickettermsitemBinding(ConstraintLayout root,
      AppCompatTextView ticketsTicketTermsTitle, AppCompatTextView ticketsTicketTermsValue) {
    this.root = root;
    this.ticketsTicketTermsTitle = ticketsTicketTermsTitle;
    this.ticketsTicketTermsValue = ticketsTicketTermsValue;
  }

  @NonNull
  public static TicketsFragmentTickettermsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only contributes LayoutParams and inflate returns the
   * item's own ConstraintLayout. That view is what bind and the root field expect. A true
   * attachToParent needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static TicketsFragmentTickettermsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_fragment_tickettermsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTickettermsitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both are missing, only
    // the title's ID is reported.
    missingId: {
      id = R.id.tickets_ticket_terms_title;
      AppCompatTextView ticketsTicketTermsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketTermsTitle == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_terms_value;
      AppCompatTextView ticketsTicketTermsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketTermsValue == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded. The root must be a
      // ConstraintLayout or the cast throws.
      return new TicketsFragmentTickettermsitemBinding((ConstraintLayout) rootView, ticketsTicketTermsTitle, ticketsTicketTermsValue);
    }
    // Reached only through a break, so id here is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
