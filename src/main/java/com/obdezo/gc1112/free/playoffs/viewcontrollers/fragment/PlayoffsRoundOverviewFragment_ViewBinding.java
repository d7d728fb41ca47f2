/*
 * Fills the round overview fragment's pager, tab bar, hide-scores banner and progress bar fields
 * from the inflated layout, and nulls all four on unbind. Every lookup here is required, so a
 * layout missing any of these views fails at bind time instead of leaving a null field. A second
 * unbind throws, because the first call clears target.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.Utils;

public class PlayoffsRoundOverviewFragment_ViewBinding implements Unbinder {

    private PlayoffsRoundOverviewFragment target;

    public PlayoffsRoundOverviewFragment_ViewBinding(PlayoffsRoundOverviewFragment target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.playoffs_overview_viewpager,
                "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.playoffs_overview_tablayout,
                "field 'tabLayout'", TabLayout.class);
        // Unlike the game-list binding, the banner is required here, so the fragment uses it
        // without a null check.
        target.hideScoresInformView = Utils.findRequiredViewAsType(source, R.id.hide_scores_inform_view,
                "field 'hideScoresInformView'", HideScoresInformView.class);
        target.playoffRoundsProgress = Utils.findRequiredViewAsType(source, 2131363777,
                "field 'playoffRoundsProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PlayoffsRoundOverviewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.hideScoresInformView = null;
        target.playoffRoundsProgress = null;
    }
}
