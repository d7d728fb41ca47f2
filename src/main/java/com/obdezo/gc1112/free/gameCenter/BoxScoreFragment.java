/*
 * Renders a game's box score as three tabs (away roster, summary and home roster), each paired
 * with the ViewFlipper child at the same index. The presenter calls showBoxScore with both teams
 * and the live feed, possibly many times. The first call made while the tab bar is empty builds
 * the tabs and, once the rosters hold data, wires the scroll listeners. Every call rebinds both
 * TeamRosterViews from the feed's box score and player map through the roster interactor. Roster
 * scrolling moves the shared stats header through rosterListener, while the two scroll containers
 * fade the sticky header.
 */
package com.obdezo.gc1112.free.gameCenter;

import com.obdezo.gc1112.free.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsStickyHeader;
import com.obdezo.gc1112.free.gameCenter.views.roster.TeamRosterView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.BoxScoreView;
import unnamed.GameCenterType;

public class BoxScoreFragment extends GameCenterFragment implements BoxScoreView {

    @Inject GameCenterActivityPresenter presenter;
    @Inject GameRosterInteractor rosterInteractor;

    @BindView(R.id.pageTabs) TabLayout pageTabs;
    @BindView(R.id.pageFlipper) ViewFlipper pageFlipper;
    @BindView(R.id.away_roster_team_view) TeamRosterView awayTeamRosterView;
    @BindView(R.id.away_scroll) NestedScrollView awayScroll;
    @BindView(R.id.home_scroll) NestedScrollView homeScroll;
    @BindView(R.id.home_roster_team_view) TeamRosterView homeTeamRosterView;
    @BindView(R.id.team_roster_sticker_header) GameCenterRosterStatsStickyHeader teamRosterStickyHeader;
    @BindView(R.id.gc_team_header) GameCenterRosterStatsHeader rosterStatsHeader;

    /**
     * Shared by both roster views, so scrolling either roster moves the same stats header. Below
     * the threshold its scrim is hidden, and past it the amount over the threshold sets the scrim
     * progress.
     */
    private TeamRosterView.ScrollListener rosterListener = new TeamRosterView.ScrollListener() {

        @Override
        public void onScrollBeforeThreshold() {
            rosterStatsHeader.hideScrim();
        }

        @Override
        public void onScrollPositionChanged(int currentVerticalScroll) {
            rosterStatsHeader.scrollHeaderTo(currentVerticalScroll);
        }

        @Override
        public void onScrollPastThreshold(int overThreshold) {
            rosterStatsHeader.setScrimProgress(overThreshold);
        }
    };

    /**
     * Past the fade threshold the sticky header's alpha follows the scroll offset; at or below it
     * the header is made invisible but keeps its layout space. With a threshold of 48 px, scrollY
     * 60 calls updateStickyAlpha(60), while scrollY 48 hides the header.
     */
    private void onAwayScrolled(int threshold, NestedScrollView view, int scrollX,
                                int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > threshold) {
            teamRosterStickyHeader.updateStickyAlpha(scrollY);
        } else {
            teamRosterStickyHeader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the same rule as the away container to the home scroll container, using the same
     * threshold and sticky header.
     */
    private void onHomeScrolled(int threshold, NestedScrollView view, int scrollX,
                                       int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > threshold) {
            teamRosterStickyHeader.updateStickyAlpha(scrollY);
        } else {
            teamRosterStickyHeader.setVisibility(View.INVISIBLE);
        }
    }


    public BoxScoreFragment() {}

    /**
     * Stores GameCenterType.BOX under ARG_GAMECENTER_TYPE, so getGameCenterType in the base
     * fragment reports this page's type.
     */
    public static BoxScoreFragment newInstance() {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GAMECENTER_TYPE, GameCenterType.BOX);

        BoxScoreFragment fragment = new BoxScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutResId() {
        return R.layout.game_center_box_score_fragment;
    }

    /**
     * Must run after the tabs exist and the rosters have data. It adds header rows from the first
     * part of the stat keys, so calling it again would add them twice. The threshold is read once,
     * in pixels, and shared by the sticky header and both scroll callbacks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupScrollListeners() {
        rosterStatsHeader.addStatsHeaderRows(rosterInteractor.getGameStatKeys().first);
        final int stickyHeaderThreshold = getResources().getDimensionPixelSize(R.dimen.game_center_roster_sticky_header_fade);
        teamRosterStickyHeader.setStickyHeaderThreshold(stickyHeaderThreshold);
        // The cast picks the NestedScrollView listener type for the lambda; the captured threshold
        // is passed on unchanged.
        awayScroll.setOnScrollChangeListener(((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                BoxScoreFragment.this.onAwayScrolled(stickyHeaderThreshold, view, scrollX, scrollY, oldScrollX, oldScrollY)));
        homeScroll.setOnScrollChangeListener(((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                BoxScoreFragment.this.onHomeScrolled(stickyHeaderThreshold, view, scrollX, scrollY, oldScrollX, oldScrollY)));
    }

    /**
     * Builds the three tabs in away, summary, home order, which must match the flipper's child
     * order, and then selects the default tab.
     */
    private void setupTabs(Team awayTeam, Team homeTeam) {
        // Registered before the tabs are added and before the explicit select at the end, so the
        // initial selection also sets roster visibility and the flipper page.
        pageTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only the first tab shows the away roster and only the last shows the home
                // roster. With three tabs, position 1 hides both rosters and shows flipper child
                // 1.
                int away = (position == 0) ? View.VISIBLE : View.GONE;
                int home = (position == pageTabs.getTabCount() - 1) ? View.VISIBLE : View.GONE;
                awayTeamRosterView.setVisibility(away);
                homeTeamRosterView.setVisibility(home);
                pageFlipper.setDisplayedChild(position);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}

            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        pageTabs.addTab(pageTabs.newTab().setText(awayTeam.getTeamName()));
        pageTabs.addTab(pageTabs.newTab().setText(stringsProvider.getString(R.string.gamecenter_box_score_summary_tab)));
        pageTabs.addTab(pageTabs.newTab().setText(homeTeam.getTeamName()));
        // Selects tab 0 (away) when the presenter asks for it and tab 1 (summary) otherwise;
        // requireNonNull throws if that tab was not created.
        Objects.requireNonNull(pageTabs.getTabAt(gameCenterPresenter.selectsAwayTabByDefault() ? 0 : 1)).select();
    }

    @Override
    public void showBoxScore(Team awayTeam, Team homeTeam, LiveFeed liveFeed) {
        // The tab count serves as the first-bind flag: it is zero only before setupTabs, so
        // repeated feed updates rebind roster data but do not rebuild tabs or listeners. If
        // pageTabs is unbound this stays false and no tabs are built.
        final boolean firstBind = pageTabs != null && pageTabs.getTabCount() == 0;
        if (firstBind) {
            setupTabs(awayTeam, homeTeam);
        }

        // awayTeamRosterView is an optional binding; when the layout lacks it, nothing below is
        // bound.
        if (awayTeamRosterView == null) {
            return;
        }

        final BoxScore boxScore = liveFeed.getLiveData().getBoxscore();
        final Map<String, Person> gamePlayerData = liveFeed.getGameData().getPlayers();

        // The scratch IDs feed two calls: as lists, to fetch the scratched players' Person
        // records, and as sets, so buildGameRoster can check each player's membership.
        final List<Integer> awayScratchedPlayerIds = boxScore.getAway().getScratches();
        final List<Integer> homeScratchedPlayerIds = boxScore.getHome().getScratches();
        final List<Person> awayScratches = rosterInteractor.getScratchedPlayers(awayScratchedPlayerIds, gamePlayerData);
        final List<Person> homeScratches = rosterInteractor.getScratchedPlayers(homeScratchedPlayerIds, gamePlayerData);

        // Both rosters receive the same stat keys, titles, action provider and shared
        // rosterListener; only the team name, players and scratches differ.
        awayTeamRosterView.setData(
            awayTeam.getTeamName(),
            rosterInteractor.buildGameRoster(boxScore.getAway().getPlayers(), gamePlayerData, new HashSet<>(awayScratchedPlayerIds)),
            rosterInteractor.getGameStatKeys(),
            rosterInteractor.getGameStatTitles(),
            awayScratches,
            gameCenterPresenter.getRosterActionProvider(),
            true,
            rosterListener);

        homeTeamRosterView.setData(
            homeTeam.getTeamName(),
            rosterInteractor.buildGameRoster(boxScore.getHome().getPlayers(), gamePlayerData, new HashSet<>(homeScratchedPlayerIds)),
            rosterInteractor.getGameStatKeys(),
            rosterInteractor.getGameStatTitles(),
            homeScratches,
            gameCenterPresenter.getRosterActionProvider(),
            true,
            rosterListener);

        // Runs only on the first bind of this view, so the header rows are added once.
        if (firstBind) {
            setupScrollListeners();
        }
    }

    /**
     * Reports a screen view on every resume, not only the first.
     */
    @Override public void onResume() {
        super.onResume();
        presenter.trackScreenView();
    }
}
