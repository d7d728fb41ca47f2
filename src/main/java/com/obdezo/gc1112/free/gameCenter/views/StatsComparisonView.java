/*
 * Holds a list of StatsRowView rows, one per GameStat, and can start all their bar animations at
 * once. It also carries a section string for the StatsSection interface. Call setStats before
 * playAnimations, because only StatsRowView children are animated.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.gameCenter.model.GameStat;

import java.util.List;

import unnamed.StatsSection;

public class StatsComparisonView extends LinearLayout implements StatsSection {

    /**
     * Stays null until setSection is called, and getSection returns it unchanged.
     */
    private String section;

    public StatsComparisonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsComparisonView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void playAnimations() {
        // Children that are not StatsRowView are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            final View stat = getChildAt(i);
            if (stat instanceof StatsRowView) {
                ((StatsRowView) stat).animateStatBar();
            }
        }
    }

    public void setStats(final List<GameStat> stats, final boolean isReverse) {
        // Old rows are removed first, so each call replaces the list. An empty list leaves the
        // view with no rows.
        removeAllViews();
        for (final GameStat gameStat : stats) {
            final StatsRowView statsRowView = new StatsRowView(getContext(), gameStat, isReverse);
            addView(statsRowView);
        }
    }

    @Override
    public String getSection() {
        return section;
    }

    public void setSection(final String section) {
        this.section = section;
    }
}
