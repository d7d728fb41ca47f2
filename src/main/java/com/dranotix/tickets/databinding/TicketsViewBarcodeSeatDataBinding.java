/*
 * Binds one seat data row: a root LinearLayout, also exposed as ticketsOptionalDataItem, holding a
 * label TextView and a value TextView found by id. inflate creates the row and passes its root to
 * bind, which throws a NullPointerException naming the first missing id.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotix.tickets.R;


public final class TicketsViewBarcodeSeatDataBinding {
  public final LinearLayout rootLinearLayout;

  /**
   * Same object as rootLinearLayout; bind passes the cast root for both parameters.
   */
  public final LinearLayout ticketsOptionalDataItem;

  public final TextView ticketsSeatDataLabel;

  public final TextView ticketsSeatDataValue;

  public TicketsViewBarcodeSeatDataBinding(LinearLayout rootLinearLayout,
      LinearLayout ticketsOptionalDataItem, TextView ticketsSeatDataLabel,
      TextView ticketsSeatDataValue) {
    this.rootLinearLayout = rootLinearLayout;
    this.ticketsOptionalDataItem = ticketsOptionalDataItem;
    this.ticketsSeatDataLabel = ticketsSeatDataLabel;
    this.ticketsSeatDataValue = ticketsSeatDataValue;
  }

  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  public static TicketsViewBarcodeSeatDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  public static TicketsViewBarcodeSeatDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_barcode_seat_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsViewBarcodeSeatDataBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // ahead of any missing-view error.
      LinearLayout ticketsOptionalDataItem = (LinearLayout) rootView;

      // The label is checked before the value, so if both are absent the message names
      // tickets_seat_data_label.
      id = R.id.tickets_seat_data_label;
      TextView ticketsSeatDataLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatDataLabel == null) {
        break missingId;
      }

      id = R.id.tickets_seat_data_value;
      TextView ticketsSeatDataValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatDataValue == null) {
        break missingId;
      }

      return new TicketsViewBarcodeSeatDataBinding(ticketsOptionalDataItem, ticketsOptionalDataItem,
          ticketsSeatDataLabel, ticketsSeatDataValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
