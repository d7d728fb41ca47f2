/*
 * Finds the required scoring play view by its id in the row's root view and stores it in the
 * Binding's field. unbind clears that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView;

import butterknife.internal.Utils;

public class ScoringSummaryWrapper$Binding_ViewBinding implements Unbinder {
  private ScoringSummaryWrapper.Binding target;

  public ScoringSummaryWrapper$Binding_ViewBinding(ScoringSummaryWrapper.Binding target,
      View source) {
    this.target = target;

    target.scoringPlayView = Utils.findRequiredViewAsType(source, R.id.scoring_play_view, "field 'scoringPlayView'", GameCenterScoringPlayView.class);
  }

  @Override
  public void unbind() {
    ScoringSummaryWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoringPlayView = null;
  }
}
