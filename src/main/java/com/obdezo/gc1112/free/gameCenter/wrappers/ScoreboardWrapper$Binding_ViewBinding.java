/*
 * Finds the required game score view by its id inside the row's root view and stores it in the
 * Binding's field. unbind clears that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView;

import butterknife.internal.Utils;

public class ScoreboardWrapper$Binding_ViewBinding implements Unbinder {
  private ScoreboardWrapper.Binding target;

  public ScoreboardWrapper$Binding_ViewBinding(ScoreboardWrapper.Binding target, View source) {
    this.target = target;

    target.gameScoreView = Utils.findRequiredViewAsType(source, R.id.game_score_view, "field 'gameScoreView'", GameScoreView.class);
  }

  @Override
  public void unbind() {
    ScoreboardWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameScoreView = null;
  }
}
