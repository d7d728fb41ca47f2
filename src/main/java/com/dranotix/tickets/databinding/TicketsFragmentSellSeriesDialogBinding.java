/*
 * Binds the sell-series dialog layout, a LinearLayout root holding one AppCompatButton with id
 * tickets_btn_okay_series, to final fields. inflate builds the tree and calls bind. bind returns a
 * binding only when that button is present, and otherwise throws a NullPointerException naming its
 * id.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsFragmentSellSeriesDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ticketsBtnOkaySeries;

  public TicketsFragmentSellSeriesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ticketsBtnOkaySeries) {
    this.rootView = rootView;
    this.ticketsBtnOkaySeries = ticketsBtnOkaySeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent, if given, only supplies layout
    // params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.tickets_fragment_sell_series_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSellSeriesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.tickets_btn_okay_series;
      AppCompatButton ticketsBtnOkaySeries = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnOkaySeries == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new TicketsFragmentSellSeriesDialogBinding((LinearLayout) rootView,
          ticketsBtnOkaySeries);
    }
    // With a single lookup, id here is always tickets_btn_okay_series.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
