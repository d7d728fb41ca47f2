/*
 * Wraps the inflated tickets_fragment_ticketdetailsitem_host_usca_ga layout, a ConstraintLayout
 * with three required TextViews. bind looks them up in declaration order and either builds the
 * binding or throws with the first id it could not find.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketdetailsitemHostUscaGaBinding {
    public final ConstraintLayout rootView;

    public final TextView tvGa;

    public final TextView tvSecTitle;

    public final TextView tvSecValue;

    public TicketsFragmentTicketdetailsitemHostUscaGaBinding(ConstraintLayout rootView, TextView tvGa, TextView tvSecTitle, TextView tvSecValue) {
        this.rootView = rootView;
        this.tvGa = tvGa;
        this.tvSecTitle = tvSecTitle;
        this.tvSecValue = tvSecValue;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static TicketsFragmentTicketdetailsitemHostUscaGaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTicketdetailsitemHostUscaGaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root, so bind can cast it. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_host_usca_ga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTicketdetailsitemHostUscaGaBinding bind(View rootView) {
        int id;
        // If tv_ga is present but tv_sec_title is missing, id is R.id.tv_sec_title at the break
        // and tv_sec_value is never looked up.
        missingId: {
        id = R.id.tv_ga;
        TextView tvGa = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGa == null) {
            break missingId;
        }

        id = R.id.tv_sec_title;
        TextView tvSecTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSecTitle == null) {
            break missingId;
        }

        id = R.id.tv_sec_value;
        TextView tvSecValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSecValue == null) {
            break missingId;
        }

        // All three arguments after the root are TextViews, so their order must match the
        // constructor's parameters; otherwise the fields point at the wrong views without any
        // compile error.
        return new TicketsFragmentTicketdetailsitemHostUscaGaBinding((ConstraintLayout) rootView, tvGa, tvSecTitle,
                tvSecValue);
        }
        // Only a break reaches here; the id is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
