/*
 * Binds the list-price-info layout to a root CoordinatorLayout, a content frame and a toolbar.
 * inflate creates the tree detached, attaches it only on request, and delegates to bind. bind
 * resolves the two children and builds the immutable binding, or throws if either is absent.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;


public final class TicketsActivityListPriceInfoBinding {

    public final CoordinatorLayout rootView;

    public final FrameLayout ticketsFlListPriceInfo;

    public final MaterialToolbar ticketsTbListPriceInfo;

    public static TicketsActivityListPriceInfoBinding inflate(LayoutInflater layoutInflater) {
        // The null parent means layout attributes on the root tag are not applied, and the view is
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the view is added to parent after inflation, so parent must be non-null in
     * that case.
     */
    public static TicketsActivityListPriceInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_list_price_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each argument is stored as given. The constructor does no checks, so bind is the path that
     * guarantees non-null fields.
     */
    public TicketsActivityListPriceInfoBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.ticketsFlListPriceInfo = frameLayout;
        this.ticketsTbListPriceInfo = materialToolbar;
    }

    /**
     * The frame is looked up before the toolbar; id tracks the current ID so the exception names
     * whichever is missing first.
     */
    public static TicketsActivityListPriceInfoBinding bind(View view) {
        int id = R.id.tickets_fl_list_price_info;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.tickets_tb_list_price_info;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                // The root cast happens only once both children are found, so a wrong root type
                // surfaces here as ClassCastException.
                return new TicketsActivityListPriceInfoBinding((CoordinatorLayout) view, frameLayout, materialToolbar);
            }
        }
        // Reached on either null lookup. The resource name of id makes the message readable rather
        // than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
