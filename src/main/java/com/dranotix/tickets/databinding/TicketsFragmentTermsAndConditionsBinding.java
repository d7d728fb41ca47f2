/*
 * Wraps the inflated tickets_fragment_terms_and_conditions layout with typed references to its
 * buttons, progress bar, web view and title. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order, then either builds the binding or throws with the
 * first id it could not find. All fields are final and set once by the constructor.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotix.tickets.R;


public final class TicketsFragmentTermsAndConditionsBinding {
    public final RelativeLayout rootView;

    public final Button ticketsAgreeBtn;

    public final Button ticketsDisagreeBtn;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final RelativeLayout ticketsTermsAndConditions;

    public final ProgressBar ticketsTermsProgressBar;

    public final WebView ticketsTermsTextWV;

    public final TextView ticketsTitle;

    public TicketsFragmentTermsAndConditionsBinding(RelativeLayout rootView, Button ticketsAgreeBtn, Button ticketsDisagreeBtn, RelativeLayout ticketsTermsAndConditions, ProgressBar ticketsTermsProgressBar, WebView ticketsTermsTextWV, TextView ticketsTitle) {
        this.rootView = rootView;
        this.ticketsAgreeBtn = ticketsAgreeBtn;
        this.ticketsDisagreeBtn = ticketsDisagreeBtn;
        this.ticketsTermsAndConditions = ticketsTermsAndConditions;
        this.ticketsTermsProgressBar = ticketsTermsProgressBar;
        this.ticketsTermsTextWV = ticketsTermsTextWV;
        this.ticketsTitle = ticketsTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static TicketsFragmentTermsAndConditionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than parent, which bind needs,
        // and parent still supplies layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.tickets_fragment_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTermsAndConditionsBinding bind(View rootView) {
        int id;
        // id holds the last id tried, so after a break it names the missing view. For example, if
        // tickets_agreeBtn is found but tickets_disagreeBtn is not, the message carries
        // tickets_disagreeBtn.
        missingId: {
        id = R.id.tickets_agreeBtn;
        Button ticketsAgreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (ticketsAgreeBtn == null) {
            break missingId;
        }

        id = R.id.tickets_disagreeBtn;
        Button ticketsDisagreeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (ticketsDisagreeBtn == null) {
            break missingId;
        }

        // The root itself is this view, so no lookup is needed; a root that is not a
        // RelativeLayout fails this cast with ClassCastException.
        RelativeLayout ticketsTermsAndConditions = (RelativeLayout) rootView;

        id = R.id.tickets_termsProgressBar;
        ProgressBar ticketsTermsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTermsProgressBar == null) {
            break missingId;
        }

        id = R.id.tickets_termsTextWV;
        WebView ticketsTermsTextWV = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTermsTextWV == null) {
            break missingId;
        }

        id = R.id.tickets_title;
        TextView ticketsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTitle == null) {
            break missingId;
        }

        // Both Button arguments share a type, so swapping them would still compile but would bind
        // the wrong buttons.
        return new TicketsFragmentTermsAndConditionsBinding((RelativeLayout) rootView, ticketsAgreeBtn,
                ticketsDisagreeBtn, ticketsTermsAndConditions, ticketsTermsProgressBar, ticketsTermsTextWV,
                ticketsTitle);
        }
        // getResourceName gives the id's full package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
