/*
 * Binds one team's row in a category-detail list: rank, team name and ten stat cells. Each cell's
 * text comes from the shared TeamStatsFormatterHelper, applied to the team's value under a fixed
 * stat key. The cell whose key matches the active category, ignoring case, is marked selected so
 * the layout can highlight the ranked column. The row carries the leader as its tag along with the
 * supplied click listener, so one shared handler can tell which leader was tapped.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;

public class StatsCategoryDetailTeamViewHolder extends StatsCategoryDetailViewHolder {
    private TeamStatsFormatterHelper formatterHelper;

    @BindView(R.id.leader_ranking)
    TextView leaderRankingText;

    @BindView(R.id.leader_name)
    TextView leaderNameText;

    @BindView(R.id.stat_games_played)
    TextView statGamesPlayedText;

    @BindView(R.id.stat_wins)
    TextView statWinsText;

    @BindView(R.id.stat_loses)
    TextView statLosesText;

    @BindView(R.id.stat_overtime_loses)
    TextView statOvertimeLosesText;

    @BindView(R.id.stat_points)
    TextView statPointsText;

    @BindView(R.id.stat_points_per)
    TextView statPointsPerText;

    @BindView(R.id.stat_power_play_per)
    TextView statPowerPlayPerText;

    @BindView(R.id.stat_penalty_kill_per)
    TextView statPenaltyKillPerText;

    @BindView(R.id.stat_shots_allowed)
    TextView statShotsAllowedText;

    @BindView(R.id.stat_faceoff_win)
    TextView statFaceoffWinText;


    public StatsCategoryDetailTeamViewHolder(View itemView, TeamStatsFormatterHelper formatterHelper) {
        super(itemView);
        this.formatterHelper = formatterHelper;
    }

    @Override
    public void bindData(StatCategoryLeader leader, String activeCategory, View.OnClickListener listener) {
        // The leader must carry a team, because its name and stat values are read from it directly
        // below.
        Team team = leader.getTeam();

        // The rank is turned into a String because TextView.setText with a plain int would treat
        // it as a resource id.
        leaderRankingText.setText(String.valueOf(leader.getRanking()));
        leaderNameText.setText(team.getName());

        itemView.setOnClickListener(listener);
        // The tag lets the shared listener read back which leader this row shows.
        itemView.setTag(leader);

        // Each key is used three ways: to fetch the value, to pick the formatting and to test
        // against the active category; for example an active category of "PTS" selects the points
        // cell.
        bindTextView(statGamesPlayedText, team, "gamesPlayed", activeCategory);
        bindTextView(statWinsText, team, "wins", activeCategory);
        bindTextView(statLosesText, team, "losses", activeCategory);
        bindTextView(statOvertimeLosesText, team, "ot", activeCategory);
        bindTextView(statPointsText, team, "pts", activeCategory);
        bindTextView(statPointsPerText, team, "ptPctg", activeCategory);
        bindTextView(statPowerPlayPerText, team, "powerPlayPercentage", activeCategory);
        bindTextView(statPenaltyKillPerText, team, "penaltyKillPercentage", activeCategory);
        bindTextView(statShotsAllowedText, team, "shotsAllowed", activeCategory);
        bindTextView(statFaceoffWinText, team, "faceOffWinPercentage", activeCategory);
    }

    /**
     * Selection is set on every bind, to true or false, so a recycled row never keeps the
     * highlight of its previous leader.
     */
    private void bindTextView(TextView textView, Team team, String category, String activeCategory) {
        textView.setText(formatterHelper.format(category, team.getStatValue(category)));
        textView.setSelected(category.equalsIgnoreCase(activeCategory));
    }
}
