/*
 * Connects the five view fields of a TeamLeadersRow to views under a source view by id, and clears
 * them again. unbind nulls the fields and drops the target, so it can succeed only once.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class TeamLeadersRow_ViewBinding implements Unbinder {

    private TeamLeadersRow target;

    public TeamLeadersRow_ViewBinding(final TeamLeadersRow target, final View source) {
        this.target = target;

        // The two leader cards must be GameCenterPlayerInfoView instances, and the three text
        // slots must be TextView.
        target.awayTeamLeader = Utils.findRequiredViewAsType(source, R.id.awayTeamLeader, "field 'awayTeamLeader'", GameCenterPlayerInfoView.class);
        target.homeTeamLeader = Utils.findRequiredViewAsType(source, R.id.homeTeamLeader, "field 'homeTeamLeader'", GameCenterPlayerInfoView.class);
        target.statsCategoryName = Utils.findRequiredViewAsType(source, R.id.statsCategoryName, "field 'statsCategoryName'", TextView.class);
        target.awayStat = Utils.findRequiredViewAsType(source, R.id.awayStat, "field 'awayStat'", TextView.class);
        target.homeStat = Utils.findRequiredViewAsType(source, R.id.homeStat, "field 'homeStat'", TextView.class);
    }

    @Override
    public void unbind() {
        final TeamLeadersRow target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.awayTeamLeader = null;
        target.homeTeamLeader = null;
        target.statsCategoryName = null;
        target.awayStat = null;
        target.homeStat = null;
    }
}
