package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;


/**
 * Holds the views of tickets_activity_seat_range: a ListView and a toolbar under a
 * CoordinatorLayout root.
 */
public final class TicketsActivitySeatRangeBinding {

    public final CoordinatorLayout rootView;

    public final ListView ticketsSeatList;

    public final MaterialToolbar ticketsSeatRangeToolbar;

    public static TicketsActivitySeatRangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated view is added to viewGroup, which must then be non-null; otherwise
     * it stays detached.
     */
    public static TicketsActivitySeatRangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.tickets_activity_seat_range, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public TicketsActivitySeatRangeBinding(CoordinatorLayout coordinatorLayout, ListView listView, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.ticketsSeatList = listView;
        this.ticketsSeatRangeToolbar = materialToolbar;
    }

    /**
     * The list is looked up before the toolbar, and i follows each lookup so the exception names
     * the first missing view.
     */
    public static TicketsActivitySeatRangeBinding bind(View view) {
        int i = R.id.tickets_seat_list;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, i);
        if (listView != null) {
            i = R.id.tickets_seat_range_toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
            if (materialToolbar != null) {
                // The root cast comes last, so a wrong root type fails here and not earlier.
                return new TicketsActivitySeatRangeBinding((CoordinatorLayout) view, listView, materialToolbar);
            }
        }
        // Only reached when the list or the toolbar could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
