/*
 * Binds the event barcode layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree, may add it to a parent, and passes the root to bind, which finds the pager and
 * builds the binding.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;


public final class TicketsActivityEventTicketsBarcodesBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout ticketsClEventTicketsBarcode;

    public final ViewPager ticketsVpEventTicketsBarcode;

    public static TicketsActivityEventTicketsBarcodesBinding inflate(LayoutInflater layoutInflater) {
        // The null parent leaves layout attributes on the root tag with no parent to resolve
        // against, and the view comes back unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the inflated view is added to parent, which must then be non-null; otherwise
     * the view stays detached.
     */
    public static TicketsActivityEventTicketsBarcodesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_event_tickets_barcodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public TicketsActivityEventTicketsBarcodesBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.ticketsClEventTicketsBarcode = constraintLayout2;
        this.ticketsVpEventTicketsBarcode = viewPager;
    }

    public static TicketsActivityEventTicketsBarcodesBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException before the pager is searched for.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tickets_vp_event_tickets_barcode;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
        if (viewPager != null) {
            // The root is passed twice, so rootView and ticketsClEventTicketsBarcode always refer
            // to the same view and no separate lookup is made for the second.
            return new TicketsActivityEventTicketsBarcodesBinding(constraintLayout, constraintLayout, viewPager);
        }
        // Only the pager can be missing here, so the message always names its ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
