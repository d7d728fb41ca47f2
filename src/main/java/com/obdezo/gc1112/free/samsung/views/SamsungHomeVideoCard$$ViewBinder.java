package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds watchNowTextView to watchNowClick after the base bindings.
 */
public class SamsungHomeVideoCard$$ViewBinder<T extends SamsungHomeVideoCard> extends SamsungHomeCard$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.watchNowTextView, "method 'watchNowClick'");
    // Debounced so repeated taps start one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.watchNowClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
