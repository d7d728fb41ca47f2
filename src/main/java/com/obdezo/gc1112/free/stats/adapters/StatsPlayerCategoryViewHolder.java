/*
 * Wraps a StatsPlayerItemView as one recycler row. bind passes the leader and category to the view
 * with a fresh StatFormatter and no tie text. It also tags the row with the category and attaches
 * the shared listener, so a click can be traced back to its category.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import unnamed.StatFormatter;

public class StatsPlayerCategoryViewHolder extends BaseViewHolder {
    private StatsPlayerItemView view;

    public StatsPlayerCategoryViewHolder(StatsPlayerItemView view) {
        super(view);
        this.view = view;
    }

    public void bind(Leader leader, String statCategory, PlayerStatsFormatterHelper statsFormatterHelper, View.OnClickListener clickListener) {
        view.bindLeader(leader, statCategory, null, new StatFormatter());
        view.setTag(statCategory);
        view.setOnClickListener(clickListener);
    }
}
