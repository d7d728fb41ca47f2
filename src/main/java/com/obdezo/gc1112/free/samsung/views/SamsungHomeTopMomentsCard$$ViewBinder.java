package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the watch-now text, which is separate from its container, to the click handler.
 */
public class SamsungHomeTopMomentsCard$$ViewBinder<T extends SamsungHomeTopMomentsCard> extends SamsungHomeCard$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.watchNowTextView, "method 'watchNowClick'");
    // Debounced to avoid opening the video list twice.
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
