/*
 * Binds the price-item layout differently from the other bindings here. The inflated content is
 * added straight into a caller-supplied parent, and that parent becomes the binding's root. The
 * result exposes two text views, a description and a value, found by ID beneath the parent.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketdetailsitemPriceItemBinding {
  public final AppCompatTextView ticketsTvPriceDescription;

  public final AppCompatTextView ticketsTvPriceValue;

  public final View root;

  public TicketsFragmentTicketdetailsitemPriceItemBinding(View root,
      AppCompatTextView ticketsTvPriceDescription, AppCompatTextView ticketsTvPriceValue) {
    this.root = root;
    this.ticketsTvPriceDescription = ticketsTvPriceDescription;
    this.ticketsTvPriceValue = ticketsTvPriceValue;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent, because the parent is
   * required to host the inflated content.
   */
  @NonNull
  public static TicketsFragmentTicketdetailsitemPriceItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail here
    // with a clear message rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's content to parent. That
    // is why bind receives parent rather than a separate root view.
    inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_price_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TicketsFragmentTicketdetailsitemPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickets_tv_price_description;
      AppCompatTextView ticketsTvPriceDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_value;
      AppCompatTextView ticketsTvPriceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceValue == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted as long as
      // both text views are found under it.
      return new TicketsFragmentTicketdetailsitemPriceItemBinding(rootView, ticketsTvPriceDescription, ticketsTvPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRoot() {
    return root;
  }
}
