package com.obdezo.gc1112.free.video.viewcontrollers;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the views and click handlers of NHLTvPagerFragment; a missing required view throws while
 * binding.
 */
public class NHLTvPagerFragment$$ViewBinder<T extends com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // dateTitle is both a bound field and the date-picker trigger, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.dateTitle, "field 'dateTitle' and method 'openDatePicker'");
    target.dateTitle = finder.castView(view, R.id.dateTitle, "field 'dateTitle'");
    // The debouncing listeners drop rapid repeat taps, keeping back/forward from skipping several
    // days at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.openDatePicker(clicked);
      }
    });
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.epgUpsellImage = finder.castView((View) finder.findRequiredView(source, R.id.epgUpsell, "field 'epgUpsellImage'"), R.id.epgUpsell, "field 'epgUpsellImage'");
    ((View) finder.findRequiredView(source, R.id.back, "method 'back'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.back(clicked);
      }
    });
    ((View) finder.findRequiredView(source, R.id.forward, "method 'forward'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.forward(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views, which are discarded with the
   * fragment's view.
   */
  @Override public void unbind(T target) {
    target.dateTitle = null;
    target.viewPager = null;
    target.epgUpsellImage = null;
  }
}
