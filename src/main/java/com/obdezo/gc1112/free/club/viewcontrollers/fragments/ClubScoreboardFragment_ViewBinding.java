/*
 * Binds the fragment's progress bar, reload icon and game pager from the inflated view after the
 * base class binds its own fields, and nulls them again in unbind. Each view is required, so a
 * layout without one of these ids fails at bind time.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubGamePager;

import butterknife.internal.Utils;

public class ClubScoreboardFragment_ViewBinding extends ClubPageContentFragment_ViewBinding {
    private ClubScoreboardFragment target;

    public ClubScoreboardFragment_ViewBinding(ClubScoreboardFragment target, View source) {
        super(target, source);

        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.club_scoreboard_progressBar, "field 'progressBar'", ProgressBar.class);
        target.reloadView = Utils.findRequiredViewAsType(source, R.id.club_scoreboard_reload, "field 'reloadView'", ImageView.class);
        target.gamePager = Utils.findRequiredViewAsType(source, R.id.club_scoreboard_game_pager, "field 'gamePager'", ClubGamePager.class);
    }

    @Override
    public void unbind() {
        ClubScoreboardFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.progressBar = null;
        target.reloadView = null;
        target.gamePager = null;

        // Base-class bindings are cleared only after this class's own fields.
        super.unbind();
    }
}
