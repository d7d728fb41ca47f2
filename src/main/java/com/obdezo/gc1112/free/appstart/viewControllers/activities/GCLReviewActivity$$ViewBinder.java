package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

// Generated code from Butter Knife. Do not modify!
public class GCLReviewActivity$$ViewBinder<T extends GCLReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.continueButton, "method 'continueButtonOnClick'");
    // The debouncing listener drops repeated rapid taps, so continue is not sent twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueButtonOnClick();
      }
    });
  }

  /**
   * Nothing to clear, since only a click listener was bound.
   */
  @Override public void unbind(T target) {
  }
}
