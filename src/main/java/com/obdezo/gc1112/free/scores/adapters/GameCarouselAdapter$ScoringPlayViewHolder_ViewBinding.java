/*
 * Attaches a ScoringPlayViewHolder to its scorer image, highlight image, goal scorers and
 * scoring-play views, and releases them on unbind. All four lookups are required, so a scoring
 * layout that lacks any of these ids fails when the holder is built rather than when it is bound.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView;

import butterknife.internal.Utils;

public class GameCarouselAdapter$ScoringPlayViewHolder_ViewBinding implements Unbinder {
  private GameCarouselAdapter.ScoringPlayViewHolder target;

  public GameCarouselAdapter$ScoringPlayViewHolder_ViewBinding(GameCarouselAdapter.ScoringPlayViewHolder target,
      View source) {
    this.target = target;

    // The scorer image field is filled from the team_logo_in_game_center id, so layouts for this
    // holder must give that id to a PlayerHeadShotView.
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.team_logo_in_game_center, "field 'playerImageView'", PlayerHeadShotView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.highlight_imageView, "field 'playImageView'", HighlightImageView.class);
    target.goalScorersView = Utils.findRequiredViewAsType(source, R.id.goal_scorers, "field 'goalScorersView'", GoalScorersView.class);
    target.scoringPlayView = Utils.findRequiredViewAsType(source, R.id.scoring_player, "field 'scoringPlayView'", ScoringPlayView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.ScoringPlayViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImageView = null;
    target.playImageView = null;
    target.goalScorersView = null;
    target.scoringPlayView = null;
  }
}
