/*
 * Connects GameCenterScoringPlayView's eight annotated fields to children of an inflated view by
 * id. Most are checked against their custom widget types, while the divider is taken as a plain
 * View. unbind clears them all once the view is done.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.StatCategoryView;

import butterknife.internal.Utils;

public class GameCenterScoringPlayView_ViewBinding implements Unbinder {
  private GameCenterScoringPlayView target;

  public GameCenterScoringPlayView_ViewBinding(GameCenterScoringPlayView target, View source) {
    this.target = target;

    target.timeAndPeriodTextView = Utils.findRequiredViewAsType(source, R.id.time_and_period_text_view, "field 'timeAndPeriodTextView'", StatCategoryView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'scoreTextView'", StatCategoryView.class);
    target.shotTypeTextView = Utils.findRequiredViewAsType(source, R.id.shot_type_text_view, "field 'shotTypeTextView'", StatCategoryView.class);
    // The divider is fetched without a type cast because its field is a plain View and is used
    // only for visibility.
    target.thirdDivider = Utils.findRequiredView(source, R.id.third_divider, "field 'thirdDivider'");
    target.ppgTextView = Utils.findRequiredViewAsType(source, R.id.ppg_text_view, "field 'ppgTextView'", StatCategoryView.class);
    target.playerHeadShotView = Utils.findRequiredViewAsType(source, R.id.player_head_shot_view, "field 'playerHeadShotView'", PlayerHeadShotView.class);
    target.goalScorersView = Utils.findRequiredViewAsType(source, R.id.goal_scorers_view, "field 'goalScorersView'", GoalScorersView.class);
    target.highlightImageView = Utils.findRequiredViewAsType(source, R.id.highlight_image_view, "field 'highlightImageView'", HighlightImageView.class);
  }

  @Override
  public void unbind() {
    GameCenterScoringPlayView target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the row's fields are null, so setPlay must not be called on an unbound
    // view.
    target.timeAndPeriodTextView = null;
    target.scoreTextView = null;
    target.shotTypeTextView = null;
    target.thirdDivider = null;
    target.ppgTextView = null;
    target.playerHeadShotView = null;
    target.goalScorersView = null;
    target.highlightImageView = null;
  }
}
