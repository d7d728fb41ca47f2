/*
 * Wraps the inflated multi-factor screen layout, exposing its progress indicator and web view as
 * typed fields. The inflate overloads inflate unattached and delegate to bind, which requires both
 * children and names the first one missing in its exception.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_mfa_layout.xml
 * */
public final class TicketsMfaLayoutBinding implements ViewBinding {

    /**
     * The ConstraintLayout root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar ticketsMfaProgress;

    @NonNull
    public final WebView ticketsMfaWebview;

    public TicketsMfaLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ProgressBar ticketsMfaProgress,
                                    @NonNull WebView ticketsMfaWebview) {
        this.rootView = rootView;
        this.ticketsMfaProgress = ticketsMfaProgress;
        this.ticketsMfaWebview = ticketsMfaWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsMfaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds to the parent only when attachToParent is true, so bind
     * receives the layout root.
     */
    @NonNull
    public static TicketsMfaLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_mfa_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The progress bar is checked first, so if both children are missing the exception names the
     * progress bar's ID.
     */
    @NonNull
    public static TicketsMfaLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tickets_mfa_progress;
            ProgressBar ticketsMfaProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (ticketsMfaProgress == null) {
                break missingId;
            }

            id = R.id.tickets_mfa_webview;
            WebView ticketsMfaWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsMfaWebview == null) {
                break missingId;
            }

            // Both lookups succeeded; the root is cast here and must be a ConstraintLayout.
            return new TicketsMfaLayoutBinding((ConstraintLayout) rootView, ticketsMfaProgress,
                    ticketsMfaWebview);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
