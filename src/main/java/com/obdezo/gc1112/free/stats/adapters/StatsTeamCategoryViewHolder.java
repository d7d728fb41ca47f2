/*
 * Holds one StatsTeamItemView row in a single-category team list and fills it with a team, the
 * category key and a click listener. Rows bound here get no tie label and a new StatFormatter on
 * every bind.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsTeamItemView;

import unnamed.StatFormatter;

class StatsTeamCategoryViewHolder extends BaseViewHolder {

    private StatsTeamItemView statsTeamItemView;
    private TeamStatsFormatterHelper statsFormatter;

    StatsTeamCategoryViewHolder(StatsTeamItemView itemView, TeamStatsFormatterHelper statsFormatter) {
        super(itemView);
        this.statsTeamItemView = itemView;
        this.statsFormatter = statsFormatter;
    }

    public void bind(Team team, String category, View.OnClickListener listener) {
        statsTeamItemView.bindTeam(team, category, null, new StatFormatter(), listener);
    }
}
