/*
 * Fills a skater leader row with rank, name, team and primary position abbreviations, plus eight
 * stats read from the person. Each stat cell uses one key both to read and format its value and to
 * decide highlighting. That key must therefore match the selected category name, ignoring case.
 * The row is tagged with its leader and given the adapter's shared click listener.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;

/**
 * Unlike the goalie holder, this one passes stat keys straight through with no name mapping.
 */
class StatsCategoryDetailSkaterViewHolder extends StatsCategoryDetailViewHolder {
    @BindView(R.id.leader_ranking)
    TextView leaderRankingText;
    @BindView(R.id.leader_name)
    TextView leaderNameText;
    @BindView(R.id.team_name)
    TextView teamNameText;
    @BindView(R.id.primary_position)
    TextView primaryPositionText;

    @BindView(R.id.stat_points)
    TextView statPointsText;
    @BindView(R.id.stat_goals)
    TextView statGoalsText;
    @BindView(R.id.stat_assists)
    TextView statAssistsText;
    @BindView(R.id.stat_plus_minus)
    TextView statPlusMinusText;
    @BindView(R.id.stat_power_play_goal)
    TextView statPowerPlayGoalText;
    @BindView(R.id.stat_shg)
    TextView statShorthandedGoalsText;
    @BindView(R.id.stat_toi)
    TextView statTimeOnIceText;
    @BindView(R.id.stat_fow)
    TextView statFaceOffWinningPerText;

    private PlayerStatsFormatterHelper statsFormatter;

    StatsCategoryDetailSkaterViewHolder(View view, PlayerStatsFormatterHelper statsFormatter) {
        super(view);
        this.statsFormatter = statsFormatter;
    }

    @Override
    public void bindData(StatCategoryLeader statCategoryLeader, String selectedCategory, View.OnClickListener clickListener) {
        Person person = statCategoryLeader.getPerson();
        leaderRankingText.setText(String.valueOf(statCategoryLeader.getRanking()));
        leaderNameText.setText(person.getFullName());
        teamNameText.setText(statCategoryLeader.getTeam().getAbbreviation());
        // The person must have a primary position, and its abbreviation is shown as it is.
        primaryPositionText.setText(person.getPrimaryPosition().getAbbreviation());

        itemView.setOnClickListener(clickListener);
        // The tag lets the shared click listener read which leader was tapped.
        itemView.setTag(statCategoryLeader);

        bindTextView(statPointsText, person, "points", selectedCategory);
        bindTextView(statGoalsText, person, "goals", selectedCategory);
        bindTextView(statAssistsText, person, "assists", selectedCategory);
        // These calls need not follow layout order, since each one writes only its own TextView.
        bindTextView(statShorthandedGoalsText, person, "shortHandedGoals", selectedCategory);
        bindTextView(statPlusMinusText, person, "plusMinus", selectedCategory);
        bindTextView(statPowerPlayGoalText, person, "powerPlayGoals", selectedCategory);
        bindTextView(statTimeOnIceText, person, "timeOnIcePerGame", selectedCategory);
        bindTextView(statFaceOffWinningPerText, person, "faceOffPct", selectedCategory);
    }

    private void bindTextView(TextView statText, Person person, String statName, String highlightedStatName) {
        // getValue, inherited from StatsCategoryDetailViewHolder, reads the named stat from the
        // person. The formatter turns that value into display text under the same name.
        statText.setText(statsFormatter.format(statName, getValue(person, statName)));
        // Selects only the cell whose key matches. For example, a selectedCategory of Goals
        // selects the goals cell, and no cell is selected if nothing matches.
        statText.setSelected(statName.equalsIgnoreCase(highlightedStatName));
    }
}
