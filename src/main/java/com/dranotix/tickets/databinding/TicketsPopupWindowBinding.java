/*
 * Wraps the inflated popup window layout, exposing its close button, tooltip container, title and
 * description as typed fields. The inflate overloads inflate unattached and pass the root to bind,
 * which finds the four children in a fixed order. The first one missing ends the lookups and is
 * named in a NullPointerException.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_popup_window.xml
 * */
public final class TicketsPopupWindowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ticketsBtnClose;

    /**
     * A child container found by ID, unlike the bindings whose wrapper is the root itself.
     */
    @NonNull
    public final RelativeLayout ticketsRlTooltip;

    @NonNull
    public final AppCompatTextView ticketsTvPopupDescription;

    @NonNull
    public final AppCompatTextView ticketsTvPopupTitle;

    /**
     * Stores references only; bind has already confirmed each is present and of the right type.
     */
    public TicketsPopupWindowBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageButton ticketsBtnClose,
                                      @NonNull RelativeLayout ticketsRlTooltip,
                                      @NonNull AppCompatTextView ticketsTvPopupDescription,
                                      @NonNull AppCompatTextView ticketsTvPopupTitle) {
        this.rootView = rootView;
        this.ticketsBtnClose = ticketsBtnClose;
        this.ticketsRlTooltip = ticketsRlTooltip;
        this.ticketsTvPopupDescription = ticketsTvPopupDescription;
        this.ticketsTvPopupTitle = ticketsTvPopupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and attaches manually, so bind always receives the popup's root
     * view.
     */
    @NonNull
    public static TicketsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the close button, tooltip, description and title in that order; the description
     * precedes the title, so if both are missing the description's ID is reported.
     */
    @NonNull
    public static TicketsPopupWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tickets_btn_close;
            AppCompatImageButton ticketsBtnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnClose == null) {
                break missingId;
            }

            // Cast to RelativeLayout, so a view with this ID of another layout class fails with
            // ClassCastException rather than the missing-view exception.
            id = R.id.tickets_rl_tooltip;
            RelativeLayout ticketsRlTooltip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ticketsRlTooltip == null) {
                break missingId;
            }

            id = R.id.tickets_tv_popup_description;
            AppCompatTextView ticketsTvPopupDescription = (AppCompatTextView) ViewBindings.
                    findChildViewById(rootView, id);
            if (ticketsTvPopupDescription == null) {
                break missingId;
            }

            id = R.id.tickets_tv_popup_title;
            AppCompatTextView ticketsTvPopupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvPopupTitle == null) {
                break missingId;
            }

            // All four lookups succeeded; the root is cast to ConstraintLayout here.
            return new TicketsPopupWindowBinding((ConstraintLayout) rootView, ticketsBtnClose,
                    ticketsRlTooltip, ticketsTvPopupDescription, ticketsTvPopupTitle);
        }
        // Builds the message from the resource name of the ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
