/*
 * Connects GoaltenderView to its two player views and eight stat cells. The constructor looks up
 * each view by id in source, checks its class and stores it in the matching field of target;
 * unbind sets all ten fields back to null. Ids pair with fields by side and stat, so swapping two
 * ids here would show one team's numbers in the other team's cells. findRequiredViewAsType throws,
 * quoting the field name, if any view is missing or of another class, so the layout must contain
 * all ten.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GoaltenderView_ViewBinding implements Unbinder {
    private GoaltenderView target;

    public GoaltenderView_ViewBinding(GoaltenderView target, View source) {
        this.target = target;

        target.goalTenderPlayerAwayTop = Utils.findRequiredViewAsType(source, R.id.goaltender_player_away_top, "field 'goalTenderPlayerAwayTop'", GoaltenderPlayerView.class);
        target.goalTenderPlayerHomeTop = Utils.findRequiredViewAsType(source, R.id.goaltender_player_home_top, "field 'goalTenderPlayerHomeTop'", GoaltenderPlayerView.class);
        // Home cells are bound before away cells, but each lookup is independent, so this order
        // has no effect.
        target.goalTenderHomeRecord = Utils.findRequiredViewAsType(source, R.id.goaltender_home_record, "field 'goalTenderHomeRecord'", GoaltenderStatCell.class);
        target.goalTenderHomeGAA = Utils.findRequiredViewAsType(source, R.id.goaltender_home_avg_goals_against, "field 'goalTenderHomeGAA'", GoaltenderStatCell.class);
        target.goalTenderHomeSV = Utils.findRequiredViewAsType(source, R.id.goaltender_home_save_percent, "field 'goalTenderHomeSV'", GoaltenderStatCell.class);
        target.goalTenderHomeSO = Utils.findRequiredViewAsType(source, R.id.goaltender_home_shutouts, "field 'goalTenderHomeSO'", GoaltenderStatCell.class);
        target.goalTenderAwayRecord = Utils.findRequiredViewAsType(source, R.id.goaltender_away_record, "field 'goalTenderAwayRecord'", GoaltenderStatCell.class);
        target.goalTenderAwayGAA = Utils.findRequiredViewAsType(source, R.id.goaltender_away_avg_goals_against, "field 'goalTenderAwayGAA'", GoaltenderStatCell.class);
        target.goalTenderAwaySV = Utils.findRequiredViewAsType(source, R.id.goaltender_away_save_percent, "field 'goalTenderAwaySV'", GoaltenderStatCell.class);
        target.goalTenderAwaySO = Utils.findRequiredViewAsType(source, R.id.goaltender_away_shutouts, "field 'goalTenderAwaySO'", GoaltenderStatCell.class);
    }

    @Override
    public void unbind() {
        GoaltenderView target = this.target;
        // Throws on a second call, since the first one nulls target. The local copy lets the
        // fields be cleared after this.target has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goalTenderPlayerAwayTop = null;
        target.goalTenderPlayerHomeTop = null;
        target.goalTenderHomeRecord = null;
        target.goalTenderHomeGAA = null;
        target.goalTenderHomeSV = null;
        target.goalTenderHomeSO = null;
        target.goalTenderAwayRecord = null;
        target.goalTenderAwayGAA = null;
        target.goalTenderAwaySV = null;
        target.goalTenderAwaySO = null;
    }
}
