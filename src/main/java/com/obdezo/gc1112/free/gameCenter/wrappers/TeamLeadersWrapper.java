/*
 * Builds a list item that compares one stat category between two teams, each represented by its
 * leading player, and shows it in a TeamLeadersRow. The Factory injects a StringProvider and
 * passes it, with the caller's stats, category, team abbreviations, listener and name flag, to
 * each item. Items are matched by the ids of the first player in each stat's player list. Content
 * is compared by the two stat values. bind fills the row, chooses full or short names from the
 * current orientation, and writes one spoken description covering both players. The row is then
 * made a single focus target.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.TeamTopPlayers;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.TeamLeadersRow;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.PlayerClickListener;

public class TeamLeadersWrapper extends BindableItem<TeamLeadersWrapper.Binding> {

    private TeamTopPlayers.TopPlayerStat firstStat;
    private TeamTopPlayers.TopPlayerStat secondStat;
    private String category;
    private String firstTeamAbbr;
    private String secondTeamAbbr;
    /**
     * Passed unchanged to the row's bind as its last argument.
     */
    private PlayerClickListener colors;
    private StringProvider strings;
    /**
     * When true, player names switch to full names in landscape. When false, short names are
     * always used.
     */
    private boolean landscapeFullNames;

    TeamLeadersWrapper(TeamTopPlayers.TopPlayerStat firstStat,
                       TeamTopPlayers.TopPlayerStat secondStat,
                       String category,
                       String firstTeamAbbr,
                       String secondTeamAbbr,
                       PlayerClickListener colors,
                       StringProvider strings,
                       boolean landscapeFullNames) {
        super(Layouts.teamLeaders);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.category = category;
        this.firstTeamAbbr = firstTeamAbbr;
        this.secondTeamAbbr = secondTeamAbbr;
        this.colors = colors;
        this.strings = strings;
        this.landscapeFullNames = landscapeFullNames;
    }

    /**
     * The configuration is read only when the flag is set. With the flag set, landscape gives the
     * full name and portrait gives the short name.
     */
    private String pickName(TeamTopPlayers.Player player, Binding b) {
        if (landscapeFullNames) {
            boolean isLandscape = b.getRoot().getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
                return player.getFullName();
            }
        }
        return player.getShortName();
    }

    /**
     * Both stat values are compared with equals, so each item's stat values must be non-null. A
     * change in either value makes the item rebind.
     */
    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> otherItem) {
        TeamLeadersWrapper other = (TeamLeadersWrapper) otherItem;
        return firstStat.getStatValue().equals(other.firstStat.getStatValue())
            && secondStat.getStatValue().equals(other.secondStat.getStatValue());
    }

    /**
     * Only the first player of each stat's list is compared. An empty player list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> otherItem) {
        TeamLeadersWrapper other = (TeamLeadersWrapper) otherItem;
        TeamTopPlayers.Player thisFirsPlayer = firstStat.getPlayers().get(0);
        TeamTopPlayers.Player otherFirsPlayer = other.firstStat.getPlayers().get(0);
        TeamTopPlayers.Player thisSecondPlayer = secondStat.getPlayers().get(0);
        TeamTopPlayers.Player otherSecondPlayer = other.secondStat.getPlayers().get(0);
        return thisFirsPlayer.getId() == otherFirsPlayer.getId()
            && thisSecondPlayer.getId() == otherSecondPlayer.getId();
    }

    /**
     * Names are picked at bind time, so an orientation change shows up the next time the item is
     * bound.
     */
    @Override
    public void bind(final Binding b) {
        b.teamLeadersRow.bind(
            firstStat,
            secondStat,
            category,
            firstTeamAbbr,
            secondTeamAbbr,
            pickName(firstStat.getPlayers().get(0), b),
            pickName(secondStat.getPlayers().get(0), b),
            colors);

        final TeamTopPlayers.Player player1 = firstStat.getPlayers().get(0);
        final TeamTopPlayers.Player player2 = secondStat.getPlayers().get(0);
        // The spoken description lists both players in the same order as the row. Both players'
        // number labels come from string resources. The primary position must not be null.
        b.teamLeadersRow.setContentDescription(player1.getFullName() + " " +
                strings.getString(R.string.number_abbreviation) + " " +
                player1.getPrimaryNumber() + " " +
                player1.getPrimaryPosition().getName() + " " +
                firstTeamAbbr + " " +
                firstStat.getStatValue() + " " +
                category + " " +
                player2.getFullName() + " " +
                strings.getString(R.string.number_abbreviation) + " " +
                player2.getPrimaryNumber() + " " +
                player2.getPrimaryPosition().getName() + " " +
                secondTeamAbbr + " " +
                secondStat.getStatValue() + " " +
                category);
        // Making the row focusable lets it receive focus as one unit that carries the description
        // set above.
        b.teamLeadersRow.setFocusable(true);

        // Blocking descendant focus keeps focus on the row itself, so the combined description is
        // the one reached rather than the separate child views.
        b.teamLeadersRow.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Holds the injected StringProvider, so create needs every item value except the strings.
     */
    public static class Factory {
        private StringProvider strings;

        @Inject
        Factory(StringProvider strings){
            this.strings = strings;
        }

        public TeamLeadersWrapper create(TeamTopPlayers.TopPlayerStat firstStat,
                                         TeamTopPlayers.TopPlayerStat secondStat,
                                         String category,
                                         String firstTeamAbbr,
                                         String secondTeamAbbr,
                                         PlayerClickListener colors,
                                         boolean landscapeFullNames) {
            return new TeamLeadersWrapper(firstStat,
                                          secondStat,
                                          category,
                                          firstTeamAbbr,
                                          secondTeamAbbr,
                                          colors,
                                          strings,
                                          landscapeFullNames);
        }
    }

    /**
     * The generated view binding fills teamLeadersRow from team_leaders_row in the inflated item
     * view.
     */
    public static class Binding extends BaseBinding {

        @BindView(R.id.team_leaders_row)
        TeamLeadersRow teamLeadersRow;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
