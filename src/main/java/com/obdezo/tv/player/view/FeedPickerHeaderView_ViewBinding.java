/*
 * Connects FeedPickerHeaderView's bound fields to views in its inflated layout and clears them
 * again. The constructor looks up every field by id in source, and unbind sets all of them back to
 * null. unbind may run only once per instance, because it clears target and a second call throws.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.core.views.TeamLogoImageView;


public class FeedPickerHeaderView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private FeedPickerHeaderView target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has a different
   * type, so the layout must hold all seventeen ids with matching view classes. The quoted string
   * names the field in that error message.
   */
  public FeedPickerHeaderView_ViewBinding(FeedPickerHeaderView target, View source) {
    this.target = target;

    target.awaySituationClock = Utils.findRequiredViewAsType(
            source, R.id.away_situation_clock, "field 'awaySituationClock'", SituationClock.class);
    target.evenStrengthSituationClock = Utils.findRequiredViewAsType(
            source, R.id.situation_clock_even_strength, "field 'evenStrengthSituationClock'", SituationClock.class);
    target.homeSituationClock = Utils.findRequiredViewAsType(
            source, R.id.home_situation_clock, "field 'homeSituationClock'", SituationClock.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(
            source, R.id.away_team_logo, "field 'awayTeamLogo'", TeamLogoImageView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(
            source, R.id.home_team_logo, "field 'homeTeamLogo'", TeamLogoImageView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(
            source, R.id.away_team_score, "field 'awayTeamScore'", TextView.class);
    target.awayTeamTri = Utils.findRequiredViewAsType(
            source, R.id.away_team_tri, "field 'awayTeamTri'", TextView.class);
    target.awayTeamSogOrRecord = Utils.findRequiredViewAsType(
            source, R.id.away_team_sog_or_record, "field 'awayTeamSogOrRecord'", TextView.class);
    target.finalStatus = Utils.findRequiredViewAsType(
        source, R.id.final_status, "field 'finalStatus'", TextView.class);
    target.freeGameLabel = Utils.findRequiredViewAsType(
        source, R.id.free_game_label, "field 'freeGameLabel'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(
            source, R.id.home_team_score, "field 'homeTeamScore'", TextView.class);
    target.homeTeamTri = Utils.findRequiredViewAsType(
            source, R.id.home_team_tri, "field 'homeTeamTri'", TextView.class);
    target.homeTeamSogOrRecord = Utils.findRequiredViewAsType(
            source, R.id.home_team_sog_or_record, "field 'homeTeamSogOrRecord'", TextView.class);
    target.periodClock = Utils.findRequiredViewAsType(
        source, R.id.period_clock, "field 'periodClock'", TextView.class);
    target.periodLabel = Utils.findRequiredViewAsType(
        source, R.id.period_label, "field 'periodLabel'", TextView.class);
    target.scheduleStatus = Utils.findRequiredViewAsType(
        source, R.id.schedule_status, "field 'scheduleStatus'", TextView.class);
    // statusBar only needs to be a View, so it is looked up without a type check.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    FeedPickerHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so the header keeps no references to
    // its child views afterwards.
    target.awaySituationClock = null;
    target.evenStrengthSituationClock = null;
    target.homeSituationClock = null;
    target.awayTeamLogo = null;
    target.homeTeamLogo = null;
    target.awayTeamScore = null;
    target.awayTeamTri = null;
    target.awayTeamSogOrRecord = null;
    target.finalStatus = null;
    target.freeGameLabel = null;
    target.homeTeamScore = null;
    target.homeTeamTri = null;
    target.homeTeamSogOrRecord = null;
    target.periodClock = null;
    target.periodLabel = null;
    target.scheduleStatus = null;
    target.statusBar = null;
  }
}
