/*
 * Hooks a scoring-play card holder to its scorer photo, team logo, play icon and five text views
 * in the inflated row, with the title bound by the carousel base binder, and drops the references
 * again on unbind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Binds the scoring summary views. Every listed id must be in scoring_summary_view, or binding
 * throws when the holder is created; unbind nulls every field, including the base title.
 */
public class GameCardRecylerAdapter$ScoringPlayViewHolder_ViewBinding extends GameCardRecylerAdapter$CarouselViewHolder_ViewBinding {
  private GameCardRecylerAdapter.ScoringPlayViewHolder target;

  public GameCardRecylerAdapter$ScoringPlayViewHolder_ViewBinding(GameCardRecylerAdapter.ScoringPlayViewHolder target, View source) {
    // Runs first so the shared title is bound; the fields below are set only if every base lookup
    // succeeded.
    super(target, source);

    this.target = target;

    // The scorer photo comes from scoringPlayerImageView and must be a CircleImageView, while
    // teamLogoImageView is the same id the points-leader binder looks up, so both row layouts
    // declare it.
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.scoringPlayerImageView, "field 'playerImageView'", CircleImageView.class);
    target.teamLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    // playImageView is a plain ImageView; a view under that id that is not an ImageView or a
    // subclass of one fails the cast.
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
    target.scorerTextView = Utils.findRequiredViewAsType(source, R.id.scorerTextView, "field 'scorerTextView'", TextView.class);
    target.assistsTextView = Utils.findRequiredViewAsType(source, R.id.assistsTextView, "field 'assistsTextView'", TextView.class);
    target.timeAndPeriodTextView = Utils.findRequiredViewAsType(source, R.id.timeAndPeriodTextView, "field 'timeAndPeriodTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", TextView.class);
    target.ppgTextView = Utils.findRequiredViewAsType(source, R.id.ppgTextView, "field 'ppgTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCardRecylerAdapter.ScoringPlayViewHolder target = this.target;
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

    super.unbind();
  }
}
