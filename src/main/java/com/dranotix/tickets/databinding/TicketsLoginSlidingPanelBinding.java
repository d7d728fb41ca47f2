/*
 * Wraps the inflated sliding login panel so callers get typed references to its title, subtitle
 * and three buttons. The inflate overloads inflate the layout without attaching it and pass the
 * root to bind, which checks each required child by ID. The first missing child ends the checks
 * and is reported by resource name in a NullPointerException.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_login_sliding_panel.xml
 * */
public final class TicketsLoginSlidingPanelBinding implements ViewBinding {

    /**
     * The panel's top-level view, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button ticketsFedLoginSlidingCancelButton;

    /**
     * bind takes this from the root view by cast, so it refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout ticketsFedLoginSlidingPanel;

    @NonNull
    public final TextView ticketsFedLoginSlidingSubtitle;

    @NonNull
    public final Button ticketsFedLoginSlidingTeamButton;

    @NonNull
    public final Button ticketsFedLoginSlidingTicketmasterButton;

    @NonNull
    public final TextView ticketsFedLoginSlidingTitle;

    /**
     * Stores references only; bind guarantees each one was found before calling this.
     */
    public TicketsLoginSlidingPanelBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button ticketsFedLoginSlidingCancelButton,
                                            @NonNull LinearLayout ticketsFedLoginSlidingPanel,
                                            @NonNull TextView ticketsFedLoginSlidingSubtitle,
                                            @NonNull Button ticketsFedLoginSlidingTeamButton,
                                            @NonNull Button ticketsFedLoginSlidingTicketmasterButton,
                                            @NonNull TextView ticketsFedLoginSlidingTitle) {
        this.rootView = rootView;
        this.ticketsFedLoginSlidingCancelButton = ticketsFedLoginSlidingCancelButton;
        this.ticketsFedLoginSlidingPanel = ticketsFedLoginSlidingPanel;
        this.ticketsFedLoginSlidingSubtitle = ticketsFedLoginSlidingSubtitle;
        this.ticketsFedLoginSlidingTeamButton = ticketsFedLoginSlidingTeamButton;
        this.ticketsFedLoginSlidingTicketmasterButton = ticketsFedLoginSlidingTicketmasterButton;
        this.ticketsFedLoginSlidingTitle = ticketsFedLoginSlidingTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsLoginSlidingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds to the parent manually when asked, so bind always gets the
     * panel's own root view.
     */
    @NonNull
    public static TicketsLoginSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_login_sliding_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and throws for the first one absent.
     */
    @NonNull
    public static TicketsLoginSlidingPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cancel button is looked up before the root is cast, so if it is missing the
            // method reports it by name even when the root is not a LinearLayout.
            id = R.id.tickets_fed_login_sliding_cancel_button;
            Button ticketsFedLoginSlidingCancelButton =
                    (Button) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFedLoginSlidingCancelButton == null) {
                break missingId;
            }

            // The root carries the panel's ID and cannot be found by findChildViewById, which
            // searches only below the root, so it is cast instead.
            LinearLayout ticketsFedLoginSlidingPanel = (LinearLayout) rootView;

            id = R.id.tickets_fed_login_sliding_subtitle;
            TextView ticketsFedLoginSlidingSubtitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFedLoginSlidingSubtitle == null) {
                break missingId;
            }

            id = R.id.tickets_fed_login_sliding_team_button;
            Button ticketsFedLoginSlidingTeamButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFedLoginSlidingTeamButton == null) {
                break missingId;
            }

            id = R.id.tickets_fed_login_sliding_ticketmaster_button;
            Button ticketsFedLoginSlidingTicketmasterButton =
                    (Button) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFedLoginSlidingTicketmasterButton == null) {
                break missingId;
            }

            id = R.id.tickets_fed_login_sliding_title;
            TextView ticketsFedLoginSlidingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsFedLoginSlidingTitle == null) {
                break missingId;
            }

            // Reached only after all four child lookups succeeded.
            return new TicketsLoginSlidingPanelBinding((LinearLayout) rootView,
                    ticketsFedLoginSlidingCancelButton, ticketsFedLoginSlidingPanel,
                    ticketsFedLoginSlidingSubtitle, ticketsFedLoginSlidingTeamButton,
                    ticketsFedLoginSlidingTicketmasterButton, ticketsFedLoginSlidingTitle);
        }
        // id still holds the last ID assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
