/*
 * Adds the tablet preview page's views to the shared GamePage bindings: both teams' standings and
 * broadcaster labels, the venue and location, four leader panels and the scouting report. Unlike
 * the live page binding, every lookup here is required, gameNoScoresView included. A tablet
 * preview layout that lacks any of these ids therefore throws during bind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class TabletGamePreviewView_ViewBinding extends GamePage_ViewBinding {
  private TabletGamePreviewView target;

  public TabletGamePreviewView_ViewBinding(TabletGamePreviewView target, View source) {
    // The parent binds first, so a layout missing a shared required id throws before any tablet
    // field is set.
    super(target, source);

    this.target = target;

    target.awayTeamStandingsTextView = Utils.findRequiredViewAsType(source, R.id.awayTeamStandingsTextView, "field 'awayTeamStandingsTextView'", TextView.class);
    target.homeTeamStandingsTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamStandingsTextView, "field 'homeTeamStandingsTextView'", TextView.class);
    target.gameVenueTextView = Utils.findRequiredViewAsType(source, R.id.gameVenueTextView, "field 'gameVenueTextView'", TextView.class);
    target.gameLocationTextView = Utils.findRequiredViewAsType(source, R.id.gameLocationTextView, "field 'gameLocationTextView'", TextView.class);
    target.leadersViewPoints = Utils.findRequiredViewAsType(source, R.id.leadersViewPoints, "field 'leadersViewPoints'", ViewGroup.class);
    target.leadersViewGoals = Utils.findRequiredViewAsType(source, R.id.leadersViewGoals, "field 'leadersViewGoals'", ViewGroup.class);
    target.leadersViewTOI = Utils.findRequiredViewAsType(source, R.id.leadersViewTOI, "field 'leadersViewTOI'", ViewGroup.class);
    target.leadersViewGAA = Utils.findRequiredViewAsType(source, R.id.leadersViewGAA, "field 'leadersViewGAA'", ViewGroup.class);
    target.scoutingReportTextView = Utils.findRequiredViewAsType(source, R.id.scoutingReportTextView, "field 'scoutingReportTextView'", TextView.class);
    // This is a required lookup without a type check, so the field is assigned as a plain View.
    target.gameNoScoresView = Utils.findRequiredView(source, R.id.gameNoScoresView, "field 'gameNoScoresView'");
    target.awayTeamBroadcastersView = Utils.findRequiredViewAsType(source, R.id.awayTeamBroadcasters, "field 'awayTeamBroadcastersView'", TextView.class);
    target.homeTeamBroadcastersView = Utils.findRequiredViewAsType(source, R.id.homeTeamBroadcasters, "field 'homeTeamBroadcastersView'", TextView.class);
  }

  @Override
  public void unbind() {
    TabletGamePreviewView target = this.target;
    // This target field is separate from the parent's, so each class guards its own fields against
    // a second unbind. The super.unbind call at the end then runs the parent's own guard and
    // clears the shared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awayTeamStandingsTextView = null;
    target.homeTeamStandingsTextView = null;
    target.gameVenueTextView = null;
    target.gameLocationTextView = null;
    target.leadersViewPoints = null;
    target.leadersViewGoals = null;
    target.leadersViewTOI = null;
    target.leadersViewGAA = null;
    target.scoutingReportTextView = null;
    target.gameNoScoresView = null;
    target.awayTeamBroadcastersView = null;
    target.homeTeamBroadcastersView = null;

    super.unbind();
  }
}
