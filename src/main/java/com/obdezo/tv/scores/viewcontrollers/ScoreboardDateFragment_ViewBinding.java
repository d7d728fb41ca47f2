/*
 * Binds the date fragment's views from its inflated layout and wires the three clickable views to
 * the fragment's click handlers. The logo is bound with no listener. The raw views are kept here
 * so that unbind can detach the listeners after clearing the fragment's fields. Each lookup fails
 * at once if a required view is missing or has the wrong type.
 */
package com.obdezo.tv.scores.viewcontrollers;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.core.R;


public class ScoreboardDateFragment_ViewBinding implements Unbinder {
  private ScoreboardDateFragment target;

  /**
   * Kept apart from target.next because unbind nulls the fragment field before clearing this
   * view's listener.
   */
  private View next;

  private View previous;

  private View date;

  public ScoreboardDateFragment_ViewBinding(final ScoreboardDateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_score, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next_score, "field 'next'", ImageView.class);
    next = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one quick double press moves the date once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_score, "field 'previous' and method 'onPrevClick'");
    target.previous = Utils.castView(view, R.id.previous_score, "field 'previous'", ImageView.class);
    previous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "field 'date' and method 'onDateClick'");
    target.date = Utils.castView(view, R.id.select_date, "field 'date'", TextView.class);
    date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.activity_scoreboard_logo, "field 'logo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ScoreboardDateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.previous = null;
    target.date = null;
    target.logo = null;

    // Clearing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    next.setOnClickListener(null);
    next = null;
    previous.setOnClickListener(null);
    previous = null;
    date.setOnClickListener(null);
    date = null;
  }
}
