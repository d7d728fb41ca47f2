/*
 * Binds the seat-range layout, a CoordinatorLayout root with a list view and a toolbar, to public
 * final fields. inflate produces a detached tree, attaches it to a parent on request, and passes
 * it to bind. bind locates both children and returns the binding or throws.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;


public final class TicketsActivitySeatRangeBinding {

    public final CoordinatorLayout rootView;

    public final ListView ticketsSeatList;

    public final MaterialToolbar ticketsSeatRangeToolbar;

    public static TicketsActivitySeatRangeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout attributes are not applied, and the returned view
        // is unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the inflated view is added to parent, which must then be non-null; otherwise
     * it stays detached.
     */
    public static TicketsActivitySeatRangeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_seat_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor stores the views without checking them, so only bind guarantees they are
     * non-null.
     */
    public TicketsActivitySeatRangeBinding(CoordinatorLayout coordinatorLayout, ListView listView, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.ticketsSeatList = listView;
        this.ticketsSeatRangeToolbar = materialToolbar;
    }

    /**
     * The list is looked up before the toolbar, and id follows each lookup so the exception names
     * the first missing view.
     */
    public static TicketsActivitySeatRangeBinding bind(View view) {
        int id = R.id.tickets_seat_list;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.tickets_seat_range_toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                // Casting the root is the last step, so a root that is not a CoordinatorLayout
                // fails with ClassCastException only after both children are found.
                return new TicketsActivitySeatRangeBinding((CoordinatorLayout) view, listView, materialToolbar);
            }
        }
        // If the list is missing, the toolbar is never searched for and the message names the
        // list's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
