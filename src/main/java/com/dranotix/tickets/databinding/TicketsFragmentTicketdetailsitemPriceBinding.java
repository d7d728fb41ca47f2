/*
 * Turns the price-section layout, a LinearLayout root, into a binding with typed fields for an
 * inner LinearLayout and a text view. Callers either inflate, which creates the view tree and then
 * delegates to bind, or call bind directly on an existing view. bind checks the two required
 * children in order and throws on the first one it cannot find.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketdetailsitemPriceBinding {
  public final LinearLayout ticketsPriceLayout;

  public final AppCompatTextView ticketsTicketDetailAttributeKey;

  public final LinearLayout root;

  public TicketsFragmentTicketdetailsitemPriceBinding(LinearLayout root,
      LinearLayout ticketsPriceLayout, AppCompatTextView ticketsTicketDetailAttributeKey) {
    this.root = root;
    this.ticketsPriceLayout = ticketsPriceLayout;
    this.ticketsTicketDetailAttributeKey = ticketsTicketDetailAttributeKey;
  }

  @NonNull
  public static TicketsFragmentTicketdetailsitemPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's root rather than the parent, which
   * keeps bind working on the right view. The parent still shapes the root's LayoutParams. addView
   * then attaches it only on request, and a null parent here requires attachToParent false.
   */
  @NonNull
  public static TicketsFragmentTicketdetailsitemPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentTicketdetailsitemPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The current value
    // of id still identifies which required view was not present.
    missingId: {
      id = R.id.tickets_price_layout;
      LinearLayout ticketsPriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsPriceLayout == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_detail_attribute_key;
      // The cast fails with ClassCastException if the view carrying this ID is a different widget
      // type.
      AppCompatTextView ticketsTicketDetailAttributeKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketDetailAttributeKey == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. The same root object is stored as the root field
      // and returned by getRoot.
      return new TicketsFragmentTicketdetailsitemPriceBinding((LinearLayout) rootView, ticketsPriceLayout, ticketsTicketDetailAttributeKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
