/*
 * Assigns the matchup view's two logo ImageViews and its title TextView from the inflated layout,
 * and nulls them again on unbind.
 */
package com.obdezo.gc1112.free.playoffs.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsTBDGameView_ViewBinding implements Unbinder {

    private PlayoffsTBDGameView target;

    public PlayoffsTBDGameView_ViewBinding(PlayoffsTBDGameView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source or holds a view of another type,
        // so the inflated layout must keep all three ids.
        target.leftTeamLogoView = Utils.findRequiredViewAsType(source, R.id.matchup_left_team_image, "field 'leftTeamLogoView'", ImageView.class);
        target.rightTeamLogoView = Utils.findRequiredViewAsType(source, R.id.matchup_right_team_image, "field 'rightTeamLogoView'", ImageView.class);
        target.matchupTitle = Utils.findRequiredViewAsType(source, R.id.matchup_title, "field 'matchupTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field before nulling the views makes a repeated
        // unbind fail at the check instead of running twice.
        PlayoffsTBDGameView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leftTeamLogoView = null;
        target.rightTeamLogoView = null;
        target.matchupTitle = null;
    }
}
