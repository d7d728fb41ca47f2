/*
 * Wraps the inflated seating-info message, exposing its separator view and message text. The
 * inflate overloads inflate unattached and hand the root to bind, which finds both children by ID
 * and throws naming the first one missing.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_pod_seating_info_message.xml
 * */
public final class TicketsPodSeatingInfoMessageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a plain View, so any view class with this ID satisfies bind without a cast.
     */
    @NonNull
    public final View ticketsSeparator;

    @NonNull
    public final TextView ticketsTvMessage;

    public TicketsPodSeatingInfoMessageBinding(@NonNull LinearLayout rootView,
                                                @NonNull View ticketsSeparator,
                                                @NonNull TextView ticketsTvMessage) {
        this.rootView = rootView;
        this.ticketsSeparator = ticketsSeparator;
        this.ticketsTvMessage = ticketsTvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsPodSeatingInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsPodSeatingInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_pod_seating_info_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the separator and then the message; the root is cast to LinearLayout only after
     * both are found.
     */
    @NonNull
    public static TicketsPodSeatingInfoMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tickets_separator;
            // No cast is applied, so the only failure here is a missing ID.
            View ticketsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSeparator == null) {
                break missingId;
            }

            id = R.id.tickets_tv_message;
            TextView ticketsTvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvMessage == null) {
                break missingId;
            }

            // The root cast happens here, so a non-LinearLayout root with both children present
            // fails with ClassCastException rather than the missing-view exception.
            return new TicketsPodSeatingInfoMessageBinding((LinearLayout) rootView,
                    ticketsSeparator, ticketsTvMessage);
        }
        // id names whichever lookup failed, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
