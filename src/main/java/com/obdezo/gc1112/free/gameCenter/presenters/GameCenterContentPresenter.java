package com.obdezo.gc1112.free.gameCenter.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BoxScoreView;
import unnamed.GameCenterItemsView;
import unnamed.GameCenterState;
import unnamed.GameCenterType;
import unnamed.Logger;

/**
 * Presenter of one game centre page (preview, plays, box score, shot pressure): while the page is
 * started it shows the page's sections for each state the game centre's presenter publishes. The
 * first items after a start finish the page's load, which hides the screen's progress.
 */
public class GameCenterContentPresenter {

    /** The box score page's sections below its rosters. */
    private static final SectionPresenter[] BOX_SECTIONS = {
            SectionPresenter.GAME_STATS,
            SectionPresenter.SHOTS_ON_GOAL,
            SectionPresenter.PUCK_PLAYER_BOX,
            SectionPresenter.THREE_STARS,
            SectionPresenter.PENALTIES,
            SectionPresenter.GAME_REPORTS,
    };

    private static final SectionPresenter[] PLAYS_SECTIONS = {
            SectionPresenter.PLAY_BY_PLAY_HEADER,
            SectionPresenter.PLAY_BY_PLAY,
    };

    private static final SectionPresenter[] SHOT_PRESSURE_SECTIONS = {
            SectionPresenter.SHOT_PRESSURE,
    };

    protected final GameCenterItemsView view;
    protected final GameCenterActivityPresenter activityPresenter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean pendingLoad;
    /** The box score's last chosen roster tab: the away team's until the user picks the home one. */
    private boolean awayTabSelected = true;

    /**
     * The box score's roster rows report taps on a player to the screen, and the tab the user picks
     * is kept for the next time the rosters are shown.
     */
    private final GameRosterView.RosterListener rosterListener = new GameRosterView.RosterListener() {
        @Override
        public void onPlayerClicked(PersonId playerId, String name) {
            activityPresenter.getCallbacks().onPlayerClicked(playerId, name);
        }

        @Override
        public void onHomeTabSelected() {
            awayTabSelected = false;
        }

        @Override
        public void onAwayTabSelected() {
            awayTabSelected = true;
        }
    };

    @Inject
    public GameCenterContentPresenter(GameCenterItemsView view, GameCenterActivityPresenter activityPresenter) {
        this.view = view;
        this.activityPresenter = activityPresenter;
    }

    public void start() {
        pendingLoad = true;
        disposables.add(activityPresenter.getStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showState, Logger::error));
    }

    public void stop() {
        disposables.clear();
    }

    /**
     * The page's sections of this state: the plays page gets them as its plays, the box score its
     * rosters first.
     */
    protected void showState(GameCenterState state) {
        GameCenterType type = view.getGameCenterType();
        if (type == GameCenterType.PLAYS) {
            view.onPlaysLoaded(activityPresenter.buildSections(state, PLAYS_SECTIONS));
            return;
        }
        if (type == GameCenterType.BOX && view instanceof BoxScoreView && state.getLiveFeed() != null) {
            Game game = state.getGame();
            ((BoxScoreView) view).showBoxScore(game.getAwayTeam().getTeam(), game.getHomeTeam().getTeam(), state.getLiveFeed());
        }
        view.showItems(activityPresenter.buildSections(state, sectionsOf(type, state)));
    }

    private static SectionPresenter[] sectionsOf(GameCenterType type, GameCenterState state) {
        if (type == GameCenterType.BOX) {
            return BOX_SECTIONS;
        }
        if (type == GameCenterType.SHOT_PRESSURE) {
            return SHOT_PRESSURE_SECTIONS;
        }
        return state.getGame().getStatus().isScheduled() ? PreGameSections.SECTIONS : InGameSections.SECTIONS;
    }

    public boolean hasPendingLoad() {
        return pendingLoad;
    }

    public void finishPendingLoad() {
        pendingLoad = false;
    }

    /** The page has its first items: the screen stops showing progress. */
    public void notifyContentLoaded() {
        activityPresenter.hideLoading();
    }

    /** A page's layout may have no list; then there is nothing to set up. */
    public void attachRecyclerView(RecyclerView recyclerView, AudioListAdapter adapter) {
        if (recyclerView != null) {
            activityPresenter.setUpRecyclerView(recyclerView, adapter);
        }
    }

    /** Whether the screen is the tablet layout (with its section column). */
    public boolean isTablet() {
        return activityPresenter.isListLayout();
    }

    public boolean selectsAwayTabByDefault() {
        return awayTabSelected;
    }

    public GameRosterView.RosterListener getRosterActionProvider() {
        return rosterListener;
    }
}
