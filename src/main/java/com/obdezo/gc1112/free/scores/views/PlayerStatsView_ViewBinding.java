/*
 * Collects the five stat cells of a PlayerStatsView into its list field, in the order games,
 * goals, assists, points, plus-minus. unbind clears the list.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayerStatsView_ViewBinding implements Unbinder {
  private PlayerStatsView target;

  public PlayerStatsView_ViewBinding(PlayerStatsView target, View source) {
    this.target = target;

    // Every lookup is required, so no element can be null; listFilteringNull therefore keeps all
    // five, and the list keeps the order of this array.
    target.statCategoryViews = Utils.listFilteringNull(new StatCategoryView[]{ Utils.findRequiredViewAsType(source, R.id.stat_games_played, "field 'statCategoryViews'", StatCategoryView.class), Utils.findRequiredViewAsType(source, R.id.stat_goals, "field 'statCategoryViews'", StatCategoryView.class), Utils.findRequiredViewAsType(source, R.id.stat_assists, "field 'statCategoryViews'", StatCategoryView.class), Utils.findRequiredViewAsType(source, R.id.stat_points, "field 'statCategoryViews'", StatCategoryView.class), Utils.findRequiredViewAsType(source, R.id.stat_plus_minus, "field 'statCategoryViews'", StatCategoryView.class) });
  }

  @Override
  public void unbind() {
    PlayerStatsView target = this.target;
    // unbind may run once, and a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statCategoryViews = null;
  }
}
