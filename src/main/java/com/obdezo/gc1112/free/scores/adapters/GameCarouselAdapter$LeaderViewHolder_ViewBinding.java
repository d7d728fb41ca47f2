/*
 * Connects a LeaderViewHolder to its headshot, position, stats and play-image views, and clears
 * them on unbind. Each field is read from the source view by id. unbind drops the target reference
 * before nulling the fields, so unbinding twice throws.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView;

import butterknife.internal.Utils;

public class GameCarouselAdapter$LeaderViewHolder_ViewBinding implements Unbinder {
  private GameCarouselAdapter.LeaderViewHolder target;

  public GameCarouselAdapter$LeaderViewHolder_ViewBinding(GameCarouselAdapter.LeaderViewHolder target, View source) {
    this.target = target;

    // The play image is optional. A layout without this id leaves playImageView null, which
    // LeaderViewHolder.bind checks before use. The other three lookups throw if their view is
    // absent.
    target.playImageView = Utils.findOptionalViewAsType(source, R.id.highlight_imageView, "field 'playImageView'", HighlightImageView.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.game_player_headshot, "field 'playerImageView'", PlayerHeadShotView.class);
    target.playerPositionView = Utils.findRequiredViewAsType(source, R.id.player_position_including_number, "field 'playerPositionView'", PlayerPositionView.class);
    target.playerStatsLeaderView = Utils.findRequiredViewAsType(source, R.id.player_stats_leader_view, "field 'playerStatsLeaderView'", PlayerStatsView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.LeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playImageView = null;
    target.playerImageView = null;
    target.playerPositionView = null;
    target.playerStatsLeaderView = null;
  }
}
