package com.obdezo.tv.calendar.viewcontrollers.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;

import unnamed.ClickAction;
import unnamed.ButterKnifeUtils;

/**
 * Binds the activity's arrow buttons, banner and date label, and routes arrow clicks to the
 * activity.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View nextView;

  private View previousView;

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so its click listener can be removed in a().
    view = ButterKnifeUtils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = ButterKnifeUtils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void handleClick(View v) {
        target.onNextClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = ButterKnifeUtils.castView(view, R.id.previous, "field 'previous'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void handleClick(View v) {
        target.onPreviousClick(v);
      }
    });
    target.rogersBanner = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rogers_banner, "field 'rogersBanner'", ImageView.class);
    target.date = ButterKnifeUtils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  /**
   * Unbinds once; a second call throws because target is already null.
   */
  @Override
  public void a() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.previous = null;
    target.rogersBanner = null;
    target.date = null;

    // Clearing the listeners drops the anonymous handlers, which hold a reference to target.
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
