/*
 * ButterKnife binding for GameScoreView. The constructor looks up the scoreboard and both buttons
 * by id in the source view and assigns them to the target's fields. It fails if any of them is
 * missing or has the wrong type, and unbind nulls the same three fields.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;

import butterknife.internal.Utils;

public class GameScoreView_ViewBinding implements Unbinder {
  private GameScoreView target;

  @UiThread
  public GameScoreView_ViewBinding(GameScoreView target, View source) {
    this.target = target;

    target.gameScoreboardView = Utils.findRequiredViewAsType(source, R.id.game_center_score, "field 'gameScoreboardView'", GameScoreboardView.class);
    target.scoreboardCTA = Utils.findRequiredViewAsType(source, R.id.scoreboard_cta, "field 'scoreboardCTA'", MaterialButton.class);
    target.scoreboardCTA2 = Utils.findRequiredViewAsType(source, R.id.scoreboard_cta2, "field 'scoreboardCTA2'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameScoreView target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameScoreboardView = null;
    target.scoreboardCTA = null;
    target.scoreboardCTA2 = null;
  }
}
