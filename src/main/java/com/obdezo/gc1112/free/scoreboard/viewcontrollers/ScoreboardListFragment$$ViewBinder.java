package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the four required views from scoreboard_list_fragment; findRequiredView throws if any id
 * is absent from the layout.
 */
public class ScoreboardListFragment$$ViewBinder<T extends com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reloadView, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.reloadView, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.noGamesTextView, "field 'noGamesTextView'");
    target.noGamesTextView = finder.castView(view, R.id.noGamesTextView, "field 'noGamesTextView'");
  }

  /**
   * Clears the view references so the fragment does not hold views after they are destroyed.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.list = null;
    target.progressBar = null;
    target.noGamesTextView = null;
  }
}
