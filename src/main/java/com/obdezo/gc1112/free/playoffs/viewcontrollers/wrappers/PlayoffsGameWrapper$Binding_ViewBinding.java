/*
 * Connects each view field of PlayoffsGameWrapper.Binding to its view in a row layout, in
 * ButterKnife's Unbinder form. The constructor looks up every id inside the given source view and
 * assigns the result to the target. unbind drops those references again. The binder holds the
 * target only until unbind runs, so a row can be unbound once.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsGameWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsGameWrapper.Binding target;

  public PlayoffsGameWrapper$Binding_ViewBinding(PlayoffsGameWrapper.Binding target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error, so every listed view must exist in the
    // layout.
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.awayteamLogo, "field 'awayTeamLogo'", ImageView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.homeTeamLogo, "field 'homeTeamLogo'", ImageView.class);
    target.gameMatchupTextView = Utils.findRequiredViewAsType(source, R.id.gameMatchupTextView, "field 'gameMatchupTextView'", TextView.class);
    target.gameDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.gameDescriptionTextView, "field 'gameDescriptionTextView'", TextView.class);
    // The field gameLabelTextView is paired with the id gameNumberTextView; the names differ, so a
    // rename on either side must keep this pairing in step with the BindView annotation.
    target.gameLabelTextView = Utils.findRequiredViewAsType(source, R.id.gameNumberTextView, "field 'gameLabelTextView'", TextView.class);
    target.awayTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.awayTeamNameTextView, "field 'awayTeamNameTextView'", TextView.class);
    target.homeTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamNameTextView, "field 'homeTeamNameTextView'", TextView.class);
    target.awayTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.awayTeamScoreTextView, "field 'awayTeamScoreTextView'", TextView.class);
    target.homeTeamScoreTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamScoreTextView, "field 'homeTeamScoreTextView'", TextView.class);
    target.gameStatusTextView = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatusTextView'", TextView.class);
    target.broadcasterLogo = Utils.findRequiredViewAsType(source, R.id.broadcasterImage1, "field 'broadcasterLogo'", ImageView.class);
    target.broadcasterTextView = Utils.findRequiredViewAsType(source, R.id.broadcasterTextView1, "field 'broadcasterTextView'", TextView.class);
    target.viewFullSeriesLink = Utils.findRequiredViewAsType(source, R.id.viewFullSeriesLink, "field 'viewFullSeriesLink'", TextView.class);
    // gameContainer is fetched as a plain View, so only its presence is checked, not its type.
    target.gameContainer = Utils.findRequiredView(source, R.id.gameContainer, "field 'gameContainer'");
  }

  @Override
  public void unbind() {
    PlayoffsGameWrapper.Binding target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the Binding object itself
    // stays referenced.
    target.awayTeamLogo = null;
    target.homeTeamLogo = null;
    target.gameMatchupTextView = null;
    target.gameDescriptionTextView = null;
    target.gameLabelTextView = null;
    target.awayTeamNameTextView = null;
    target.homeTeamNameTextView = null;
    target.awayTeamScoreTextView = null;
    target.homeTeamScoreTextView = null;
    target.gameStatusTextView = null;
    target.broadcasterLogo = null;
    target.broadcasterTextView = null;
    target.viewFullSeriesLink = null;
    target.gameContainer = null;
  }
}
