/*
 * Assigns TabletPreviewViewHolder's twelve bound view fields from the source view and clears them
 * again in unbind, which works only once. The constructor binds the base part before these fields,
 * and unbind clears these fields before releasing the base part, so each class's views are handled
 * as a unit.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.games.views.TabletGameBroadcasterView;
import com.obdezo.gc1112.free.scores.views.TeamRowView;

import butterknife.internal.Utils;

public class TabletPreviewViewHolder_ViewBinding extends ClubPageScoreboardViewHolderBase_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TabletPreviewViewHolder target;

  public TabletPreviewViewHolder_ViewBinding(TabletPreviewViewHolder target, View source) {
    // The base binding is set up first, before the fields declared on TabletPreviewViewHolder.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the source has no view with that id or if the view is not
    // of the given class; the quoted field name is used in that error message.
    target.leadersViewPoints = Utils.findRequiredViewAsType(source, 2131363426, "field 'leadersViewPoints'", ViewGroup.class);
    target.leadersViewGoals = Utils.findRequiredViewAsType(source, 2131363425, "field 'leadersViewGoals'", ViewGroup.class);
    target.leadersViewTOI = Utils.findRequiredViewAsType(source, 2131363427, "field 'leadersViewTOI'", ViewGroup.class);
    target.leadersViewGAA = Utils.findRequiredViewAsType(source, 2131363424, "field 'leadersViewGAA'", ViewGroup.class);
    target.scoutingReportTextView = Utils.findRequiredViewAsType(source, 2131364485, "field 'scoutingReportTextView'", TextView.class);
    target.gameVenueTextView = Utils.findRequiredViewAsType(source, 2131363228, "field 'gameVenueTextView'", TextView.class);
    target.gameLabelTextView = Utils.findRequiredViewAsType(source, 2131363214, "field 'gameLabelTextView'", TextView.class);
    target.gameNoScoresView = Utils.findRequiredViewAsType(source, 2131363264, "field 'gameNoScoresView'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, 2131363225, "field 'gameStatus'", TextView.class);
    target.broadcasterView = Utils.findRequiredViewAsType(source, 2131362828, "field 'broadcasterView'", TabletGameBroadcasterView.class);
    target.homeTeamView = Utils.findRequiredViewAsType(source, 2131363367, "field 'homeTeamView'", TeamRowView.class);
    target.awayTeamView = Utils.findRequiredViewAsType(source, 2131362175, "field 'awayTeamView'", TeamRowView.class);
  }

  @Override
  public void unbind() {
    TabletPreviewViewHolder target = this.target;
    // A second unbind finds target null and throws; target is cleared first, so any later call
    // sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leadersViewPoints = null;
    target.leadersViewGoals = null;
    target.leadersViewTOI = null;
    target.leadersViewGAA = null;
    target.scoutingReportTextView = null;
    target.gameVenueTextView = null;
    target.gameLabelTextView = null;
    target.gameNoScoresView = null;
    target.gameStatus = null;
    target.broadcasterView = null;
    target.homeTeamView = null;
    target.awayTeamView = null;

    // The base part is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
