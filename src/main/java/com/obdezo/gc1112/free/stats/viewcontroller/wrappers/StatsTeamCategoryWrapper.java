/*
 * Renders one team stat category as a card with a title, a view-more link that hands the whole
 * category back to a listener, and up to three leader rows. A Factory supplies the injected
 * helpers and builds each wrapper. Each time the card is shown, bind fills its Binding. Only the
 * last row shown can carry a tie note. That note is built from a tie count that countTiedRanks
 * takes over the full leader list, plus the formatted value.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsTeamItemView;

import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryListener;
import unnamed.CategoryNames;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.StatFormatter;

public class StatsTeamCategoryWrapper extends BindableItem<StatsTeamCategoryWrapper.Binding> implements View.OnClickListener {
    private final TeamStatsByCategory teamStats;
    private final String title;
    private final CategoryNames categoryHelper;
    private final StatFormatter valueFormatter;
    private final CategoryListener listener;

    private StatsTeamCategoryWrapper(CategoryNames categoryHelper, StatFormatter valueFormatter,
                                        TeamStatsByCategory teamStats, String title, CategoryListener listener) {
        super(Layouts.statsTeamCategory);
        this.teamStats = teamStats;
        this.title = title;
        this.categoryHelper = categoryHelper;
        this.valueFormatter = valueFormatter;
        this.listener = listener;
    }

    // Counts the leaders from index onward that share the given rank, stopping once a worse rank is seen.
    private int countTiedRanks(List<Team> leaders, String category, int rank, int index) {
        // teamRank starts at 0, so the first pass never breaks. The break test reads the rank from
        // the previous pass, so the first worse rank is read but not counted. For example, ranks
        // 1,2,3,3,3,4 with index 2 and rank 3 give 3.
        int count = 0;
        int teamRank = 0;

        for (int position = index; position < leaders.size(); ++position) {
            if (teamRank > rank)
                break;

            teamRank = leaders.get(position).getStatCategory(category).getRank();
            if (teamRank == rank)
                count++;
        }

        return count;
    }

    @Override public void onClick(View view) {
        // The view-more link reports the whole category, not one team.
        listener.onViewMore(teamStats);
    }

    @Override public void bind(Binding binding) {
        binding.statsItemTitle.setText(title);
        binding.statsViewMore.setOnClickListener(this);

        // Clearing first keeps a rebound card from stacking new rows on top of the old ones.
        binding.statsLeaderContainer.removeAllViews();
        Context context = binding.getRoot().getContext();
        List<Team> statsLeaders = teamStats.getLeaders();
        // At most three rows are shown, and fewer when the category has fewer leaders.
        int statsLeaderSize = statsLeaders.size() > 3 ? 3 : statsLeaders.size();

        StatsCategoryItem prevItem = null;
        for (int i = 0; i < statsLeaderSize; i++) {
            Team team = statsLeaders.get(i);
            String statCategory = teamStats.getStatCategory();
            StatsCategoryItem item = team.getStatCategory(statCategory);
            String message = null;

            // For example, ranks 1,2,2,2 give three rows. At i 2 the count from index 2 is 2, and
            // the row above is also rank 2, so the ordinal string is used. With ranks 1,2,3,3 the
            // rank above differs, so the tied string is used.
            if (i == statsLeaderSize-1 && !categoryHelper.isExcluded(statCategory)) {
                int nTies = countTiedRanks(statsLeaders, statCategory, item.getRank(), i);
                if (nTies > 1) {
                    String value = valueFormatter.formatTeamStat(statCategory, item.getValue());
                    if (item.getRank() == prevItem.getRank())
                        message = context.getString(R.string.stats_bonus_ordinal, String.valueOf(nTies), value);
                    else
                        message = context.getString(R.string.stats_bonus_tied, String.valueOf(nTies), value);
                }
            }

            StatsTeamItemView statsView = new StatsTeamItemView(context);
            statsView.bindTeam(team, statCategory, message, valueFormatter, this);
            binding.statsLeaderContainer.addView(statsView);

            // Kept for the next pass so the last row can compare its rank with the row above it.
            prevItem = item;
        }
    }

    public static class Factory {
        @Inject CategoryNames categoryHelper;
        @Inject StatFormatter valueFormatter;

        @Inject Factory() {}

        /**
         * Reads the injected fields, so it only works on an instance the injector has built.
         */
        public StatsTeamCategoryWrapper create(TeamStatsByCategory teamStats, String title, CategoryListener listener) {
            return new StatsTeamCategoryWrapper(categoryHelper, valueFormatter, teamStats, title, listener);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.stats_item_title) TextView statsItemTitle;
        @BindView(R.id.stats_view_more) TextView statsViewMore;
        @BindView(R.id.stats_leader_container) LinearLayout statsLeaderContainer;
        public Binding(View view) { super(view); }
    }
}
