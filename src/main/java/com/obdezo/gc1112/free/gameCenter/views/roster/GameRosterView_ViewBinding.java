/*
 * Connects the tab layout, the flipper and both team roster views to their fields by id, and
 * clears them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameRosterView_ViewBinding implements Unbinder {
    private GameRosterView target;

    /**
     * Each lookup fails if its id is missing from `source` or the view has another type.
     */
    public GameRosterView_ViewBinding(GameRosterView target, View source) {
        this.target = target;

        target.teamTabs = Utils.findRequiredViewAsType(source, R.id.teamTabs, "field 'teamTabs'", TabLayout.class);
        target.teamFlipper = Utils.findRequiredViewAsType(source, R.id.teamFlipper, "field 'teamFlipper'", ViewFlipper.class);
        target.awayTeamRosterView = Utils.findRequiredViewAsType(source, R.id.awayTeamRosterView, "field 'awayTeamRosterView'", TeamRosterView.class);
        target.homeTeamRosterView = Utils.findRequiredViewAsType(source, R.id.homeTeamRosterView, "field 'homeTeamRosterView'", TeamRosterView.class);
    }

    @Override
    public void unbind() {
        GameRosterView target = this.target;
        // `unbind` is one-shot; it throws once `target` has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamTabs = null;
        target.teamFlipper = null;
        target.awayTeamRosterView = null;
        target.homeTeamRosterView = null;
    }
}
