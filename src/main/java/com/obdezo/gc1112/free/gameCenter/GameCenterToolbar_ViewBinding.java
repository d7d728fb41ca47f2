/*
 * Connects a GameCenterToolbar to the views of its inflated layout and later detaches it. The
 * constructor looks up nine required views by id in the source view and stores each in a field of
 * the target, cast to that field's type. unbind drops the reference to the target and sets each of
 * those fields back to null.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class GameCenterToolbar_ViewBinding implements Unbinder {
  private GameCenterToolbar target;

  /**
   * Utils.findRequiredView throws when an id is absent from source, so the toolbar never holds a
   * missing required view; the quoted field name is what that error reports.
   */
  public GameCenterToolbar_ViewBinding(GameCenterToolbar target, View source) {
    this.target = target;

    target.headlineTextView = Utils.findRequiredViewAsType(source, 2131363258, "field 'headlineTextView'", TextView.class);
    target.subtextTextView = Utils.findRequiredViewAsType(source, 2131363261, "field 'subtextTextView'", TextView.class);
    target.backView = Utils.findRequiredView(source, 2131363256, "field 'backView'");
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, 2131363254, "field 'awayTeamLogo'", ImageView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, 2131363259, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, 2131363255, "field 'awayTeamScore'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, 2131363260, "field 'homeTeamScore'", TextView.class);
    target.companionButton = Utils.findRequiredViewAsType(source, 2131363257, "field 'companionButton'", ImageView.class);
    target.gameScoreGroup = Utils.findRequiredViewAsType(source, 2131363249, "field 'gameScoreGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw instead of nulling fields twice.
    GameCenterToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.subtextTextView = null;
    target.backView = null;
    target.awayTeamLogo = null;
    target.homeTeamLogo = null;
    target.awayTeamScore = null;
    target.homeTeamScore = null;
    target.companionButton = null;
    target.gameScoreGroup = null;
  }
}
