/*
 * Wraps a layout whose only view is a ProgressBar root, so the binding exposes just that root. The
 * inflate overloads inflate unattached and pass the view to bind, which checks for null and casts.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

/**
 * Layout binding class for tickets_progress_bar.xml
 * */
public final class TicketsProgressBarBinding implements ViewBinding {

    /**
     * The whole layout; there are no child views to bind.
     */
    @NonNull
    public final ProgressBar rootView;

    public TicketsProgressBarBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up there is no missing-ID path, so a null root is the only case
     * checked by name.
     */
    @NonNull
    public static TicketsProgressBarBinding bind(@NonNull View rootView) {
        // Stands in for the lookup failures of the other bindings: a null root throws with the
        // message "rootView" instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ProgressBar; any other view type throws ClassCastException here.
        return new TicketsProgressBarBinding((ProgressBar) rootView);
    }
}
