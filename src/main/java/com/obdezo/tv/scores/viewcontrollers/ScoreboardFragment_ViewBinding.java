/*
 * Binds the scoreboard's grid and state flipper, failing at once if either is missing or has the
 * wrong type. Unbinding nulls both fields, so later showState calls find no flipper and do
 * nothing.
 */
package com.obdezo.tv.scores.viewcontrollers;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;

import com.obdezo.core.R;


public class ScoreboardFragment_ViewBinding implements Unbinder {
  private ScoreboardFragment target;

  public ScoreboardFragment_ViewBinding(ScoreboardFragment target, View source) {
    this.target = target;

    target.horizontalGridView = Utils.findRequiredViewAsType(source, R.id.scores, "field 'horizontalGridView'", HorizontalGridView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_flipper, "field 'state'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ScoreboardFragment target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalGridView = null;
    target.state = null;
  }
}
