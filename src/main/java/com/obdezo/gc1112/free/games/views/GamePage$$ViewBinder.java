package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Looks up and assigns the base card views. Required views throw if the layout lacks them;
 * optional ones are left null.
 */
public class GamePage$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.GamePage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatus'");
    target.gameStatus = finder.castView(view, R.id.gameStatus, "field 'gameStatus'");
    view = finder.findRequiredView(source, R.id.gameStatusDivider, "field 'gameStatusDivider'");
    target.gameStatusDivider = view;
    view = finder.findOptionalView(source, R.id.awayTeamView, null);
    // The cast is applied to an optional view that may be null; a null result means the layout has
    // no away team view.
    target.awayTeamView = finder.castView(view, R.id.awayTeamView, "field 'awayTeamView'");
    view = finder.findOptionalView(source, R.id.awayTeamViewContainer, null);
    target.awayTeamViewContainer = finder.castView(view, R.id.awayTeamViewContainer, "field 'awayTeamViewContainer'");
    view = finder.findOptionalView(source, R.id.homeTeamView, null);
    target.homeTeamView = finder.castView(view, R.id.homeTeamView, "field 'homeTeamView'");
    view = finder.findOptionalView(source, R.id.homeTeamViewContainer, null);
    target.homeTeamViewContainer = finder.castView(view, R.id.homeTeamViewContainer, "field 'homeTeamViewContainer'");
    view = finder.findRequiredView(source, R.id.gameactionselector, "field 'gameActionSelector'");
    target.gameActionSelector = finder.castView(view, R.id.gameactionselector, "field 'gameActionSelector'");
    view = finder.findOptionalView(source, R.id.gameCardRecyclerView, null);
    // The card list is optional, and GamePage checks for null before using it.
    target.gameCardRecyclerView = finder.castView(view, R.id.gameCardRecyclerView, "field 'gameCardRecyclerView'");
    view = finder.findRequiredView(source, R.id.broadcasterView, "field 'gameSponsorView'");
    target.gameSponsorView = finder.castView(view, R.id.broadcasterView, "field 'gameSponsorView'");
    view = finder.findRequiredView(source, R.id.wchRoundInfo, "field 'wchRoundInfo'");
    target.wchRoundInfo = finder.castView(view, R.id.wchRoundInfo, "field 'wchRoundInfo'");
  }

  /**
   * Clears every bound field so no view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.gameStatus = null;
    target.gameStatusDivider = null;
    target.awayTeamView = null;
    target.awayTeamViewContainer = null;
    target.homeTeamView = null;
    target.homeTeamViewContainer = null;
    target.gameActionSelector = null;
    target.gameCardRecyclerView = null;
    target.gameSponsorView = null;
    target.wchRoundInfo = null;
  }
}
