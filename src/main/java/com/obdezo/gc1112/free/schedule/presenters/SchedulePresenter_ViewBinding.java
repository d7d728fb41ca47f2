/*
 * Binds SchedulePresenter's two view fields to views found by id in the source view, and clears
 * them again on unbind.
 */
package com.obdezo.gc1112.free.schedule.presenters;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.schedule.views.ScheduleDateNavigationBarView;

import butterknife.internal.Utils;

public class SchedulePresenter_ViewBinding implements Unbinder {
  private SchedulePresenter target;

  public SchedulePresenter_ViewBinding(SchedulePresenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.schedulePager = Utils.findRequiredViewAsType(source, R.id.schedule_pager, "field 'schedulePager'", ViewPager.class);
    target.scheduleDateNavigationBarView = Utils.findRequiredViewAsType(source, R.id.schedule_date_navigation_bar, "field 'scheduleDateNavigationBarView'", ScheduleDateNavigationBarView.class);
  }

  @Override
  public void unbind() {
    SchedulePresenter target = this.target;
    // A second unbind fails, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schedulePager = null;
    target.scheduleDateNavigationBarView = null;
  }
}
