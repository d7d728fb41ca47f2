package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GamePreviewView_ViewBinding extends GamePage_ViewBinding {
  private GamePreviewView target;

  public GamePreviewView_ViewBinding(GamePreviewView target, View source) {
    super(target, source);

    this.target = target;

    // Parent fields are bound first; a missing required id throws during bind.
    // Optional: a layout without this id leaves the field null instead of failing.
  }

  @Override
  public void unbind() {
    GamePreviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awayTeamStandingsTextView = null;
    target.homeTeamStandingsTextView = null;
    target.gameNoScoresView = null;

    super.unbind();
  }
}
