/*
 * Looks up six views of a series game score row in a source view, stores them in the target's
 * fields, and clears them again in unbind. The constructor fills every field at once. Unbind works
 * only once: it nulls the stored target first, so a second call finds nothing and throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SeriesGameScore_ViewBinding implements Unbinder {
  private SeriesGameScore target;

  public SeriesGameScore_ViewBinding(SeriesGameScore target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // requested type; the quoted text names the field in that error.
    target.homeScore = Utils.findRequiredViewAsType(source, 2131364852, "field 'homeScore'", TextView.class);
    target.awayScore = Utils.findRequiredViewAsType(source, 2131364849, "field 'awayScore'", TextView.class);
    target.winnerIndicatorHome = Utils.findRequiredViewAsType(source, 2131363391, "field 'winnerIndicatorHome'", ImageView.class);
    target.winnerIndicatorAway = Utils.findRequiredViewAsType(source, 2131363390, "field 'winnerIndicatorAway'", ImageView.class);
    target.gameDate = Utils.findRequiredViewAsType(source, 2131364850, "field 'gameDate'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, 2131364851, "field 'gameStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before the fields is what lets a repeated unbind
    // hit the guard instead of clearing a target twice.
    SeriesGameScore target = this.target;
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
