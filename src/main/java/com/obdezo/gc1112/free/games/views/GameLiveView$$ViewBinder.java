package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class GameLiveView$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.GameLiveView> extends com.obdezo.gc1112.free.games.views.GamePage$$ViewBinder<T> {
  /**
   * Binds the base class fields first, then the line-score rows, which must exist in the layout;
   * the no-scores view may be absent and is then left null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.headerLineScore, "field 'headerLineScoreView'");
    target.headerLineScoreView = finder.castView(view, R.id.headerLineScore, "field 'headerLineScoreView'");
    view = finder.findRequiredView(source, R.id.awayLineScore, "field 'awayLineScoreView'");
    target.awayLineScoreView = finder.castView(view, R.id.awayLineScore, "field 'awayLineScoreView'");
    view = finder.findRequiredView(source, R.id.homeLineScore, "field 'homeLineScoreView'");
    target.homeLineScoreView = finder.castView(view, R.id.homeLineScore, "field 'homeLineScoreView'");
    view = finder.findOptionalView(source, R.id.gameNoScoresView, null);
    target.gameNoScoresView = view;
  }

  /**
   * Releases base class fields and then the views bound here so the target keeps no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.headerLineScoreView = null;
    target.awayLineScoreView = null;
    target.homeLineScoreView = null;
    target.gameNoScoresView = null;
  }
}
