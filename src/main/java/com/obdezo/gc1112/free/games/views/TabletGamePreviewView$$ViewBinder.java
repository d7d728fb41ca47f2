package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the preview's own fields after the GamePage fields bound by the superclass.
 */
public class TabletGamePreviewView$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.TabletGamePreviewView> extends com.obdezo.gc1112.free.games.views.GamePage$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every view here is required: a layout missing one of these ids makes binding throw instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.awayTeamStandingsTextView, "field 'awayTeamStandingsTextView'");
    target.awayTeamStandingsTextView = finder.castView(view, R.id.awayTeamStandingsTextView, "field 'awayTeamStandingsTextView'");
    view = finder.findRequiredView(source, R.id.homeTeamStandingsTextView, "field 'homeTeamStandingsTextView'");
    target.homeTeamStandingsTextView = finder.castView(view, R.id.homeTeamStandingsTextView, "field 'homeTeamStandingsTextView'");
    view = finder.findRequiredView(source, R.id.gameVenueTextView, "field 'gameVenueTextView'");
    target.gameVenueTextView = finder.castView(view, R.id.gameVenueTextView, "field 'gameVenueTextView'");
    view = finder.findRequiredView(source, R.id.gameLocationTextView, "field 'gameLocationTextView'");
    target.gameLocationTextView = finder.castView(view, R.id.gameLocationTextView, "field 'gameLocationTextView'");
    view = finder.findRequiredView(source, R.id.leadersViewPoints, "field 'leadersViewPoints'");
    target.leadersViewPoints = finder.castView(view, R.id.leadersViewPoints, "field 'leadersViewPoints'");
    view = finder.findRequiredView(source, R.id.leadersViewGoals, "field 'leadersViewGoals'");
    target.leadersViewGoals = finder.castView(view, R.id.leadersViewGoals, "field 'leadersViewGoals'");
    view = finder.findRequiredView(source, R.id.leadersViewTOI, "field 'leadersViewTOI'");
    target.leadersViewTOI = finder.castView(view, R.id.leadersViewTOI, "field 'leadersViewTOI'");
    view = finder.findRequiredView(source, R.id.leadersViewGAA, "field 'leadersViewGAA'");
    target.leadersViewGAA = finder.castView(view, R.id.leadersViewGAA, "field 'leadersViewGAA'");
    view = finder.findRequiredView(source, R.id.scoutingReportTextView, "field 'scoutingReportTextView'");
    target.scoutingReportTextView = finder.castView(view, R.id.scoutingReportTextView, "field 'scoutingReportTextView'");
    view = finder.findRequiredView(source, R.id.gameNoScoresView, "field 'gameNoScoresView'");
    // Declared as a plain View, so no cast is needed.
    target.gameNoScoresView = view;
    view = finder.findRequiredView(source, R.id.awayTeamBroadcasters, "field 'awayTeamBroadcastersView'");
    target.awayTeamBroadcastersView = finder.castView(view, R.id.awayTeamBroadcasters, "field 'awayTeamBroadcastersView'");
    view = finder.findRequiredView(source, R.id.homeTeamBroadcasters, "field 'homeTeamBroadcastersView'");
    target.homeTeamBroadcastersView = finder.castView(view, R.id.homeTeamBroadcasters, "field 'homeTeamBroadcastersView'");
  }

  /**
   * Clears the references after the superclass clears its own, so the detached view hierarchy is
   * not kept alive.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
