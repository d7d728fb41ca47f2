/*
 * Attaches a GameInfoHeader to the five child views of its layout by id, and detaches them in
 * unbind, which throws if called a second time.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameInfoHeader_ViewBinding implements Unbinder {
  private GameInfoHeader target;

  public GameInfoHeader_ViewBinding(GameInfoHeader target, View source) {
    this.target = target;

    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
    target.broadcasterView = Utils.findRequiredViewAsType(source, R.id.broadcasterView, "field 'broadcasterView'", TextView.class);
    target.gameLocation = Utils.findRequiredViewAsType(source, R.id.gameLocationTextView, "field 'gameLocation'", TextView.class);
    target.linescoreHeaderView = Utils.findRequiredViewAsType(source, R.id.lineScoreHeader, "field 'linescoreHeaderView'", LineScoreHeaderView.class);
    // The divider field is a plain View, so the untyped lookup is used; it still throws if the id
    // is missing.
    target.gameStatusDivider = Utils.findRequiredView(source, R.id.gameStatusDivider, "field 'gameStatusDivider'");
  }

  @Override
  public void unbind() {
    GameInfoHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind sees null and fails at once.
    this.target = null;

    target.gameStatus = null;
    target.broadcasterView = null;
    target.gameLocation = null;
    target.linescoreHeaderView = null;
    target.gameStatusDivider = null;
  }
}
