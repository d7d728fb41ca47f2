/*
 * Wraps the inflated tickets_fragment_ticketdetailsitem layout, a ConstraintLayout holding an
 * attribute key and an attribute value, both AppCompatTextView. bind requires both children and
 * throws naming whichever is missing first; otherwise every field of the binding is non-null.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketdetailsitemBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView ticketsTicketDetailAttributeKey;

    public final AppCompatTextView ticketsTicketDetailAttributeValue;

    public TicketsFragmentTicketdetailsitemBinding(ConstraintLayout rootView, AppCompatTextView ticketsTicketDetailAttributeKey, AppCompatTextView ticketsTicketDetailAttributeValue) {
        this.rootView = rootView;
        this.ticketsTicketDetailAttributeKey = ticketsTicketDetailAttributeKey;
        this.ticketsTicketDetailAttributeValue = ticketsTicketDetailAttributeValue;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static TicketsFragmentTicketdetailsitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTicketdetailsitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root for bind. If attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTicketdetailsitemBinding bind(View rootView) {
        int id;
        // The key is checked before the value, so if both are missing the message names
        // tickets_ticket_detail_attribute_key.
        missingId: {
        id = R.id.tickets_ticket_detail_attribute_key;
        // A view with this id that is not an AppCompatTextView throws ClassCastException here
        // instead of reaching the missing-id path.
        AppCompatTextView ticketsTicketDetailAttributeKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTicketDetailAttributeKey == null) {
            break missingId;
        }

        id = R.id.tickets_ticket_detail_attribute_value;
        AppCompatTextView ticketsTicketDetailAttributeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTicketDetailAttributeValue == null) {
            break missingId;
        }

        // Key and value share a type, so the compiler would not catch them swapped; the order must
        // follow the constructor's parameters.
        return new TicketsFragmentTicketdetailsitemBinding((ConstraintLayout) rootView,
                ticketsTicketDetailAttributeKey, ticketsTicketDetailAttributeValue);
        }
        // id still holds the failed lookup's id when control arrives here after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
