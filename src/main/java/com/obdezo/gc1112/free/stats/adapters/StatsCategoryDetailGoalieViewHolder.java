/*
 * Fills a goalie leader row with rank, name, team abbreviation and four stats, marking the cell of
 * the selected category as selected. Each of the row's stat keys is mapped through
 * categoryNamesMapping to a second name. That second name is the one passed to getValue and to the
 * formatter. Highlighting compares the row key itself against the selected category.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;

import java.util.HashMap;
import java.util.Map;

class StatsCategoryDetailGoalieViewHolder extends StatsCategoryDetailViewHolder {
    @BindView(R.id.leader_ranking)
    TextView leaderRankingText;
    @BindView(R.id.leader_name)
    TextView leaderNameText;
    @BindView(R.id.team_name)
    TextView teamNameText;

    @BindView(R.id.stat_gaa)
    TextView statGoalsAgainstAverageText;
    @BindView(R.id.stat_saves_per)
    TextView statSavesPercText;
    @BindView(R.id.stat_wins)
    TextView statWinsText;
    @BindView(R.id.stat_shutouts)
    TextView statShutoutsText;

    private PlayerStatsFormatterHelper statsFormatter;
    /**
     * Built per holder. It maps the row's short keys to the names read from the person, for
     * example gaa to goalAgainstAverage.
     */
    private Map<String, String> categoryNamesMapping;

    StatsCategoryDetailGoalieViewHolder(View view, PlayerStatsFormatterHelper statsFormatter) {
        super(view);
        this.statsFormatter = statsFormatter;
        categoryNamesMapping = new HashMap<>();
        categoryNamesMapping.put("gaa", "goalAgainstAverage");
        categoryNamesMapping.put("savePct", "savePercentage");
        categoryNamesMapping.put("wins", "wins");
        categoryNamesMapping.put("shutouts", "shutouts");
    }

    @Override
    public void bindData(StatCategoryLeader statCategoryLeader, String selectedCategory, View.OnClickListener clickListener) {
        Person person = statCategoryLeader.getPerson();
        leaderRankingText.setText(String.valueOf(statCategoryLeader.getRanking()));
        leaderNameText.setText(person.getFullName());
        teamNameText.setText(statCategoryLeader.getTeam().getAbbreviation());

        itemView.setOnClickListener(clickListener);
        // The tag lets the shared click listener read which leader was tapped.
        itemView.setTag(statCategoryLeader);

        bindTextView(statGoalsAgainstAverageText, person, "gaa", selectedCategory);
        bindTextView(statSavesPercText, person, "savePct", selectedCategory);
        bindTextView(statWinsText, person, "wins", selectedCategory);
        bindTextView(statShutoutsText, person, "shutouts", selectedCategory);
    }

    private void bindTextView(TextView statText, Person person, String statName, String highlightedStatName) {
        // For example, for savePct the value is read and formatted as savePercentage. The cell is
        // highlighted only when selectedCategory equals savePct, ignoring case.
        String name = categoryNamesMapping.get(statName);
        statText.setText(statsFormatter.format(name, getValue(person, name)));
        statText.setSelected(statName.equalsIgnoreCase(highlightedStatName));
    }
}
