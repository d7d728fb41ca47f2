/*
 * Connects a SeriesGameScore to its child views and later releases them. The constructor looks up
 * each child by id inside source and stores it in the matching target field. unbind clears those
 * fields so the target no longer holds its views, and it works once per instance.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeriesGameScore_ViewBinding implements Unbinder {
  private SeriesGameScore target;

  public SeriesGameScore_ViewBinding(SeriesGameScore target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in the message.
    target.homeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'homeScore'", TextView.class);
    target.awayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'awayScore'", TextView.class);
    target.winnerIndicatorHome = Utils.findRequiredViewAsType(source, R.id.img_winner_indicator_home, "field 'winnerIndicatorHome'", ImageView.class);
    target.winnerIndicatorAway = Utils.findRequiredViewAsType(source, R.id.img_winner_indicator_away, "field 'winnerIndicatorAway'", ImageView.class);
    target.gameDate = Utils.findRequiredViewAsType(source, R.id.txt_game_date, "field 'gameDate'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.txt_game_status, "field 'gameStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesGameScore target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeScore = null;
    target.awayScore = null;
    target.winnerIndicatorHome = null;
    target.winnerIndicatorAway = null;
    target.gameDate = null;
    target.gameStatus = null;
  }
}
