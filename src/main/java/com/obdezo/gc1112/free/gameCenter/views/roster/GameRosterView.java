/*
 * Two team roster views sit in a ViewFlipper, and a two-tab TabLayout switches between them (tab 0
 * is away, tab 1 is home). `bindTeams` shows season rosters and `bindBoxScore` shows game rosters
 * with scratches. Either call binds the team on the selected tab right away and keeps the other
 * team as pending; `applyPendingTeams` binds it on the next tab selection. Scroll events from
 * roster views bound by `bindTeams` go through `rosterCallbacks` to an optional `ScrollListener`.
 */
package com.obdezo.gc1112.free.gameCenter.views.roster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.TeamBoxScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Layout for displaying game rosters. Contains the tab layout for switching teams and hosts the
 * two team roster views.
 */
public class GameRosterView extends ConstraintLayout {
    /**
     * Both injected fields stay null in the layout editor, where injection is skipped.
     */
    @Inject
    GameRosterInteractor rosterInteractor;
    @Inject
    ClubListManager clubManager;

    @BindView(R.id.teamTabs)
    TabLayout teamTabs;
    @BindView(R.id.teamFlipper)
    ViewFlipper teamFlipper;

    @BindView(R.id.awayTeamRosterView)
    TeamRosterView awayTeamRosterView;
    @BindView(R.id.homeTeamRosterView)
    TeamRosterView homeTeamRosterView;

    /**
     * Handed to each roster view for player clicks, and told which tab was chosen.
     */
    private RosterListener listener;

    /**
     * The bind methods leave at most one pending team per call; each one is cleared once it is
     * applied.
     */
    private Team pendingAwayTeam;
    private Team pendingHomeTeam;

    private BoxScoreHolder pendingAwayScore;
    private BoxScoreHolder pendingHomeScore;

    private ScrollListener scrollListener;

    public GameRosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameRosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The else-if chain applies only the first non-null item per call, in this order: away team,
     * home team, away score, home score.
     */
    private void applyPendingTeams() {
        if (pendingAwayTeam != null) {
            awayTeamRosterView.setData(
                    pendingAwayTeam.getTeamName(),
                    pendingAwayTeam.getTeamRoster().getRoster(),
                    rosterInteractor.getRosterStatKeys(),
                    rosterInteractor.getRosterStatTitles(),
                    Collections.emptyList(),
                    listener, false, rosterCallbacks);
            // Cleared so later tab switches do not rebind the same roster.
            pendingAwayTeam = null;
        } else if (pendingHomeTeam != null) {
            homeTeamRosterView.setData(
                    pendingHomeTeam.getTeamName(),
                    pendingHomeTeam.getTeamRoster().getRoster(),
                    rosterInteractor.getRosterStatKeys(),
                    rosterInteractor.getRosterStatTitles(),
                    Collections.emptyList(),
                    listener, false, rosterCallbacks);
            pendingHomeTeam = null;
        } else if (pendingAwayScore != null) {
            bindTeamBoxScore(awayTeamRosterView,
                    BoxScoreHolder.getScore(pendingAwayScore).getAway(),
                    BoxScoreHolder.getPersons(pendingAwayScore));
            pendingAwayScore = null;
        } else if (pendingHomeScore != null) {
            bindTeamBoxScore(homeTeamRosterView,
                    BoxScoreHolder.getScore(pendingHomeScore).getHome(),
                    BoxScoreHolder.getPersons(pendingHomeScore));
            pendingHomeScore = null;
        }
    }

    /**
     * Scratches are copied into a set for the roster build, and the list is also turned into the
     * scratched players section. Null scroll callbacks mean box-score rosters send no scroll
     * events.
     */
    private void bindTeamBoxScore(TeamRosterView rosterView, TeamBoxScore score, Map<String, Person> persons) {
        final List<Integer> scratches = score.getScratches();
        rosterView.setData(
                score.getTeam().getTeamName(),
                rosterInteractor.buildGameRoster(score.getPlayers(), persons, new HashSet<>(scratches)),
                rosterInteractor.getGameStatKeys(),
                rosterInteractor.getGameStatTitles(),
                rosterInteractor.getScratchedPlayers(scratches, persons),
                listener,
                false,
                null);
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_game_roster, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Returns early once tabs exist, so later binds keep the user's tab and add no second
     * listener. Choosing the first tab: if the home team is a favorite, home is shown; if only the
     * away team is a favorite, away is shown; otherwise the same check uses followed teams; if
     * neither team is favorite or followed, home is shown. For example, home not a favorite and
     * away a favorite skips the inner block, so `initialHome` stays false.
     */
    private void setupTabs(String away, int awayId, String home, int homeId) {
        if (teamTabs.getTabCount() != 0) return;

        boolean initialHome = clubManager.isFavorite(homeId);
        if (!initialHome && !clubManager.isFavorite(awayId)) {
            initialHome = clubManager.isFollowed(homeId);
            if (!initialHome && !clubManager.isFollowed(awayId)) {
                // Default to the home team when neither team is a favorite or followed
                initialHome = true;
            }
        }

        // Tabs are selected as they are added, before the listener exists, so this first selection
        // binds nothing and notifies no one.
        teamTabs.addTab(teamTabs.newTab().setText(away), !initialHome);
        teamTabs.addTab(teamTabs.newTab().setText(home), initialHome);

        // Flipper child 0 is the away roster and child 1 is the home roster, matching the tab
        // order.
        teamFlipper.setDisplayedChild(initialHome ? 1 : 0);
        teamTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyPendingTeams();

                // With two children the flipper wraps around, so either call switches to the other
                // roster. Tab 0 means it was on child 1, and `showNext` wraps to 0.
                if (tab.getPosition() == 0) {
                    teamFlipper.showNext();
                } else {
                    teamFlipper.showPrevious();
                }

                // The home tab is found by its text, not its position. The newly shown roster's
                // scroll offset and scrim visibility are then sent again, so the scroll listener
                // matches it.
                if (tab.getText().toString().equals(home)) {
                    rosterCallbacks.onScrollPositionChanged(homeTeamRosterView.getHorizontalScrollX());
                    rosterCallbacks.onScrollPastThreshold(homeTeamRosterView.getScrimVisibility());
                    listener.onHomeTabSelected();
                } else {
                    rosterCallbacks.onScrollPositionChanged(awayTeamRosterView.getHorizontalScrollX());
                    rosterCallbacks.onScrollPastThreshold(awayTeamRosterView.getScrimVisibility());
                    listener.onAwayTabSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * If the away tab is selected, away is bound now and home is deferred; otherwise the reverse.
     * `getTabAt(0)` is non-null because `setupTabs` has run.
     */
    public void bindTeams(Team away, Team home, RosterListener listener) {
        this.listener = listener;

        setupTabs(
                away.getTeamName(), away.getId().getValue(),
                home.getTeamName(), home.getId().getValue());

        TabLayout.Tab firstTab = teamTabs.getTabAt(0);
        Objects.requireNonNull(firstTab);
        if (firstTab.isSelected()) {
            pendingHomeTeam = home;
            awayTeamRosterView.setData(away.getTeamName(), away.getTeamRoster().getRoster(), rosterInteractor.getRosterStatKeys(), rosterInteractor.getRosterStatTitles(),
                    Collections.emptyList(), listener, false, rosterCallbacks
            );
        } else {
            pendingAwayTeam = away;
            homeTeamRosterView.setData(home.getTeamName(), home.getTeamRoster().getRoster(), rosterInteractor.getRosterStatKeys(), rosterInteractor.getRosterStatTitles(),
                    Collections.emptyList(), listener, false, rosterCallbacks
            );
        }
    }

    /**
     * Pending season teams are cleared so that an earlier `bindTeams` cannot overwrite this box
     * score on a tab switch. The holder keeps the whole box score, and `applyPendingTeams` picks
     * the away or home side from it.
     */
    public void bindBoxScore(BoxScore boxScore, Map<String, Person> persons, RosterListener listener) {
        final TeamBoxScore away = boxScore.getAway();
        final TeamBoxScore home = boxScore.getHome();

        setupTabs(
                away.getTeam().getTeamName(), away.getTeam().getId().getValue(),
                home.getTeam().getTeamName(), home.getTeam().getId().getValue());

        this.listener = listener;
        pendingAwayTeam = null;
        pendingHomeTeam = null;

        TabLayout.Tab firstTab = teamTabs.getTabAt(0);
        Objects.requireNonNull(firstTab);
        if (firstTab.isSelected()) {
            pendingHomeScore = new BoxScoreHolder(boxScore, persons);
            bindTeamBoxScore(awayTeamRosterView, away, persons);
        } else {
            pendingAwayScore = new BoxScoreHolder(boxScore, persons);
            bindTeamBoxScore(homeTeamRosterView, home, persons);
        }
    }

    /**
     * May be null; each callback in `rosterCallbacks` checks it before use.
     */
    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Forwards roster scroll events to `scrollListener`, and is also called directly on tab
     * selection.
     */
    TeamRosterView.ScrollListener rosterCallbacks = new TeamRosterView.ScrollListener() {
        @Override
        public void onScrollBeforeThreshold() {
            if (getScrollListener(GameRosterView.this) != null) {
                getScrollListener(GameRosterView.this).onScrollStarted();
            }
        }

        @Override
        public void onScrollPositionChanged(int scrollX) {
            if (getScrollListener(GameRosterView.this) != null) {
                getScrollListener(GameRosterView.this).onHorizontalScrollChanged(scrollX);
            }
        }

        @Override
        public void onScrollPastThreshold(int visibility) {

            if (getScrollListener(GameRosterView.this) != null) {
                getScrollListener(GameRosterView.this).onScrimVisibilityChanged(visibility);
            }
        }
    };

    /**
     * Supplied by the caller of the bind methods; it receives player clicks and tab changes.
     */
    public interface RosterListener {
        void onPlayerClicked(PersonId playerId, String name);

        void onHomeTabSelected();

        void onAwayTabSelected();
    }

    /**
     * Receives scroll state from whichever roster is visible.
     */
    public interface ScrollListener {
        void onScrollStarted();

        void onHorizontalScrollChanged(int scrollX);

        void onScrimVisibilityChanged(int visibility);
    }

    private static ScrollListener getScrollListener(GameRosterView instance) {
        return instance.scrollListener;
    }

    /**
     * Pairs a box score with its persons map until the other tab is selected.
     */
    private static class BoxScoreHolder {

        private final BoxScore score;

        private final Map<String, Person> persons;

        private BoxScoreHolder(BoxScore boxScore, Map<String, Person> persons) {
            this.score = boxScore;
            this.persons = persons;
        }

        static BoxScore getScore(BoxScoreHolder instance) {
            return instance.score;
        }

        static Map getPersons(BoxScoreHolder instance) {
            return instance.persons;
        }
    }
}
