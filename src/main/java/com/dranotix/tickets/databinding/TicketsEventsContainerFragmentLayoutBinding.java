/*
 * Binds a layout whose root is itself a FragmentContainerView, exposing that same view both as the
 * root and as the container field. Inflation flows through the three-argument inflate into bind.
 * bind does no child lookups, so it can only fail on a null root or a root of another type.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.tickets.R;

public final class TicketsEventsContainerFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView ticketsEventsContainer;

    public TicketsEventsContainerFragmentLayoutBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView ticketsEventsContainer) {
        this.rootView = rootView;
        this.ticketsEventsContainer = ticketsEventsContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_events_container_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsEventsContainerFragmentLayoutBinding bind(@NonNull View rootView) {
        // Without this guard a null root would pass the casts, since casting null succeeds, and be
        // stored in both non-null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root view, not a child, so both fields refer to one object; a root
        // of any other type throws ClassCastException here.
        FragmentContainerView ticketsEventsContainer = (FragmentContainerView) rootView;

        return new TicketsEventsContainerFragmentLayoutBinding((FragmentContainerView) rootView,
                ticketsEventsContainer);
    }
}
