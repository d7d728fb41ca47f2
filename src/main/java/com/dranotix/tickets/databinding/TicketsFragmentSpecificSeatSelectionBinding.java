/*
 * Binds the views of the tickets_fragment_specific_seat_selection layout, a LinearLayout root with
 * a RecyclerView and a TextView, to final fields. Both inflate methods end in bind, which finds
 * the two children by ID. It throws naming the first absent one, and otherwise returns the filled
 * binding.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;


public final class TicketsFragmentSpecificSeatSelectionBinding {
  public final LinearLayout rootLinearLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView ticketsGroupSeatSelectionRv;

  public final TextView ticketsSeatSelectionTitle;

  public TicketsFragmentSpecificSeatSelectionBinding(LinearLayout rootLinearLayout,
      RecyclerView ticketsGroupSeatSelectionRv, TextView ticketsSeatSelectionTitle) {
    this.rootLinearLayout = rootLinearLayout;
    this.ticketsGroupSeatSelectionRv = ticketsGroupSeatSelectionRv;
    this.ticketsSeatSelectionTitle = ticketsSeatSelectionTitle;
  }

  public @NonNull LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static TicketsFragmentSpecificSeatSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSpecificSeatSelectionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent by hand. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_fragment_specific_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSpecificSeatSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both IDs are missing, only tickets_group_seat_selection_rv is reported, since it is
      // checked first and the break skips the second lookup.
      id = R.id.tickets_group_seat_selection_rv;
      RecyclerView ticketsGroupSeatSelectionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsGroupSeatSelectionRv == null) {
        break missingId;
      }

      id = R.id.tickets_seat_selection_title;
      TextView ticketsSeatSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatSelectionTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. It is not searched
      // by ID because the lookup covers only its descendants.
      return new TicketsFragmentSpecificSeatSelectionBinding((LinearLayout) rootView,
          ticketsGroupSeatSelectionRv, ticketsSeatSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
