/*
 * Connects a scoring-play card's views to its ScoringPlayViewHolder on top of the shared carousel
 * binding. The constructor calls the base binding first and then looks up each of this holder's
 * views in source by id. unbind nulls the same fields and then hands off to the base unbind.
 * Construct once per holder, then unbind at most once.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds the eight scoring-play views from scoring_summary_view after the base title. Each is
 * required, so a missing id fails when the holder is created. unbind nulls each field so the views
 * are released.
 */
public class GameCarouselAdapter$ScoringPlayViewHolder_ViewBinding extends GameCarouselAdapter$CarouselViewHolder_ViewBinding {
  /**
   * Holds the holder from construction until unbind. The null that unbind leaves here is what
   * makes a second call throw.
   */
  private GameCarouselAdapter.ScoringPlayViewHolder target;

  public GameCarouselAdapter$ScoringPlayViewHolder_ViewBinding(GameCarouselAdapter.ScoringPlayViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // This is the same playerImageView field the points-leader binding fills, but under the id
    // scoringPlayerImageView. So the two card layouts need different ids for the player image
    // while still sharing teamLogoImageView.
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.scoringPlayerImageView, "field 'playerImageView'", CircleImageView.class);
    target.teamLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
    target.scorerTextView = Utils.findRequiredViewAsType(source, R.id.scorerTextView, "field 'scorerTextView'", TextView.class);
    target.assistsTextView = Utils.findRequiredViewAsType(source, R.id.assistsTextView, "field 'assistsTextView'", TextView.class);
    // One text view carries both the time and the period, so there is no separate period field to
    // bind or clear.
    target.timeAndPeriodTextView = Utils.findRequiredViewAsType(source, R.id.timeAndPeriodTextView, "field 'timeAndPeriodTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", TextView.class);
    target.ppgTextView = Utils.findRequiredViewAsType(source, R.id.ppgTextView, "field 'ppgTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.ScoringPlayViewHolder target = this.target;
    // Because the check comes before any field is touched, a repeated unbind fails with
    // IllegalStateException and leaves the holder as the first unbind left it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImageView = null;
    target.teamLogoImageView = null;
    target.playImageView = null;
    target.scorerTextView = null;
    target.assistsTextView = null;
    target.timeAndPeriodTextView = null;
    target.scoreTextView = null;
    target.ppgTextView = null;

    // Called after this class's fields are cleared, so the base's own fields are released last.
    super.unbind();
  }
}
