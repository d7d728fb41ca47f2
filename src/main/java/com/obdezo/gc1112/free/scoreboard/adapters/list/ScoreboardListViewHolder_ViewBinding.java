/*
 * Fills a scoreboard row holder's fifteen view fields from its inflated layout, in matching pairs
 * for the home and away sides plus status, expansion and broadcaster views. Every lookup is
 * required, so a missing id or a view of the wrong class throws while the holder is built; unbind
 * nulls the same fields once.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.list;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.BroadcasterView;

public class ScoreboardListViewHolder_ViewBinding implements Unbinder {
  private ScoreboardListViewHolder target;

  public ScoreboardListViewHolder_ViewBinding(ScoreboardListViewHolder target, View source) {
    this.target = target;

    // Views whose field type is plain View are assigned without castView; typed fields are
    // checked against their declared class.
    target.teamContainers = Utils.findRequiredView(source, R.id.teamContainers, "field 'teamContainers'");
    // Logo ids end in ImageView while the fields do not; the quoted description only names the
    // field in error messages.
    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.homeLogoImageView, "field 'homeLogo'", ImageView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'homeName'", TextView.class);
    target.homeScore = Utils.findRequiredViewAsType(source, R.id.homeScore, "field 'homeScore'", TextView.class);
    target.homeRecord = Utils.findRequiredViewAsType(source, R.id.homeRecord, "field 'homeRecord'", TextView.class);
    target.homePowerPlay = Utils.findRequiredViewAsType(source, R.id.homePowerPlay, "field 'homePowerPlay'", TextView.class);
    // The away lookups mirror the five home ones above, so each away id must exist in the layout
    // just like its home counterpart.
    target.awayLogo = Utils.findRequiredViewAsType(source, R.id.awayLogoImageView, "field 'awayLogo'", ImageView.class);
    target.awayName = Utils.findRequiredViewAsType(source, R.id.awayName, "field 'awayName'", TextView.class);
    target.awayScore = Utils.findRequiredViewAsType(source, R.id.awayScore, "field 'awayScore'", TextView.class);
    target.awayRecord = Utils.findRequiredViewAsType(source, R.id.awayRecord, "field 'awayRecord'", TextView.class);
    target.awayPowerPlay = Utils.findRequiredViewAsType(source, R.id.awayPowerPlay, "field 'awayPowerPlay'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
    // The divider, like teamContainers, is a plain View and needs no cast.
    target.gameStatusDivider = Utils.findRequiredView(source, R.id.gameStatusDivider, "field 'gameStatusDivider'");
    // The field holds the ViewStub itself; after inflate() the stub leaves the hierarchy, so
    // it must not be inflated again.
    target.expandedItemsStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'expandedItemsStub'", ViewStub.class);
    // BroadcasterView is a custom class, so the view at this id must be that class or a subclass.
    target.broadcasterView = Utils.findRequiredViewAsType(source, R.id.broadcasterView, "field 'broadcasterView'", BroadcasterView.class);
  }

  @Override
  public void unbind() {
    ScoreboardListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first; a second unbind then finds it null and throws.
    this.target = null;

    target.teamContainers = null;
    target.homeLogo = null;
    target.homeName = null;
    target.homeScore = null;
    target.homeRecord = null;
    target.homePowerPlay = null;
    target.awayLogo = null;
    target.awayName = null;
    target.awayScore = null;
    target.awayRecord = null;
    target.awayPowerPlay = null;
    target.gameStatus = null;
    target.gameStatusDivider = null;
    target.expandedItemsStub = null;
    target.broadcasterView = null;
  }
}
