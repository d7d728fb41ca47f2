/*
 * Fills a ScoreboardViewHolder's view fields by looking up each child of the given item view by
 * id, and later clears them in unbind(). The constructor does every lookup at once, so a missing
 * required view or a view of the wrong class fails while binding rather than when the holder first
 * uses the field. The binding keeps the holder in target until unbind(), and nulling target there
 * is what lets a repeat call be detected.
 */
package com.obdezo.tv.scores.views;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


/**
 * Binds the scoreboard item's child views into the holder's fields; unbind() clears them again and may
 * run only once per binding.
 */
public class ScoreboardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays non-null from construction until the first unbind(), which uses
   * it as the once-only guard.
   */
  private ScoreboardViewHolder target;

  /**
   * view is the root searched for every id. Each quoted description goes into the exception
   * message when a required lookup fails, so a missing clock id reports field 'clock'.
   */
  public ScoreboardViewHolder_ViewBinding(ScoreboardViewHolder target, View view) {
    this.target = target;

    // findOptionalViewAsType is used for views the layout may leave out, and findRequiredViewAsType for views that must be present,
    // so only the d-bound fields can end up null.
    target.broadcastLogo = Utils.findOptionalViewAsType(view, 2131428118, "field 'broadcastLogo'", ImageView.class);
    target.awayFavoriteFlag = Utils.findOptionalViewAsType(view, 2131428114, "field 'awayFavoriteFlag'", ImageView.class);
    target.homeFavoriteFlag = Utils.findOptionalViewAsType(view, 2131428125, "field 'homeFavoriteFlag'", ImageView.class);
    // The team views are custom view types. The typed lookup casts the found view and fails with
    // the field's description if the layout puts a different class at that id.
    target.awayLiveTeamView = Utils.findRequiredViewAsType(view, 2131428115, "field 'awayLiveTeamView'", LiveTeamView.class);
    target.homeLiveTeamView = Utils.findRequiredViewAsType(view, 2131428126, "field 'homeLiveTeamView'", LiveTeamView.class);
    target.awayScheduledTeamView = Utils.findRequiredViewAsType(view, 2131428116, "field 'awayScheduledTeamView'", ScheduledTeamView.class);
    target.homeScheduledTeamView = Utils.findRequiredViewAsType(view, 2131428127, "field 'homeScheduledTeamView'", ScheduledTeamView.class);
    target.atIcon = Utils.findRequiredViewAsType(view, 2131428113, "field 'atIcon'", TextView.class);
    target.clock = Utils.findRequiredViewAsType(view, 2131428119, "field 'clock'", TextView.class);
    target.evenSituationClock = Utils.findRequiredViewAsType(view, 2131428121, "field 'evenSituationClock'", TextView.class);
    target.evenSituationLabel = Utils.findRequiredViewAsType(view, 2131428122, "field 'evenSituationLabel'", TextView.class);
    target.finalStatus = Utils.findRequiredViewAsType(view, 2131428123, "field 'finalStatus'", TextView.class);
    target.gameLabel = Utils.findOptionalViewAsType(view, 2131428124, "field 'gameLabel'", TextView.class);
    target.period = Utils.findRequiredViewAsType(view, 2131428128, "field 'period'", TextView.class);
    target.playoffInfo = Utils.findOptionalViewAsType(view, 2131428129, "field 'playoffInfo'", TextView.class);
    target.scheduleStatus = Utils.findRequiredViewAsType(view, 2131428130, "field 'scheduleStatus'", TextView.class);
    target.score = Utils.findRequiredViewAsType(view, 2131428131, "field 'score'", TextView.class);
    target.sogLabel = Utils.findRequiredViewAsType(view, 2131428132, "field 'sogLabel'", TextView.class);
    // statusBar is looked up untyped, so any View at that id is accepted.
    target.statusBar = Utils.findRequiredView(view, 2131428133, "field 'statusBar'");
    target.broadcastBar = Utils.findOptionalViewAsType(view, 2131428117, "field 'broadcastBar'", ViewGroup.class);
    target.evenSituation = Utils.findRequiredViewAsType(view, 2131428120, "field 'evenSituation'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after the target field has been nulled
    // below.
    ScoreboardViewHolder target = this.target;
    // A second unbind() call fails here rather than nulling the fields of a holder that may already
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, optional ones included, so the holder no longer refers
    // to the views of the item it was bound to.
    target.broadcastLogo = null;
    target.awayFavoriteFlag = null;
    target.homeFavoriteFlag = null;
    target.awayLiveTeamView = null;
    target.homeLiveTeamView = null;
    target.awayScheduledTeamView = null;
    target.homeScheduledTeamView = null;
    target.atIcon = null;
    target.clock = null;
    target.evenSituationClock = null;
    target.evenSituationLabel = null;
    target.finalStatus = null;
    target.gameLabel = null;
    target.period = null;
    target.playoffInfo = null;
    target.scheduleStatus = null;
    target.score = null;
    target.sogLabel = null;
    target.statusBar = null;
    target.broadcastBar = null;
    target.evenSituation = null;
  }
}
