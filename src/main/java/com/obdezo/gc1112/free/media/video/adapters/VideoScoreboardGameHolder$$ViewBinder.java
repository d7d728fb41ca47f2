package com.obdezo.gc1112.free.media.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class VideoScoreboardGameHolder$$ViewBinder<T extends VideoScoreboardGameHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The indicator is a plain View, so it needs no cast, unlike the TextView fields below.
    view = finder.findRequiredView(source, R.id.gameStateIndicatorView, "field 'gameStateIndicatorView'");
    target.gameStateIndicatorView = view;
    view = finder.findRequiredView(source, R.id.gameAwayTeam, "field 'gameAwayTeamNameTextView'");
    target.gameAwayTeamNameTextView = finder.castView(view, R.id.gameAwayTeam, "field 'gameAwayTeamNameTextView'");
    view = finder.findRequiredView(source, R.id.gameHomeTeam, "field 'gameHomeTeamNameTextView'");
    target.gameHomeTeamNameTextView = finder.castView(view, R.id.gameHomeTeam, "field 'gameHomeTeamNameTextView'");
    view = finder.findRequiredView(source, R.id.gameAwayTeamScore, "field 'gameAwayTeamScoreTextView'");
    target.gameAwayTeamScoreTextView = finder.castView(view, R.id.gameAwayTeamScore, "field 'gameAwayTeamScoreTextView'");
    view = finder.findRequiredView(source, R.id.gameHomeTeamScore, "field 'gameHomeTeamScoreTextView'");
    target.gameHomeTeamScoreTextView = finder.castView(view, R.id.gameHomeTeamScore, "field 'gameHomeTeamScoreTextView'");
    view = finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatusLine'");
    target.gameStatusLine = finder.castView(view, R.id.gameStatus, "field 'gameStatusLine'");
    view = finder.findRequiredView(source, R.id.gamePeriod, "field 'gamePeriodLine'");
    target.gamePeriodLine = finder.castView(view, R.id.gamePeriod, "field 'gamePeriodLine'");
  }

  /**
   * Clears every bound field so the holder stops referencing the views after unbind; the field
   * list must match bind.
   */
  @Override public void unbind(T target) {
    target.gameStateIndicatorView = null;
    target.gameAwayTeamNameTextView = null;
    target.gameHomeTeamNameTextView = null;
    target.gameAwayTeamScoreTextView = null;
    target.gameHomeTeamScoreTextView = null;
    target.gameStatusLine = null;
    target.gamePeriodLine = null;
  }
}
