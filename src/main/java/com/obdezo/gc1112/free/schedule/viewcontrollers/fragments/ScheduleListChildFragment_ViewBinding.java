/*
 * Binds the schedule list fragment's recycler view, progress bar and reload view from an inflated
 * layout onto the fragment's fields. Clicks on the reload view go to the fragment's
 * onReloadClicked through a debouncing listener. unbind reverses this by clearing each field and
 * detaching the listener, and it throws if called a second time.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScheduleListChildFragment_ViewBinding implements Unbinder {
    private ScheduleListChildFragment fragment;
    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View reloadViewClickTarget;

    public ScheduleListChildFragment_ViewBinding(final ScheduleListChildFragment fragment, View view) {
        this.fragment = fragment;
        fragment.scheduleRecyclerView = Utils.findRequiredViewAsType(view, R.id.schedule_recyclerview, "field 'scheduleRecyclerView'", RecyclerView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.schedule_list_child_progressbar, "field 'progressBar'", ProgressBar.class);
        // A single required lookup of the error view serves both the reloadView field and the
        // click target, so the layout must contain that id.
        View view2 = Utils.findRequiredView(view, R.id.error, "field 'reloadView' and method 'onReloadClicked'");
        fragment.reloadView = Utils.castView(view2, R.id.error, "field 'reloadView'", ReloadView.class);
        reloadViewClickTarget = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onReloadClicked(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ScheduleListChildFragment fragment = this.fragment;
        if (fragment != null) {
            // Nulling the fragment reference first marks the binding as spent, so a later unbind
            // finds null and reaches the exception.
            this.fragment = null;
            fragment.scheduleRecyclerView = null;
            fragment.progressBar = null;
            fragment.reloadView = null;
            this.reloadViewClickTarget.setOnClickListener(null);
            this.reloadViewClickTarget = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
