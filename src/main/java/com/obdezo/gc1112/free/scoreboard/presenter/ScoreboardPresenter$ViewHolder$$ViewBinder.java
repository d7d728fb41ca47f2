package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.games.views.GameSponsorView;

public class ScoreboardPresenter$ViewHolder$$ViewBinder<T extends ScoreboardPresenter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // teamContainers and gameStatusDivider are assigned without castView, so these are plain View
    // fields.
    view = finder.findOptionalView(source, R.id.teamContainers, null);
    target.teamContainers = (View) view;
    view = finder.findRequiredView(source, R.id.homeTeamView, "field 'homeTeamView'");
    target.homeTeamView = (ViewGroup) finder.castView(view, R.id.homeTeamView, "field 'homeTeamView'");
    view = finder.findOptionalView(source, R.id.homeTeamStandingsTextView, null);
    target.homeStandings = (TextView) finder.castView(view, R.id.homeTeamStandingsTextView, "field 'homeStandings'");
    view = finder.findRequiredView(source, R.id.awayTeamView, "field 'awayTeamView'");
    target.awayTeamView = (ViewGroup) finder.castView(view, R.id.awayTeamView, "field 'awayTeamView'");
    view = finder.findOptionalView(source, R.id.awayTeamStandingsTextView, null);
    target.awayStandings = (TextView) finder.castView(view, R.id.awayTeamStandingsTextView, "field 'awayStandings'");
    view = finder.findOptionalView(source, R.id.headerLineScore, null);
    target.headerLineScoreView = (ViewGroup) finder.castView(view, R.id.headerLineScore, "field 'headerLineScoreView'");
    view = finder.findOptionalView(source, R.id.awayLineScore, null);
    target.awayLineScoreView = (ViewGroup) finder.castView(view, R.id.awayLineScore, "field 'awayLineScoreView'");
    view = finder.findOptionalView(source, R.id.homeLineScore, null);
    target.homeLineScoreView = (ViewGroup) finder.castView(view, R.id.homeLineScore, "field 'homeLineScoreView'");
    view = finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatus'");
    target.gameStatus = (TextView) finder.castView(view, R.id.gameStatus, "field 'gameStatus'");
    view = finder.findOptionalView(source, R.id.gameStatusDivider, null);
    target.gameStatusDivider = (View) view;
    view = finder.findOptionalView(source, R.id.wchRoundInfo, null);
    target.wchRoundInfo = (TextView) finder.castView(view, R.id.wchRoundInfo, "field 'wchRoundInfo'");
    view = finder.findOptionalView(source, R.id.broadcasterView, null);
    target.gameSponsorView = (GameSponsorView) finder.castView(view, R.id.broadcasterView, "field 'gameSponsorView'");
    view = finder.findOptionalView(source, R.id.gameactionselector, null);
    target.gameActionSelector = (GameActionSelector) finder.castView(view, R.id.gameactionselector, "field 'gameActionSelector'");
    view = finder.findOptionalView(source, R.id.gameCardRecyclerView, null);
    target.mediaRecyclerView = (RecyclerView) finder.castView(view, R.id.gameCardRecyclerView, "field 'mediaRecyclerView'");
    view = finder.findOptionalView(source, R.id.expandedItemsStub, null);
    target.expandedItemsStub = (ViewStub) finder.castView(view, R.id.expandedItemsStub, "field 'expandedItemsStub'");
  }

  /**
   * Clears every bound view reference so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.teamContainers = null;
    target.homeTeamView = null;
    target.homeStandings = null;
    target.awayTeamView = null;
    target.awayStandings = null;
    target.headerLineScoreView = null;
    target.awayLineScoreView = null;
    target.homeLineScoreView = null;
    target.gameStatus = null;
    target.gameStatusDivider = null;
    target.wchRoundInfo = null;
    target.gameSponsorView = null;
    target.gameActionSelector = null;
    target.mediaRecyclerView = null;
    target.expandedItemsStub = null;
  }
}
