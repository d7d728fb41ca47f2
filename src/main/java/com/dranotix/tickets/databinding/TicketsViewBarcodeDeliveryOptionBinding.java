/*
 * Binds the non-mobile barcode delivery option layout: a ConstraintLayout root holding one
 * AppCompatImageView and three AppCompatTextViews. inflate produces the tree, optionally adds it
 * to a parent, and passes the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only once all four are present. Otherwise it throws a NullPointerException
 * naming the first id that matched no view.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsViewBarcodeDeliveryOptionBinding {
  public final ConstraintLayout rootConstraintLayout;

  public final AppCompatImageView ticketsIvNonMobileDelivery;

  public final AppCompatTextView ticketsTvHowToGetIntoEvent;

  public final AppCompatTextView ticketsTvNonMobileDeliveryDescription;

  public final AppCompatTextView ticketsTvNonMobileDeliveryName;

  public TicketsViewBarcodeDeliveryOptionBinding(ConstraintLayout rootConstraintLayout,
      AppCompatImageView ticketsIvNonMobileDelivery, AppCompatTextView ticketsTvHowToGetIntoEvent,
      AppCompatTextView ticketsTvNonMobileDeliveryDescription,
      AppCompatTextView ticketsTvNonMobileDeliveryName) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.ticketsIvNonMobileDelivery = ticketsIvNonMobileDelivery;
    this.ticketsTvHowToGetIntoEvent = ticketsTvHowToGetIntoEvent;
    this.ticketsTvNonMobileDeliveryDescription = ticketsTvNonMobileDeliveryDescription;
    this.ticketsTvNonMobileDeliveryName = ticketsTvNonMobileDeliveryName;
  }

  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  /**
   * No parent and no attaching, so the root gets no parent-derived layout params and must be added
   * by the caller.
   */
  public static TicketsViewBarcodeDeliveryOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketsViewBarcodeDeliveryOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params while
    // leaving the attach decision to attachToParent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_barcode_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsViewBarcodeDeliveryOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tickets_iv_non_mobile_delivery;
      AppCompatImageView ticketsIvNonMobileDelivery = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvNonMobileDelivery == null) {
        break missingId;
      }

      id = R.id.tickets_tv_how_to_get_into_event;
      AppCompatTextView ticketsTvHowToGetIntoEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvHowToGetIntoEvent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_non_mobile_delivery_description;
      AppCompatTextView ticketsTvNonMobileDeliveryDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvNonMobileDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_non_mobile_delivery_name;
      AppCompatTextView ticketsTvNonMobileDeliveryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvNonMobileDeliveryName == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeded, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new TicketsViewBarcodeDeliveryOptionBinding((ConstraintLayout) rootView,
          ticketsIvNonMobileDelivery, ticketsTvHowToGetIntoEvent,
          ticketsTvNonMobileDeliveryDescription, ticketsTvNonMobileDeliveryName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
