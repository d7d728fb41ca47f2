/*
 * Connects BoxScoreFragment's view fields to a layout with ButterKnife and clears them again on
 * unbind. The constructor lets the base binding fill recyclerView first and then looks up each
 * field by id. unbind may run only once; afterwards every bound field is null.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsStickyHeader;
import com.obdezo.gc1112.free.gameCenter.views.roster.TeamRosterView;

import butterknife.internal.Utils;

public class BoxScoreFragment_ViewBinding extends GameCenterFragment_ViewBinding {
  private BoxScoreFragment target;

  public BoxScoreFragment_ViewBinding(BoxScoreFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup is optional, so a layout without that id leaves the field null. BoxScoreFragment
    // checks pageTabs and awayTeamRosterView for null before using them.
    target.pageTabs = Utils.findOptionalViewAsType(source, R.id.pageTabs, "field 'pageTabs'", TabLayout.class);
    target.pageFlipper = Utils.findOptionalViewAsType(source, R.id.pageFlipper, "field 'pageFlipper'", ViewFlipper.class);
    target.awayTeamRosterView = Utils.findOptionalViewAsType(source, R.id.away_roster_team_view, "field 'awayTeamRosterView'", TeamRosterView.class);
    target.awayScroll = Utils.findOptionalViewAsType(source, R.id.away_scroll, "field 'awayScroll'", NestedScrollView.class);
    target.homeScroll = Utils.findOptionalViewAsType(source, R.id.home_scroll, "field 'homeScroll'", NestedScrollView.class);
    target.homeTeamRosterView = Utils.findOptionalViewAsType(source, R.id.home_roster_team_view, "field 'homeTeamRosterView'", TeamRosterView.class);
    target.teamRosterStickyHeader = Utils.findOptionalViewAsType(source, R.id.team_roster_sticker_header, "field 'teamRosterStickyHeader'", GameCenterRosterStatsStickyHeader.class);
    target.rosterStatsHeader = Utils.findOptionalViewAsType(source, R.id.gc_team_header, "field 'rosterStatsHeader'", GameCenterRosterStatsHeader.class);
  }

  @Override public void unbind() {
    BoxScoreFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTabs = null;
    target.pageFlipper = null;
    target.awayTeamRosterView = null;
    target.awayScroll = null;
    target.homeScroll = null;
    target.homeTeamRosterView = null;
    target.teamRosterStickyHeader = null;
    target.rosterStatsHeader = null;

    // Clears the base fragment's recyclerView after this class's own fields.
    super.unbind();
  }
}
