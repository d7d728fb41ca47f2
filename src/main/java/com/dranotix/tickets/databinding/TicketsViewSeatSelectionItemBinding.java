/*
 * Holds typed references for tickets_view_seat_selection_item, a CardView containing a check box
 * and a text view. inflate builds the tree and defers to bind. bind requires both children by id
 * and throws a NullPointerException naming whichever is absent first.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewSeatSelectionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The view found under this id must be an AppCompatCheckBox or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox ticketsSeatSelectedChb;

  @NonNull
  public final AppCompatTextView ticketsTvSpecificSeatNumber;

  public TicketsViewSeatSelectionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox ticketsSeatSelectedChb,
      @NonNull AppCompatTextView ticketsTvSpecificSeatNumber) {
    this.rootView = rootView;
    this.ticketsSeatSelectedChb = ticketsSeatSelectedChb;
    this.ticketsTvSpecificSeatNumber = ticketsTvSpecificSeatNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewSeatSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the card is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSeatSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_seat_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewSeatSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are two lookups and the check box comes first, so a layout missing both reports
    // tickets_seat_selected_chb.
    missingId: {
      id = R.id.tickets_seat_selected_chb;
      AppCompatCheckBox ticketsSeatSelectedChb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatSelectedChb == null) {
        break missingId;
      }

      id = R.id.tickets_tv_specific_seat_number;
      AppCompatTextView ticketsTvSpecificSeatNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSpecificSeatNumber == null) {
        break missingId;
      }

      // The CardView cast on the root comes last, after both children are confirmed.
      return new TicketsViewSeatSelectionItemBinding((CardView) rootView, ticketsSeatSelectedChb,
          ticketsTvSpecificSeatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
