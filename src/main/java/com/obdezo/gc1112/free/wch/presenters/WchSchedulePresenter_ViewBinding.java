/*
 * Butter Knife Unbinder for WchSchedulePresenter; its constructor looks up a required ViewPager in
 * the given view through findRequiredViewAsType, which throws if that view is absent.
 */
package com.obdezo.gc1112.free.wch.presenters;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WchSchedulePresenter_ViewBinding implements Unbinder {
    public WchSchedulePresenter_ViewBinding(final WchSchedulePresenter wchSchedulePresenter,
                                           View view) {
        ViewPager schedulePager = Utils.findRequiredViewAsType(view, 2131364467, "field 'schedulePager'", ViewPager.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
