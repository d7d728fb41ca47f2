/*
 * Binds a scoreboard game row's views onto ScoreboardPresenter.ViewHolder. Only the home team
 * view, the away team view and the game status are required; every other view is looked up as
 * optional. That lets one holder serve layouts that leave out standings, line scores, round info,
 * sponsor, action selector, media list or the expandable stub. Code reading an optional field must
 * allow for null, and unbind may run only once.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.games.views.GameSponsorView;

public class ScoreboardPresenter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder until unbind nulls it; the null makes a second unbind throw.
   */
  private ScoreboardPresenter.ViewHolder target;

  public ScoreboardPresenter$ViewHolder_ViewBinding(ScoreboardPresenter.ViewHolder target, View source) {
    this.target = target;

    // teamContainers and gameStatusDivider are assigned without castView, so these are plain View
    // fields.
    target.teamContainers = Utils.findOptionalViewAsType(source, R.id.teamContainers, "field 'teamContainers'", View.class);
    // Required: if homeTeamView is absent, construction throws IllegalStateException, with the
    // field name given here in the message.
    target.homeTeamView = Utils.findRequiredViewAsType(source, R.id.homeTeamView, "field 'homeTeamView'", ViewGroup.class);
    // Optional: if the id is absent, homeStandings is left null. A view present under that id but
    // not a TextView still fails the cast.
    target.homeStandings = Utils.findOptionalViewAsType(source, R.id.homeTeamStandingsTextView, "field 'homeStandings'", TextView.class);
    target.awayTeamView = Utils.findRequiredViewAsType(source, R.id.awayTeamView, "field 'awayTeamView'", ViewGroup.class);
    target.awayStandings = Utils.findOptionalViewAsType(source, R.id.awayTeamStandingsTextView, "field 'awayStandings'", TextView.class);
    // Each line-score container is looked up on its own, so a layout may carry any subset of
    // header, away and home. Each one that is missing stays null.
    target.headerLineScoreView = Utils.findOptionalViewAsType(source, R.id.headerLineScore, "field 'headerLineScoreView'", ViewGroup.class);
    target.awayLineScoreView = Utils.findOptionalViewAsType(source, R.id.awayLineScore, "field 'awayLineScoreView'", ViewGroup.class);
    target.homeLineScoreView = Utils.findOptionalViewAsType(source, R.id.homeLineScore, "field 'homeLineScoreView'", ViewGroup.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
    target.gameStatusDivider = Utils.findOptionalViewAsType(source, R.id.gameStatusDivider, "field 'gameStatusDivider'", View.class);
    target.wchRoundInfo = Utils.findOptionalViewAsType(source, R.id.wchRoundInfo, "field 'wchRoundInfo'", TextView.class);
    target.gameSponsorView = Utils.findOptionalViewAsType(source, R.id.broadcasterView, "field 'gameSponsorView'", GameSponsorView.class);
    target.gameActionSelector = Utils.findOptionalViewAsType(source, R.id.gameactionselector, "field 'gameActionSelector'", GameActionSelector.class);
    target.mediaRecyclerView = Utils.findOptionalViewAsType(source, R.id.gameCardRecyclerView, "field 'mediaRecyclerView'", RecyclerView.class);
    // Bound as a ViewStub, so this finds it only while the stub is still in the hierarchy. Once a
    // ViewStub is inflated it replaces itself and is no longer in the view tree.
    target.expandedItemsStub = Utils.findOptionalViewAsType(source, R.id.expandedItemsStub, "field 'expandedItemsStub'", ViewStub.class);
  }

  /**
   * Clears every bound view reference so the holder keeps no views after unbinding.
   */
  @Override
  public void unbind() {
    ScoreboardPresenter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled too, even if the lookup already left them null, so every field
    // ends as null whichever layout was bound.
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
