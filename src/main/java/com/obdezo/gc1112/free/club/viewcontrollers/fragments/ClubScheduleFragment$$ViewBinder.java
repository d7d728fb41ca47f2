package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubGamePager;

public class ClubScheduleFragment$$ViewBinder<T extends com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment> extends com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageContentFragment$$ViewBinder<T> {
  /**
   * Looks up the three views by id and fails at once if any is missing or has the wrong type,
   * after the parent class binds its own views.
   */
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
   * Clears the view fields so the fragment holds no views once unbound; code that runs later must
   * check for null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.progressBar = null;
    target.reloadView = null;
    target.gamePager = null;
  }
}
