/*
 * Binds the event-tickets layout to typed fields for its root, content frame, progress bar and
 * toolbar. inflate produces a detached tree, optionally adds it to a parent, then hands the root
 * to bind. bind checks each child view in turn and either builds the binding or throws. As in the
 * barcode binding, the root doubles as a named field, so rootView and ticketsClActivityTicketsRoot
 * are the same object.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;


public final class TicketsActivityEventTicketsBinding {

    public final CoordinatorLayout rootView;

    public final CoordinatorLayout ticketsClActivityTicketsRoot;

    public final FrameLayout ticketsFlTicketContent;

    public final ProgressBar ticketsPbEventTicket;

    public final MaterialToolbar ticketsTbEventTickets;

    public static TicketsActivityEventTicketsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves layout attributes on the root tag unresolved, since the inflater
        // has no parent to create layout parameters from.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches to parent; a true attachToParent adds the view afterwards and needs a
     * non-null parent.
     */
    public static TicketsActivityEventTicketsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_event_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public TicketsActivityEventTicketsBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout, ProgressBar progressBar, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.ticketsClActivityTicketsRoot = coordinatorLayout2;
        this.ticketsFlTicketContent = frameLayout;
        this.ticketsPbEventTicket = progressBar;
        this.ticketsTbEventTickets = materialToolbar;
    }

    public static TicketsActivityEventTicketsBinding bind(View view) {
        // The cast runs first, so a root that is not a CoordinatorLayout fails with
        // ClassCastException before any lookup.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // id is reassigned before each lookup so the thrown message names the first view that was
        // not found.
        int id = R.id.tickets_fl_ticket_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.tickets_pb_event_ticket;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.tickets_tb_event_tickets;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                if (materialToolbar != null) {
                    // coordinatorLayout fills both the rootView and ticketsClActivityTicketsRoot
                    // slots, so the two fields always refer to the same view.
                    return new TicketsActivityEventTicketsBinding(coordinatorLayout, coordinatorLayout, frameLayout, progressBar, materialToolbar);
                }
            }
        }
        // Example: if the frame and progress bar exist but the toolbar does not, id was last set
        // to the toolbar's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
