/*
 * Connects TeamRosterView's bound fields to views found by resource id under a source view, and
 * clears them again on unbind. ButterKnife.bind(this) in TeamRosterView.init finds this class by
 * its name and passes the view itself as the source. Each lookup is required: a missing view or a
 * view of the wrong type stops binding with an exception that carries the field description given
 * here.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsScrim;

import butterknife.internal.Utils;

public class TeamRosterView_ViewBinding implements Unbinder {

    private TeamRosterView target;

    /**
     * Keeps the target so that unbind can later null the same fields.
     */
    public TeamRosterView_ViewBinding(TeamRosterView target, View source) {
        this.target = target;
        target.headerColumnLayout    = Utils.findRequiredViewAsType(source, R.id.roster_team_header_column_layout, "field 'headerColumnLayout'", LinearLayout.class);
        target.statsDataLayout      = Utils.findRequiredViewAsType(source, R.id.roster_team_stats_data_layout, "field 'statsDataLayout'", LinearLayout.class);
        target.teamRosterHorizontalScroll = Utils.findRequiredViewAsType(source, R.id.roster_team_horizontal_scroll, "field 'teamRosterHorizontalScroll'", HorizontalScrollView.class);
        target.teamRosterGradientScrim = Utils.findRequiredViewAsType(source, R.id.roster_team_stats_scrim, "field 'teamRosterGradientScrim'", GameCenterRosterStatsScrim.class);
        target.teamRosterScratchesHeader = Utils.findRequiredViewAsType(source, R.id.roster_team_scratches_header, "field 'teamRosterScratchesHeader'", TextView.class);
        target.teamRosterScratchesList = Utils.findRequiredViewAsType(source, R.id.roster_team_scratches_list, "field 'teamRosterScratchesList'", TextView.class);
        target.teamRosterInjuredReserve = Utils.findRequiredViewAsType(source, R.id.roster_team_injured_reserve_empty, "field 'teamRosterInjuredReserve'", TextView.class);
    }

    /**
     * May be called only once per binding. A second call finds target null and throws.
     */
    @Override
    public void unbind() {
        TeamRosterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails rather than repeating the
        // work.
        this.target = null;

        target.headerColumnLayout         = null;
        target.statsDataLayout           = null;
        target.teamRosterHorizontalScroll      = null;
        target.teamRosterGradientScrim           = null;
        target.teamRosterScratchesHeader        = null;
        target.teamRosterScratchesList          = null;
        target.teamRosterInjuredReserve         = null;
    }
}
