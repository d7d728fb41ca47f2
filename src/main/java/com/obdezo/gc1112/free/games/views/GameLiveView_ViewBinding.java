/*
 * Adds the live game page's line-score rows (header, away and home) and its no-scores view to the
 * bindings that GamePage_ViewBinding already makes. The super constructor binds the shared fields
 * first, and super.unbind clears them last.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.view.ViewGroup;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameLiveView_ViewBinding extends GamePage_ViewBinding {
  private GameLiveView target;

  public GameLiveView_ViewBinding(GameLiveView target, View source) {
    super(target, source);

    this.target = target;

    target.headerLineScoreView = Utils.findRequiredViewAsType(source, R.id.headerLineScore, "field 'headerLineScoreView'", ViewGroup.class);
    target.awayLineScoreView = Utils.findRequiredViewAsType(source, R.id.awayLineScore, "field 'awayLineScoreView'", ViewGroup.class);
    target.homeLineScoreView = Utils.findRequiredViewAsType(source, R.id.homeLineScore, "field 'homeLineScoreView'", ViewGroup.class);
    // This uses plain findViewById, not a required lookup, so a layout without gameNoScoresView
    // leaves the field null instead of failing.
    target.gameNoScoresView = source.findViewById(R.id.gameNoScoresView);
  }

  @Override
  public void unbind() {
    GameLiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLineScoreView = null;
    target.awayLineScoreView = null;
    target.homeLineScoreView = null;
    target.gameNoScoresView = null;

    super.unbind();
  }
}
