/*
 * Binds the scoreboard game holder's seven views from its layout by id and clears them again on
 * unbind. The constructor looks up each required view in the source, casts the text fields to
 * TextView, and stores each one on the target holder. Unbind nulls the same fields and forgets the
 * target, so the two methods must list the same fields. A second unbind throws.
 */
package com.obdezo.gc1112.free.media.video.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class VideoScoreboardGameHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; it also marks whether the bindings are
   * still live.
   */
  private VideoScoreboardGameHolder target;

  @UiThread
  public VideoScoreboardGameHolder_ViewBinding(final VideoScoreboardGameHolder target, View source) {
    this.target = target;

    // One variable holds each lookup in turn; findRequiredView throws, naming the field, at the
    // first id the layout lacks, so the fields set before that point stay set.
    View view;
    // The indicator is a plain View, so it needs no cast, unlike the TextView fields below.
    view = Utils.findRequiredView(source, R.id.gameStateIndicatorView, "field 'gameStateIndicatorView'");
    target.gameStateIndicatorView = view;
    view = Utils.findRequiredView(source, R.id.gameAwayTeam, "field 'gameAwayTeamNameTextView'");
    // castView throws, naming the field, when the view found under this id is not a TextView.
    target.gameAwayTeamNameTextView = Utils.castView(view, R.id.gameAwayTeam, "field 'gameAwayTeamNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gameHomeTeam, "field 'gameHomeTeamNameTextView'");
    target.gameHomeTeamNameTextView = Utils.castView(view, R.id.gameHomeTeam, "field 'gameHomeTeamNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gameAwayTeamScore, "field 'gameAwayTeamScoreTextView'");
    target.gameAwayTeamScoreTextView = Utils.castView(view, R.id.gameAwayTeamScore, "field 'gameAwayTeamScoreTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gameHomeTeamScore, "field 'gameHomeTeamScoreTextView'");
    target.gameHomeTeamScoreTextView = Utils.castView(view, R.id.gameHomeTeamScore, "field 'gameHomeTeamScoreTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gameStatus, "field 'gameStatusLine'");
    target.gameStatusLine = Utils.castView(view, R.id.gameStatus, "field 'gameStatusLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gamePeriod, "field 'gamePeriodLine'");
    target.gamePeriodLine = Utils.castView(view, R.id.gamePeriod, "field 'gamePeriodLine'", TextView.class);
  }

  /**
   * Clears every bound field so the holder stops referencing the views after unbind; the field
   * list must match bind.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoScoreboardGameHolder target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seven fields the constructor set; a field added to one method but not the
    // other would either stay bound or never be set.
    target.gameStateIndicatorView = null;
    target.gameAwayTeamNameTextView = null;
    target.gameHomeTeamNameTextView = null;
    target.gameAwayTeamScoreTextView = null;
    target.gameHomeTeamScoreTextView = null;
    target.gameStatusLine = null;
    target.gamePeriodLine = null;
  }
}
