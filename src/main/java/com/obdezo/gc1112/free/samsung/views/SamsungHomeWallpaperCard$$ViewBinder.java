package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the team link container to onTeamSelectLink after the base bindings.
 */
public class SamsungHomeWallpaperCard$$ViewBinder<T extends SamsungHomeWallpaperCard> extends SamsungHomeCard$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.teamLinkContainer, "method 'onTeamSelectLink'");
    // Debounced so one tap opens team selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onTeamSelectLink();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
