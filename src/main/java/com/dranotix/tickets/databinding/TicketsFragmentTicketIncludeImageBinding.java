/*
 * Wraps the inflated tickets_fragment_ticket_include_image layout with typed references to its
 * event image, its state views and two text bars. The root is kept as a plain View with no cast,
 * so a root of any class is accepted. bind requires only the two text bars. The other four lookups
 * can leave their fields null, so callers must check those fields before use.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketIncludeImageBinding {
    public final View rootView;

    public final FrameLayout ticketsFlTicketStateOverlay;

    public final ImageView ticketsIvEventImage;

    public final ImageView ticketsIvTicketState;

    public final View ticketsOverlayView;

    public final View ticketsRlImagePlaceholder;

    public final TextView ticketsViewDescriptionBar;

    public final TextView ticketsViewTitleBar;

    public TicketsFragmentTicketIncludeImageBinding(View rootView, FrameLayout ticketsFlTicketStateOverlay, ImageView ticketsIvEventImage, ImageView ticketsIvTicketState, View ticketsOverlayView, View ticketsRlImagePlaceholder, TextView ticketsViewDescriptionBar, TextView ticketsViewTitleBar) {
        this.rootView = rootView;
        this.ticketsFlTicketStateOverlay = ticketsFlTicketStateOverlay;
        this.ticketsIvEventImage = ticketsIvEventImage;
        this.ticketsIvTicketState = ticketsIvTicketState;
        this.ticketsOverlayView = ticketsOverlayView;
        this.ticketsRlImagePlaceholder = ticketsRlImagePlaceholder;
        this.ticketsViewDescriptionBar = ticketsViewDescriptionBar;
        this.ticketsViewTitleBar = ticketsViewTitleBar;
    }

    public View getRoot() {
        return rootView;
    }

    public static TicketsFragmentTicketIncludeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTicketIncludeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_fragment_ticket_include_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTicketIncludeImageBinding bind(View rootView) {
        int id;
        // id is assigned only before the two required lookups, so a break always names
        // tickets_view_description_bar or tickets_view_title_bar.
        missingId: {
        // These views are optional in some layout variants, so they may be null.
        FrameLayout ticketsFlTicketStateOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.tickets_fl_ticket_state_overlay);

        // Casts still apply to the optional lookups: a view found with another class throws
        // ClassCastException, even though a missing view is tolerated.
        ImageView ticketsIvEventImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tickets_iv_event_image);

        ImageView ticketsIvTicketState = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tickets_iv_ticket_state);

        // Kept as View with no cast, so a view of any class with this id is accepted.
        View ticketsOverlayView = ViewBindings.findChildViewById(rootView, R.id.tickets_overlay_view);

        id = R.id.tickets_view_description_bar;
        TextView ticketsViewDescriptionBar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsViewDescriptionBar == null) {
            break missingId;
        }

        id = R.id.tickets_view_title_bar;
        TextView ticketsViewTitleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsViewTitleBar == null) {
            break missingId;
        }

        // Adjacent ImageView and TextView arguments share types, so their order must match the
        // constructor's parameters. rootView is passed twice, as the root and as the placeholder,
        // so both fields hold the same object.
        return new TicketsFragmentTicketIncludeImageBinding(rootView, ticketsFlTicketStateOverlay, ticketsIvEventImage,
                ticketsIvTicketState, ticketsOverlayView, rootView, ticketsViewDescriptionBar, ticketsViewTitleBar);
        }
        // Reached only after a break, with id holding the id of the missing text bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
