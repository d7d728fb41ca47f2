package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Wires both link containers to their click handlers after the base bindings.
 */
public class SamsungHomeGearCard$$ViewBinder<T extends SamsungHomeGearCard> extends SamsungHomeCard$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.teamLinkContainer, "method 'onTeamSelectLink'");
    // Debounced so rapid taps fire the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onTeamSelectLink();
      }
    });
    view = finder.findRequiredView(source, R.id.gearLinkContainer, "method 'onGearManagerLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onGearManagerLink();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
