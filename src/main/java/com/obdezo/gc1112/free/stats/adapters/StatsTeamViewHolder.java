/*
 * Renders one stat category card: a title, a "view more" button and up to three leading teams,
 * each built as a StatsTeamItemView row inside a container. For the last team shown,
 * getNumberOfTiedTeams counts how many teams in the full leader list share its rank. When more
 * than one does, a tie label carrying the formatted stat value is attached to that row.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsTeamItemView;

import unnamed.StatFormatter;

import java.util.List;

class StatsTeamViewHolder extends BaseViewHolder {

    /**
     * Views that ButterKnife locates by these ids in the card layout.
     */
    @BindView(R.id.stats_item_title)
    TextView statsTitle;
    @BindView(R.id.stats_leader_container)
    LinearLayout statsContainer;
    @BindView(R.id.stats_view_more)
    TextView viewMore;

    private TeamStatsFormatterHelper statsFormatter;

    StatsTeamViewHolder(View itemView, TeamStatsFormatterHelper statsFormatter) {
        super(itemView);
        this.statsFormatter = statsFormatter;
    }

    public void bindData(TeamStatsByCategory category, String title, View.OnClickListener listener) {
        statsTitle.setText(title);
        // The category key travels as the button's tag, so one shared listener can tell which
        // card's "view more" was tapped.
        viewMore.setTag(category.getStatCategory());
        viewMore.setOnClickListener(listener);
        // Holders are reused for other categories, so old rows are cleared first; without this,
        // rows from an earlier bind would pile up.
        statsContainer.removeAllViews();

        Context context = statsTitle.getContext();
        List<Team> teams = category.getLeaders();
        int numberOfLeaders = teams.size() > 3 ? 3 : teams.size();
        StatsCategoryItem prevCategoryItem = null;

        for (int i = 0; i < numberOfLeaders; i++) {
            String tiedTeamsLabel = null;
            Team team = teams.get(i);
            String statCategory = category.getStatCategory();
            StatsCategoryItem categoryItem = team.getStatCategory(statCategory);

            // Only the last visible row can get a tie label: with ranks 1, 2, 3, 3, 3 three rows
            // show and the third reports 3 teams tied.
            if ((i == numberOfLeaders - 1)) {
                int numberOfTiedTeams = getNumberOfTiedTeams(teams, statCategory, categoryItem.getRank(), i);

                if (numberOfTiedTeams > 1) {
                    String formattedValue = statsFormatter.format(statCategory, categoryItem.getValue());
                    // A rank equal to the row above means the tie already began among the visible
                    // rows, so the first tie string is used; otherwise the second.
                    if (categoryItem.getRank() == prevCategoryItem.getRank()) {
                        tiedTeamsLabel = context.getString(R.string.stats_teams_tied1, String.valueOf(numberOfTiedTeams),
                                formattedValue);
                    } else {
                        tiedTeamsLabel = context.getString(R.string.stats_teams_tied2, String.valueOf(numberOfTiedTeams),
                                formattedValue);
                    }
                }
            }

            StatsTeamItemView teamsItemView = new StatsTeamItemView(context);
            teamsItemView.bindTeam(team, statCategory, tiedTeamsLabel, new StatFormatter(), listener);
            statsContainer.addView(teamsItemView);

            prevCategoryItem = categoryItem;
        }
    }

    /**
     * Counts teams from index onward whose rank equals rank, stopping after it reads a higher
     * rank. With ranks 1, 2, 3, 3, 3, 4, index 2 and rank 3, it counts indices 2, 3 and 4, reads
     * rank 4 at index 5 and stops, giving 3. The early stop relies on ranks ascending from index
     * on.
     */
    private int getNumberOfTiedTeams(List<Team> teams, String statCategory, int rank, int index) {
        int numberOfTiedTeams = 0;
        int tieRank = 0;
        while (index < teams.size() && tieRank <= rank) {
            tieRank = teams.get(index).getStatCategory(statCategory).getRank();
            if (tieRank == rank) {
                numberOfTiedTeams++;
            }
            index++;
        }
        return numberOfTiedTeams;
    }
}
