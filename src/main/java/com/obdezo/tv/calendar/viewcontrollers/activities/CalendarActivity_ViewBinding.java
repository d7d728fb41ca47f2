/*
 * Binds CalendarActivity's view fields and click handlers from a root view and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type. It wires the
 * next and previous arrows to onNextClick and onPreviousClick through debouncing click listeners.
 * unbind nulls the fields and detaches those listeners.
 */
package com.obdezo.tv.calendar.viewcontrollers.activities;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View nextView;

  private View previousView;

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so its click listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousClick(v);
      }
    });
    target.rogersBanner = Utils.findRequiredViewAsType(source, R.id.rogers_banner, "field 'rogersBanner'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.previous = null;
    target.rogersBanner = null;
    target.date = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
