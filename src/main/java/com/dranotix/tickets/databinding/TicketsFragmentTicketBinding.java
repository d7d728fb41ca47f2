/*
 * Wraps the inflated tickets_fragment_ticket layout, whose root is a FrameLayout, with typed
 * references to seven required child views. inflate builds the tree and hands its root to bind.
 * bind checks the children in a fixed order and stops at the first one not found, throwing with
 * that id's resource name; otherwise it builds the binding with every field non-null.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketBinding {
    public final FrameLayout rootView;

    public final FrameLayout ticketsFlTicketState;

    public final FrameLayout ticketsIncludeTicketImage;

    public final ImageView ticketsIvTicketmasterVerifiedLogo;

    public final ConstraintLayout ticketsRlSeatInfo;

    public final ConstraintLayout ticketsTicketContentScroll;

    public final TextView ticketsTvGate;

    public final FrameLayout ticketsViewBottomSmall;

    public TicketsFragmentTicketBinding(FrameLayout rootView, FrameLayout ticketsFlTicketState, FrameLayout ticketsIncludeTicketImage, ImageView ticketsIvTicketmasterVerifiedLogo, ConstraintLayout ticketsRlSeatInfo, ConstraintLayout ticketsTicketContentScroll, TextView ticketsTvGate, FrameLayout ticketsViewBottomSmall) {
        this.rootView = rootView;
        this.ticketsFlTicketState = ticketsFlTicketState;
        this.ticketsIncludeTicketImage = ticketsIncludeTicketImage;
        this.ticketsIvTicketmasterVerifiedLogo = ticketsIvTicketmasterVerifiedLogo;
        this.ticketsRlSeatInfo = ticketsRlSeatInfo;
        this.ticketsTicketContentScroll = ticketsTicketContentScroll;
        this.ticketsTvGate = ticketsTvGate;
        this.ticketsViewBottomSmall = ticketsViewBottomSmall;
    }

    /**
     * Widens the typed root from getRootLayout to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static TicketsFragmentTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards keeps the returned view as the layout's own
        // root, which bind casts to FrameLayout. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.tickets_fragment_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTicketBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before the search, so a break leaves id naming the view that was
        // not found, and views later in the order are never looked up.
        missingId: {
        id = R.id.tickets_fl_ticket_state;
        // The cast runs before the null check, so a view with this id but another class throws
        // ClassCastException instead of reaching the missing-id path.
        FrameLayout ticketsFlTicketState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsFlTicketState == null) {
            break missingId;
        }

        id = R.id.tickets_include_ticket_image;
        FrameLayout ticketsIncludeTicketImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsIncludeTicketImage == null) {
            break missingId;
        }

        id = R.id.tickets_iv_ticketmaster_verified_logo;
        ImageView ticketsIvTicketmasterVerifiedLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsIvTicketmasterVerifiedLogo == null) {
            break missingId;
        }

        id = R.id.tickets_rl_seat_info;
        ConstraintLayout ticketsRlSeatInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsRlSeatInfo == null) {
            break missingId;
        }

        id = R.id.tickets_ticket_content_scroll;
        ConstraintLayout ticketsTicketContentScroll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTicketContentScroll == null) {
            break missingId;
        }

        id = R.id.tickets_tv_gate;
        TextView ticketsTvGate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvGate == null) {
            break missingId;
        }

        id = R.id.tickets_view_bottom_small;
        // This is the last required lookup. If only tickets_view_bottom_small is absent, all six
        // earlier views were found and the message names tickets_view_bottom_small.
        FrameLayout ticketsViewBottomSmall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsViewBottomSmall == null) {
            break missingId;
        }

        // Four values here are FrameLayouts and two are ConstraintLayouts, so the order must
        // follow the constructor's parameters; swapping two of the same type still compiles.
        return new TicketsFragmentTicketBinding((FrameLayout) rootView, ticketsFlTicketState, ticketsIncludeTicketImage,
                ticketsIvTicketmasterVerifiedLogo, ticketsRlSeatInfo, ticketsTicketContentScroll, ticketsTvGate,
                ticketsViewBottomSmall);
        }
        // Reached only by a break, when id holds the missing view's id; getResourceName turns it
        // into package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
