/*
 * Builds a list item that shows two opposing goalies, one from each roster, with their stats. An
 * injected factory holds the string provider and creates each item from the two rosters, their
 * team names and a click listener. bind passes those values to the goaltender view. It then reads
 * five stats from each goalie's stat map, using a not-available string for any missing entry.
 * Finally it joins names, numbers, teams and labelled stats into one content description for the
 * whole row.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Roster;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderView;

import java.util.Map;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.PlayerClickListener;

public class GoaltenderWrapper extends BindableItem<GoaltenderWrapper.Binding> {

    /**
     * Created by injection with the string provider, which it then shares with every item it
     * creates.
     */
    public static class Factory {
        @Inject
        Factory(StringProvider stringProvider) {
            this.strings = stringProvider;
        }

        /**
         * Arguments map to the fields in order; gameState is a PlayerClickListener that bind hands
         * unchanged to the view.
         */
        public GoaltenderWrapper create(Roster roster, String rosterTeam, Roster otherRoster, String otherRosterTeam, PlayerClickListener gameState) {
            return new GoaltenderWrapper(roster, rosterTeam, otherRoster, otherRosterTeam, gameState, strings);
        }

        private final StringProvider strings;
    }
    private final Roster roster;
    private final String teamName;
    private final Roster otherRoster;
    private final String otherTeamName;
    private final PlayerClickListener gameState;
    /**
     * Set only in the constructor; bind uses it to resolve labels and the not-available fallback.
     */
    private StringProvider strings;


    private GoaltenderWrapper(final Roster roster, final String teamName, final Roster otherRoster, final String otherTeamName, PlayerClickListener gameState, StringProvider strings) {
        super(Layouts.goaltender);
        this.roster = roster;
        this.teamName = teamName;
        this.otherRoster = otherRoster;
        this.otherTeamName = otherTeamName;
        this.gameState = gameState;
        this.strings = strings;
    }

    /**
     * Content equality is the same test as identity, so for one pair of goalies a change in their
     * stats alone is not seen as changed content.
     */
    @Override
    protected boolean isContentSame( BindableItem<? extends BaseBinding> other) {
        return isItemSame(other);
    }

    @Override
    protected boolean isItemSame( BindableItem<? extends BaseBinding> other) {
        // Assumes other is also a GoaltenderWrapper; any other item type makes this cast throw
        // ClassCastException.
        GoaltenderWrapper otherGoalie = (GoaltenderWrapper) other;
        // Identity is the ordered pair of person ids, so goalies A then B differ from B then A
        // whenever the two ids differ.
        return this.roster.getPerson().getId().equals(otherGoalie.roster.getPerson().getId()) &&
               this.otherRoster.getPerson().getId().equals(otherGoalie.otherRoster.getPerson().getId());
    }

    @Override
    public void bind(Binding binding) {
        binding.goalTenderView.bindGoalies(roster, teamName, otherRoster, otherTeamName, gameState);

        // Keeps the view's children from taking focus, so the view itself is the focus target for
        // the description set at the end of bind.
        binding.goalTenderView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Missing stats fall back to a placeholder string resource.
        Map<String, String> stats = roster.getPerson().getStatMap();
        // Each stat is read twice, once for the null check and once for the value. Example: a map
        // holding wins "30" and no losses key gives wins "30" and losses as the not-available
        // string.
        final String wins = stats.get("wins") != null ? stats.get("wins") : strings.getString(R.string.game_roster_stat_not_available);
        final String losses = stats.get("losses") != null ? stats.get("losses") : strings.getString(R.string.game_roster_stat_not_available);
        final String goalsAgainstAverage = stats.get("goalAgainstAverage") != null ? stats.get("goalAgainstAverage") : strings.getString(R.string.game_roster_stat_not_available);
        final String savePercentage = stats.get("savePercentage") != null ? stats.get("savePercentage") : strings.getString(R.string.game_roster_stat_not_available);
        final String shutouts = stats.get("shutouts") != null ? stats.get("shutouts") : strings.getString(R.string.game_roster_stat_not_available);

        // The same local is reused for the opposing goalie's map; the five reads below use the
        // same keys and fallback.
        stats = otherRoster.getPerson().getStatMap();
        final String otherWins = stats.get("wins") != null ? stats.get("wins") : strings.getString(R.string.game_roster_stat_not_available);
        final String otherLosses = stats.get("losses") != null ? stats.get("losses") : strings.getString(R.string.game_roster_stat_not_available);
        final String otherGoalsAgainstAverage = stats.get("goalAgainstAverage") != null ? stats.get("goalAgainstAverage") : strings.getString(R.string.game_roster_stat_not_available);
        final String otherSavePercentage = stats.get("savePercentage") != null ? stats.get("savePercentage") : strings.getString(R.string.game_roster_stat_not_available);
        final String otherShutouts = stats.get("shutouts") != null ? stats.get("shutouts") : strings.getString(R.string.game_roster_stat_not_available);

        // Reads both goalies in sequence: name, number, team, then each stat with its label
        // string. The first shutouts value is separated from the second name by a space.
        binding.goalTenderView.setContentDescription(
                roster.getPerson().getFullName()                    + " "
                + roster.getJerseyNumber()                          + " "
                + teamName                                          + " "
                + strings.getString(R.string.record_team_form)  + " " + wins       + "-"
                + losses                            + " "           + strings.getString(R.string.gc_goals_against_average_full)   + " "
                + goalsAgainstAverage               + " "           + strings.getString(R.string.gc_save_pct_full) + " "
                + savePercentage                    + " "           + strings.getString(R.string.shutouts_full)    + " "
                + shutouts                          + " "           + otherRoster.getPerson().getFullName()             + " "
                + otherRoster.getJerseyNumber()     + " "           + otherTeamName                     + " "
                + strings.getString(R.string.record_team_form)              + " "
                + otherWins                         + "-"           + otherLosses                       + " "
                + strings.getString(R.string.gc_goals_against_average_full)               + " "
                + otherGoalsAgainstAverage          + " "
                + strings.getString(R.string.gc_save_pct_full)        + " "
                + otherSavePercentage               + " "
                + strings.getString(R.string.shutouts_full)        + " "
                + otherShutouts );
    }

    /**
     * Holds the row's GoaltenderView, assigned by the matching view binder from
     * R.id.goalTenderView and set to null on unbind.
     */
    public static class Binding extends BaseBinding {
        public Binding(View itemView) {
            super(itemView);
        }

        @BindView(R.id.goalTenderView)
        GoaltenderView goalTenderView;
    }
}
