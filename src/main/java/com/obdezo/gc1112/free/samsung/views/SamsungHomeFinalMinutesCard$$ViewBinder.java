package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Adds the card-wide click on top of the base bindings; samsungHomeCard is required in addition to
 * the base ids.
 */
public class SamsungHomeFinalMinutesCard$$ViewBinder<T extends SamsungHomeFinalMinutesCard> extends SamsungHomeCard$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.samsungHomeCard, "method 'onClick'");
    // Debouncing drops repeated taps so a double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
