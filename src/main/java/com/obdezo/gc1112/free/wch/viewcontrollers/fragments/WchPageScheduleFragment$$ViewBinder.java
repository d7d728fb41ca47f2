package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubGamePager;

/**
 * Binds the three views by id after the parent binder has bound its own views. A required view
 * missing from the layout throws during bind.
 */
public class WchPageScheduleFragment$$ViewBinder<T extends WchPageScheduleFragment> extends WchPageContentFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ClubScheduleProgressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.ClubScheduleProgressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ClubScheduleReloadView, "field 'reloadView'");
    target.reloadView = (ImageView) finder.castView(view, R.id.ClubScheduleReloadView, "field 'reloadView'");
    view = finder.findRequiredView(source, R.id.ClubScheduleContent, "field 'gamePager'");
    target.gamePager = (ClubGamePager) finder.castView(view, R.id.ClubScheduleContent, "field 'gamePager'");
  }

  /**
   * The parent unbind runs first; these three fields are then set to null, so code that runs later
   * must check them.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.progressBar = null;
    target.reloadView = null;
    target.gamePager = null;
  }
}
