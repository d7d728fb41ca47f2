/*
 * Binds the calendar fragment's view fields to views in the inflated layout and wires the reload
 * view's click to onReloadClicked. unbind reverses this: it nulls every field on the fragment and
 * detaches the click listener. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScheduleCalendarChildFragment_ViewBinding implements Unbinder {
    private ScheduleCalendarChildFragment target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View reloadClickView;

    @UiThread
    public ScheduleCalendarChildFragment_ViewBinding(final ScheduleCalendarChildFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.schedule_list_progress_view,
                "field 'progressBar'", ProgressBar.class);
        // The view is looked up once and then used twice: cast into the field and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.reloadView, "field 'reloadView' and method 'onReloadClicked'");
        target.reloadView = Utils.castView(view, R.id.reloadView,
                "field 'reloadView'", ReloadView.class);
        reloadClickView = view;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive before the first
        // click has been handled. Each accepted click calls onReloadClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadClicked(v);
            }
        });
        target.scheduleGrid = Utils.findRequiredViewAsType(source, R.id.gridView,
                "field 'scheduleGrid'", GridView.class);
        target.footerHome = Utils.findRequiredViewAsType(source, R.id.schedule_calendar_child_footer_home,
                "field 'footerHome'", TextView.class);
        target.footerAway = Utils.findRequiredViewAsType(source, R.id.schedule_calendar_child_footer_away,
                "field 'footerAway'", TextView.class);
        target.footerDisclaimer = Utils.findRequiredViewAsType(source, R.id.schedule_calendar_child_footer_disclaimer,
                "field 'footerDisclaimer'", TextView.class);
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.schedule_calendar_child_footer_container,
                "field 'footerContainer'", RelativeLayout.class);
        // Kept as a plain View, since the fragment only toggles its visibility.
        target.dateHeader = Utils.findRequiredView(source, R.id.schedule_calendar_child_date_header,
                "field 'dateHeader'");
    }

    /**
     * target is cleared first, so a second call finds null and throws instead of unbinding twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScheduleCalendarChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.reloadView = null;
        target.scheduleGrid = null;
        target.footerHome = null;
        target.footerAway = null;
        target.footerDisclaimer = null;
        target.footerContainer = null;
        target.dateHeader = null;

        // Removing the listener drops the click path from the view back to the fragment.
        reloadClickView.setOnClickListener(null);
        reloadClickView = null;
    }
}
