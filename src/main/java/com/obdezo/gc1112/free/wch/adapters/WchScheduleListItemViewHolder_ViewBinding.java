/*
 * Looks up the eleven views of a schedule game row by id, casts each to its widget type and stores
 * it in the matching field of WchScheduleListItemViewHolder, and clears all of them in unbind.
 * Every field that bindGame writes to is set here, so binding must come before bindGame runs. The
 * constructor binds and unbind clears, and a binding can be cleared once.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class WchScheduleListItemViewHolder_ViewBinding implements Unbinder {
  private WchScheduleListItemViewHolder target;

  @UiThread
  public WchScheduleListItemViewHolder_ViewBinding(WchScheduleListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source lacks this id or the view has
    // another type, so the row layout must contain every id used below.
    target.dayOfMonthTextView = Utils.findRequiredViewAsType(source, R.id.dayOfMonthTextView, "field 'dayOfMonthTextView'", TextView.class);
    target.dayOfWeekTextView = Utils.findRequiredViewAsType(source, R.id.dayOfWeekTextView, "field 'dayOfWeekTextView'", TextView.class);
    target.homeTeamImage = Utils.findRequiredViewAsType(source, R.id.homeTeamImage, "field 'homeTeamImage'", ImageView.class);
    target.homeTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamScoreTextView, "field 'homeTeamScoreTextView'", TextView.class);
    target.awayTeamImage = Utils.findRequiredViewAsType(source, R.id.awayTeamImage, "field 'awayTeamImage'", ImageView.class);
    target.homeTeamTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamTextView, "field 'homeTeamTextView'", TextView.class);
    target.awayTeamTextView = Utils.findRequiredViewAsType(source, R.id.awayTeamTextView, "field 'awayTeamTextView'", TextView.class);
    target.awayTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.awayTeamScoreTextView, "field 'awayTeamScoreTextView'", TextView.class);
    target.gameTimeTextView = Utils.findRequiredViewAsType(source, R.id.gameTimeTextView, "field 'gameTimeTextView'", TextView.class);
    target.broadcasterImage = Utils.findRequiredViewAsType(source, R.id.broadcasterImage, "field 'broadcasterImage'", ImageView.class);
    // gameLabelTextView is bound last; it is the view showGameLabel resets and fills.
    target.gameLabelTextView = Utils.findRequiredViewAsType(source, R.id.gameLabelTextView, "field 'gameLabelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WchScheduleListItemViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the holder keeps no reference to the row's views after
    // unbind.
    target.dayOfMonthTextView = null;
    target.dayOfWeekTextView = null;
    target.homeTeamImage = null;
    target.homeTeamScoreTextView = null;
    target.awayTeamImage = null;
    target.homeTeamTextView = null;
    target.awayTeamTextView = null;
    target.awayTeamScoreTextView = null;
    target.gameTimeTextView = null;
    target.broadcasterImage = null;
    target.gameLabelTextView = null;
  }
}
