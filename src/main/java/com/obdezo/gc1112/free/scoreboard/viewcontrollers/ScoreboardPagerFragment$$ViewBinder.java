package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

/**
 * Binds the layout views and click handlers onto the fragment. Every view is required, so a
 * missing id fails at bind time.
 */
public class ScoreboardPagerFragment$$ViewBinder<T extends ScoreboardPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dateTitle, "field 'dateTitle' and method 'openDatePicker'");
    target.dateTitle = finder.castView(view, R.id.dateTitle, "field 'dateTitle'");
    // Debounced listeners let only one click through in a burst, which keeps a double tap from
    // skipping two days.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openDatePicker(p0);
      }
    });
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.hideScoresInformView = finder.castView((View) finder.findRequiredView(source, R.id.hideScoresInformView, "field 'hideScoresInformView'"), R.id.hideScoresInformView, "field 'hideScoresInformView'");
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forward, "method 'forward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forward(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay with the views being discarded.
   */
  @Override public void unbind(T target) {
    target.dateTitle = null;
    target.viewPager = null;
    target.hideScoresInformView = null;
  }
}
