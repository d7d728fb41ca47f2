/*
 * Binds a playoff matchup row: the constructor fills five views per team on the holder (logo,
 * name, points, remaining games, record), and unbind clears them once. The binding keeps only the
 * holder reference, which unbind nulls to mark itself spent.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * Binds the ten row views by id; any missing or wrongly typed view fails at bind time.
 */
public class PlayoffsStatsRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here afterwards is how a second unbind is
   * detected.
   */
  private PlayoffsStatsRowViewHolder target;

  public PlayoffsStatsRowViewHolder_ViewBinding(final PlayoffsStatsRowViewHolder target, View source) {
    this.target = target;

    // Nulls every bound view so the holder releases the layout after unbind.
    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class, and the quoted field name is what appears in that error message.
    target.teamOneLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamOneLogoImageView, "field 'teamOneLogoImageView'", ImageView.class);
    target.teamOneNameTextView = Utils.findRequiredViewAsType(source, R.id.teamOneNameTextView, "field 'teamOneNameTextView'", TextView.class);
    target.teamOnePointsTextView = Utils.findRequiredViewAsType(source, R.id.teamOnePointsTextView, "field 'teamOnePointsTextView'", TextView.class);
    target.teamOneRemainingGamesTextView = Utils.findRequiredViewAsType(source, R.id.teamOneRemainingGamesTextView, "field 'teamOneRemainingGamesTextView'", TextView.class);
    target.teamOneRecordTextView = Utils.findRequiredViewAsType(source, R.id.teamOneRecordTextView, "field 'teamOneRecordTextView'", TextView.class);
    // Team two's views mirror team one's ids with the Two prefix, so both halves of the row need
    // all five ids in the layout.
    target.teamTwoLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamTwoLogoImageView, "field 'teamTwoLogoImageView'", ImageView.class);
    target.teamTwoNameTextView = Utils.findRequiredViewAsType(source, R.id.teamTwoNameTextView, "field 'teamTwoNameTextView'", TextView.class);
    target.teamTwoPointsTextView = Utils.findRequiredViewAsType(source, R.id.teamTwoPointsTextView, "field 'teamTwoPointsTextView'", TextView.class);
    target.teamTwoRemainingGamesTextView = Utils.findRequiredViewAsType(source, R.id.teamTwoRemainingGamesTextView, "field 'teamTwoRemainingGamesTextView'", TextView.class);
    target.teamTwoRecordTextView = Utils.findRequiredViewAsType(source, R.id.teamTwoRecordTextView, "field 'teamTwoRecordTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayoffsStatsRowViewHolder target = this.target;
    // A second call throws instead of silently succeeding, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamOneLogoImageView = null;
    target.teamOneNameTextView = null;
    target.teamOnePointsTextView = null;
    target.teamOneRemainingGamesTextView = null;
    target.teamOneRecordTextView = null;
    target.teamTwoLogoImageView = null;
    target.teamTwoNameTextView = null;
    target.teamTwoPointsTextView = null;
    target.teamTwoRemainingGamesTextView = null;
    target.teamTwoRecordTextView = null;
  }
}
