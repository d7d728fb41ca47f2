/*
 * Gives typed access to tickets_view_group_seat_selection_row, whose RelativeLayout root holds two
 * text views, a RecyclerView and a nested RelativeLayout. Either inflate overload produces the
 * tree and passes it to bind. bind looks up the four children by id and fails fast with a
 * NullPointerException naming the first missing one; otherwise it wraps them with the root in a
 * new binding.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewGroupSeatSelectionRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ticketsGroupTitleTv;

  /**
   * The RecyclerView is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ticketsSeatSelectionRv;

  /**
   * Unlike rootView, this is a descendant found by lookup, so it is a different RelativeLayout
   * object from the root.
   */
  @NonNull
  public final RelativeLayout ticketsSectionRowWrapper;

  @NonNull
  public final AppCompatTextView ticketsTicketsCountTv;

  public TicketsViewGroupSeatSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ticketsGroupTitleTv,
      @NonNull RecyclerView ticketsSeatSelectionRv,
      @NonNull RelativeLayout ticketsSectionRowWrapper,
      @NonNull AppCompatTextView ticketsTicketsCountTv) {
    this.rootView = rootView;
    this.ticketsGroupTitleTv = ticketsGroupTitleTv;
    this.ticketsSeatSelectionRv = ticketsSeatSelectionRv;
    this.ticketsSectionRowWrapper = ticketsSectionRowWrapper;
    this.ticketsTicketsCountTv = ticketsTicketsCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_group_seat_selection_row, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewGroupSeatSelectionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tickets_group_title_tv;
      AppCompatTextView ticketsGroupTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.tickets_seat_selection_rv;
      // If this id sits on a view that is not a RecyclerView, the cast throws ClassCastException
      // instead of the missing-id error.
      RecyclerView ticketsSeatSelectionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatSelectionRv == null) {
        break missingId;
      }

      id = R.id.tickets_section_row_wrapper;
      RelativeLayout ticketsSectionRowWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSectionRowWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tickets_count_tv;
      AppCompatTextView ticketsTicketsCountTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsCountTv == null) {
        break missingId;
      }

      return new TicketsViewGroupSeatSelectionRowBinding((RelativeLayout) rootView,
          ticketsGroupTitleTv, ticketsSeatSelectionRv, ticketsSectionRowWrapper,
          ticketsTicketsCountTv);
    }
    // Turns the id assigned last before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
