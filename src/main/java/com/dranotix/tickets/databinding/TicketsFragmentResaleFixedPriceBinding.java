/*
 * Binds the fixed-price resale layout to typed fields. inflate builds the tree from
 * R.layout.tickets_fragment_resale_fixed_price and passes its root to bind. bind looks up five
 * child views by id and hands them, with the root cast to RelativeLayout, to the constructor. bind
 * can also be called on a tree inflated elsewhere. A binding returned by bind never holds a
 * partial set, because the first absent id throws instead.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsFragmentResaleFixedPriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ticketsClPriceDescriptionWrapper;

  @NonNull
  public final TextView ticketsTvPriceDescription;

  @NonNull
  public final TextView ticketsTvPriceDescriptionTitle;

  @NonNull
  public final TextView ticketsTvPriceTitle;

  @NonNull
  public final TextView ticketsTvPriceValue;

  /**
   * Only stores the references and does no lookup or check, so a caller building it directly must
   * supply views that bind would otherwise verify.
   */
  public TicketsFragmentResaleFixedPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ticketsClPriceDescriptionWrapper,
      @NonNull TextView ticketsTvPriceDescription,
      @NonNull TextView ticketsTvPriceDescriptionTitle, @NonNull TextView ticketsTvPriceTitle,
      @NonNull TextView ticketsTvPriceValue) {
    this.rootView = rootView;
    this.ticketsClPriceDescriptionWrapper = ticketsClPriceDescriptionWrapper;
    this.ticketsTvPriceDescription = ticketsTvPriceDescription;
    this.ticketsTvPriceDescriptionTitle = ticketsTvPriceDescriptionTitle;
    this.ticketsTvPriceTitle = ticketsTvPriceTitle;
    this.ticketsTvPriceValue = ticketsTvPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; parent only supplies layout
    // params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.tickets_fragment_resale_fixed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentResaleFixedPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tickets_cl_price_description_wrapper;
      // The generic lookup takes its type from this declaration, so a view of another class under
      // this id throws ClassCastException instead of breaking the block.
      LinearLayout ticketsClPriceDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsClPriceDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_description;
      TextView ticketsTvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_description_title;
      TextView ticketsTvPriceDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_title;
      TextView ticketsTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_value;
      TextView ticketsTvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the layout root itself must be a
      // RelativeLayout for this cast.
      return new TicketsFragmentResaleFixedPriceBinding((RelativeLayout) rootView,
          ticketsClPriceDescriptionWrapper, ticketsTvPriceDescription,
          ticketsTvPriceDescriptionTitle, ticketsTvPriceTitle, ticketsTvPriceValue);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/tickets_tv_price_title when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
