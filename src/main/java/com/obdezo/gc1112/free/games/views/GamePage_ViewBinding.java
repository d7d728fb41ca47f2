/*
 * Binds the views every game page shares: the status line and its divider, the team views, the
 * action selector, the card list, the sponsor view and the round info. The live and preview page
 * bindings call this constructor first and this unbind last. Required ids throw when they are
 * absent, while optional ones may bind null, so page code must check those before use.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GamePage_ViewBinding implements Unbinder {
  private GamePage target;

  public GamePage_ViewBinding(GamePage target, View source) {
    this.target = target;

    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
    target.gameStatusDivider = Utils.findRequiredView(source, R.id.gameStatusDivider, "field 'gameStatusDivider'");
    // The four team views and containers, and the card list below them, are optional. A page
    // layout without them binds null rather than throwing.
    target.awayTeamView = Utils.findOptionalViewAsType(source, R.id.awayTeamView, null, ViewGroup.class);
    target.awayTeamViewContainer = Utils.findOptionalViewAsType(source, R.id.awayTeamViewContainer, null, ViewGroup.class);
    target.homeTeamView = Utils.findOptionalViewAsType(source, R.id.homeTeamView, null, ViewGroup.class);
    target.homeTeamViewContainer = Utils.findOptionalViewAsType(source, R.id.homeTeamViewContainer, null, ViewGroup.class);
    target.gameActionSelector = Utils.findRequiredViewAsType(source, R.id.gameactionselector, "field 'gameActionSelector'", GameActionSelector.class);
    target.gameCardRecyclerView = Utils.findOptionalViewAsType(source, R.id.gameCardRecyclerView, null, RecyclerView.class);
    // The sponsor view's field is bound from the broadcasterView id, so the id and the field name
    // differ here.
    target.gameSponsorView = Utils.findRequiredViewAsType(source, R.id.broadcasterView, "field 'gameSponsorView'", GameSponsorView.class);
    target.wchRoundInfo = Utils.findRequiredViewAsType(source, R.id.wchRoundInfo, "field 'wchRoundInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GamePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
