/*
 * Binds a ticket-image layout whose root is typed only as View. Its image and overlay children may
 * be absent, while the title and description text views must be present. bind first gathers the
 * four optional children without checks, then enters the labeled block for the required ones, so
 * only the text views can make it throw. The placeholder field is the root itself, and both
 * inflate overloads route through bind.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsFragmentBrandingTicketImageBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Null when the layout has no view under this id, so callers must check before use; the same
     * holds for the three image fields below.
     */
    @Nullable
    public final FrameLayout ticketsFlTicketStateOverlay;

    @Nullable
    public final ImageView ticketsIvEventImage;

    @Nullable
    public final ImageView ticketsIvSponsorImage;

    @Nullable
    public final ImageView ticketsIvTicketState;

    /**
     * Same object as rootView; bind assigns it rather than looking it up.
     */
    @NonNull
    public final View ticketsRlImagePlaceholder;

    @NonNull
    public final TextView ticketsViewDescriptionBar;

    @NonNull
    public final TextView ticketsViewTitleBar;

    public TicketsFragmentBrandingTicketImageBinding(@NonNull View rootView,
            @Nullable FrameLayout ticketsFlTicketStateOverlay, @Nullable ImageView ticketsIvEventImage,
            @Nullable ImageView ticketsIvSponsorImage, @Nullable ImageView ticketsIvTicketState,
            @NonNull View ticketsRlImagePlaceholder, @NonNull TextView ticketsViewDescriptionBar,
            @NonNull TextView ticketsViewTitleBar) {
        this.rootView = rootView;
        this.ticketsFlTicketStateOverlay = ticketsFlTicketStateOverlay;
        this.ticketsIvEventImage = ticketsIvEventImage;
        this.ticketsIvSponsorImage = ticketsIvSponsorImage;
        this.ticketsIvTicketState = ticketsIvTicketState;
        this.ticketsRlImagePlaceholder = ticketsRlImagePlaceholder;
        this.ticketsViewDescriptionBar = ticketsViewDescriptionBar;
        this.ticketsViewTitleBar = ticketsViewTitleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent because attachToRoot is false. Attaching
        // happens below only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.tickets_fragment_branding_ticket_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsFragmentBrandingTicketImageBinding bind(@NonNull View rootView) {
        // These four views are optional in some layout variants and may be null.
        FrameLayout ticketsFlTicketStateOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView,
                R.id.tickets_fl_ticket_state_overlay);
        // These lookups sit outside the labeled block, so a null is stored as is and never reaches
        // the missing-id path, though a view of the wrong class still throws ClassCastException.
        ImageView ticketsIvEventImage = (ImageView) ViewBindings.findChildViewById(rootView,
                R.id.tickets_iv_event_image);
        ImageView ticketsIvSponsorImage = (ImageView) ViewBindings.findChildViewById(rootView,
                R.id.tickets_iv_sponsor_image);
        ImageView ticketsIvTicketState = (ImageView) ViewBindings.findChildViewById(rootView,
                R.id.tickets_iv_ticket_state);
        int id;
        missingId: {
            // The root doubles as the placeholder, so it needs no lookup and, with the field typed
            // View, no cast. id is first set by the description-bar lookup below.
            View ticketsRlImagePlaceholder = rootView;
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
            return new TicketsFragmentBrandingTicketImageBinding(rootView, ticketsFlTicketStateOverlay,
                    ticketsIvEventImage, ticketsIvSponsorImage, ticketsIvTicketState, ticketsRlImagePlaceholder,
                    ticketsViewDescriptionBar, ticketsViewTitleBar);
        }
        // id can only be one of the two text-view ids here: for example, with the description bar
        // present but tickets_view_title_bar absent, the message names the title bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
