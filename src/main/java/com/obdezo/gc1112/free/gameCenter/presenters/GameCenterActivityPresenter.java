/*
 * Drives a game center screen from RxJava streams: on start it loads the scoreboard config, then
 * the game for gameId, then its state, which is stored in a BehaviorSubject and, on tablet-column
 * layouts, turned into section items in a fixed order. Live updates from LiveFeedSource are
 * refreshed through GameInteractor, paired with clock handling and published to the header and the
 * subject. Schedule updates are merged into the stored state and may trigger a feed refresh and
 * sorted scores. The subject holds EMPTY as its no-state marker, which getState turns into null
 * and getStates filters out. A single clock subscription, the feed timestamp and the set of seen
 * sections are shared across these paths, and stop clears the subscriptions and resets the
 * subject.
 */
package com.obdezo.gc1112.free.gameCenter.presenters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.gamecenter.GameCenterAdConfig;
import com.obdezo.core.model.gamecenter.GameCenterConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.MileStones;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;
import com.obdezo.gc1112.free.gameCenter.wrappers.ItemFactory;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.SectionViewProvider;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.BaseBinding;
import unnamed.CategoryNames;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ConfigRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.GameCenterState;
import unnamed.GameCenterView;
import unnamed.GameCenterType;
import unnamed.BindableItem;
import unnamed.LifecyclePresenter;
import unnamed.LiveFeedSource;
import unnamed.Logger;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import unnamed.SectionChecker;
import unnamed.TrackableSectionView;
import unnamed.Tracker;

/**
 * Activity-scoped presenter that also answers SectionChecker queries: buildSections hands itself
 * to each provider through BindArgs, so items can ask isSectionSeen. onCreate, start and stop run
 * on the observed lifecycle's ON_CREATE, ON_START and ON_STOP events.
 */
@ActivityScope
public class GameCenterActivityPresenter implements LifecyclePresenter, LifecycleObserver, SectionChecker {

    private final GameCenterView view;
    private final ConfigManager configManager;
    private final GameInteractor gameInteractor;
    private final Tracker tracker;
    /**
     * Source of the three category lists that getCategories chooses between.
     */
    private final CategoryNames sectionCatalog;
    /**
     * Supplies one ActionProviders per section; sectionFor is its only reader.
     */
    private final SectionViewProvider sectionViews;
    private final ClockManager clockManager;
    private final ItemFactory.Factory itemFactory;
    /**
     * Gates both the live update stream in start and every clock change in updateClock.
     */
    private final ConfigRepository featureToggles;
    private final LiveFeedSource liveFeedSource;

    @Inject
    GameCenterActivityPresenter(
            GameCenterView view,
            ConfigManager configManager,
            GameInteractor gameInteractor,
            Tracker tracker,
            CategoryNames sectionCatalog,
            SectionViewProvider sectionViews,
            ClockManager clockManager,
            ItemFactory.Factory itemFactory,
            ConfigRepository featureToggles,
            LiveFeedSource liveFeedSource
    ) {
        this.view = view;
        this.configManager = configManager;
        this.gameInteractor = gameInteractor;
        this.tracker = tracker;
        this.sectionCatalog = sectionCatalog;
        this.sectionViews = sectionViews;
        this.clockManager = clockManager;
        this.itemFactory = itemFactory;
        this.featureToggles = featureToggles;
        this.liveFeedSource = liveFeedSource;
    }

    /**
     * Last live feed timestamp, starting empty; mergeLiveFeed overwrites it from each merged feed,
     * and refreshLiveFeed passes it to the next fetchLiveFeed call.
     */
    private String timeStamp = "";
    /**
     * Holds the load, live update, schedule and clock-refresh subscriptions, while the game clock
     * subscription is kept apart in clockDisposable. stop calls clear rather than dispose, so the
     * same container accepts new subscriptions on the next start.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The one game clock subscription; null means none, which is what lets subscribeToClock
     * subscribe. It is reset when the clock stream completes and in stop.
     */
    private Disposable clockDisposable = null;
    /**
     * Latest state. RxJava 2 subjects reject null, so GameCenterState.EMPTY marks the absence of a
     * state: getState maps it to null and getStates drops it.
     */
    private final BehaviorSubject<GameCenterState> stateSubject = BehaviorSubject.create();
    private String gameId;
    /**
     * Section names whose impression has been tracked; it is never cleared, so each name is
     * tracked at most once for the presenter's lifetime, across stop and start.
     */
    private final Set<String> seenSections = new HashSet<>();
    /**
     * Game of the last loaded state, set only in onStateLoaded and also when the feed reports an
     * error; the tracker calls pass it, and it stays null before the first load.
     */
    private Game game;

    /**
     * Maps each section constant to its provider. Both puck player constants share one provider,
     * and any constant not listed throws IllegalArgumentException, which neither buildSections nor
     * shouldSeparateFromNext catches.
     */
    private ActionProviders sectionFor(SectionPresenter section) {
        switch (section) {
            case PLAYERS_ON_ICE:
                return sectionViews.playersOnIce();
            case PLAY_BY_PLAY:
                return sectionViews.seldeZa();
            case SHOT_PRESSURE:
                return sectionViews.shotPressure();
            case SCOREBOARD:
                return sectionViews.scoreboard();
            case GAME_ROSTER:
                return sectionViews.gameRoster();
            case LIVE_GAME_ROSTER:
                return sectionViews.liveGameRoster();
            case PREVIEW_ARTICLE:
                return sectionViews.previewArticle();
            case TEAM_STATS:
                return sectionViews.teamStats();
            case GAME_STATS:
                return sectionViews.gameStats();
            case SHOTS_ON_GOAL:
                return sectionViews.shotsOnGoal();
            case SERIES:
                return sectionViews.series();
            case GAME_INFO:
                return sectionViews.gameInfo();
            case AD:
                return sectionViews.ad();
            case GOALTENDER:
                return sectionViews.goaltender();
            case SCORING_SUMMARY:
                return sectionViews.scoringSummary();
            case PLAYERS_TO_WATCH:
                return sectionViews.playersToWatch();
            case PENALTIES:
                return sectionViews.penalties();
            case THREE_STARS:
                return sectionViews.threeStars();
            case GAME_REPORTS:
                return sectionViews.gameReports();
            case RECAP_ARTICLE:
                return sectionViews.recapArticle();
            case INTERMISSION:
                return sectionViews.intermission();
            case SHOOTOUT:
                return sectionViews.shootout();
            case PLAY_BY_PLAY_HEADER:
                return sectionViews.seldeZaHeader();
            case PLAYOFFS_SERIES:
                return sectionViews.playoffsSeries();
            case PUCK_PLAYER_PREVIEW:
            case PUCK_PLAYER_BOX:
                return sectionViews.puckPlayer();
            default:
                throw new IllegalArgumentException("section not handled: " + section);
        }
    }

    /**
     * Returns the given state untouched, without a request, when its game is neither live nor
     * finished. Otherwise the live feed is fetched on the io scheduler with the stored timeStamp,
     * and mergeLiveFeed mutates both the game and the state in place, so the emitted state is the
     * same object that was passed in.
     */
    private Single<GameCenterState> refreshLiveFeed(GameCenterState state) {
        Game game = state.getGame();
        if (!game.getStatus().isLive() && !game.getStatus().isFinished()) {
            return Single.just(state);
        }
        return gameInteractor.fetchLiveFeed(game.getGamePk(), timeStamp, null)
                .map(feed -> mergeLiveFeed(game, state, feed))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private void updateClock(LiveFeedSource.Update update, GameCenterState state) {
        if (featureToggles.isLiveUpdatesEnabled()) {
            Game game = state.getGame();
            String value = game.getGamePk().getValue();
            // The local clock only runs while a live game is followed without an offset
            if (update.getOffset() == -1 && game.getStatus().isLive()) {
                clockManager.updateGameClock(game);
                clockManager.startClocks();
                subscribeToClock(value);
            } else if (clockManager.hasValidClock(value)) {
                clockManager.removePeriodClock(value);
            }
        }
    }

    /**
     * Handles the loaded state on the main thread. A live feed in ERROR state shows the error view
     * and skips both the section list and the clock subscription. Otherwise, tablet-column layouts
     * get pre-game sections for a scheduled game and in-game sections for any other status, plus
     * the sorted scores when the state has a non-empty list.
     */
    private void onStateLoaded(GameCenterState state) {
        game = state.getGame();
        if (state.getLiveFeed().getStatus() == LiveFeed.LiveFeedStatus.ERROR) {
            view.showError();
        } else {
            if (view.hasTabletColumn()) {
                view.setTabletItems(buildSections(state,
                        state.getGame().getStatus().isScheduled() ? PreGameSections.SECTIONS : InGameSections.SECTIONS));
                if (state.getSortedScores() != null && !state.getSortedScores().isEmpty()) {
                    view.setScores(state.getSortedScores(), gameId);
                }
            }
            // The clock subscription is made before onGameStateLoaded, so hasGameClock reflects a clock
            // that already exists.
            subscribeToClock(gameId);
            view.onGameStateLoaded(state, hasGameClock());
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    private Single<GameCenterState> applyLiveUpdate(LiveFeedSource.Update update) {
        GameCenterState state = getState();
        if (state == null) {
            return Single.just(GameCenterState.EMPTY);
        }
        Game game = state.getGame();
        if (!game.getGamePk().getValue().equals(update.getGamePk())) {
            return Single.just(state);
        }
        boolean atLivePosition = update.getPosition() >= gameInteractor.getLivePosition(game);
        String milestoneId = null;
        if (!atLivePosition) {
            MileStones milestones = game.getContent().getMedia().getMilestones();
            milestoneId = gameInteractor.findMilestoneId(update.getPosition(), milestones);
        }
        state.setMilestoneId(milestoneId);
        update.getPosition();
        update.getOffset();
        return gameInteractor.refreshState(state, milestoneId);
    }

    /**
     * Provider exceptions are logged and count as unavailable, so one failing section drops out
     * instead of failing buildSections.
     */
    private boolean isSectionAvailable(ActionProviders provider, GameCenterState state) {
        boolean available;
        try {
            available = provider.isAvailable(state, getCallbacks());
        } catch (Exception e) {
            Logger.error(e);
            available = false;
        }
        return available;
    }

    /**
     * Checked against gameId, not against the game held in the state.
     */
    private boolean hasGameClock() {
        return clockManager.hasValidClock(gameId);
    }

    /**
     * With no game center config, every section type counts as enabled; otherwise the config
     * decides for each type string.
     */
    private boolean isSectionEnabled(String type) {
        GameCenterConfig gameCenterConfig = configManager.getAppConfig().getGameCenterConfig();
        return gameCenterConfig == null || gameCenterConfig.isSectionEnabled(type);
    }

    private static boolean isPresent(GameCenterState state) throws Exception {
        return state != GameCenterState.EMPTY;
    }

    /**
     * Logs the failed refresh and republishes the state that was passed to it, so the header is
     * still redrawn.
     */
    private void onLiveFeedError(GameCenterState state, Throwable e) throws Exception {
        Logger.errorWithMessage(e, "updateLiveFeedInterval error");
        publishState(state);
    }

    private void showSortedScores(List list) throws Exception {
        view.setScores(list, gameId);
    }

    private static void logScoresError(Throwable e) throws Exception {
        Logger.errorWithMessage(e, "Failed to get sorted league scores");
    }

    /**
     * Dropping the reference lets a later subscribeToClock subscribe to a new clock for the game.
     */
    private void onClockComplete(String gamePk) throws Exception {
        clockDisposable = null;
    }

    private SingleSource<Game> loadGame(ScoreboardConfig config) throws Exception {
        return gameInteractor.fetchGame(config, gameId);
    }

    /**
     * Passes whether the view has a tablet column along with the loaded game.
     */
    private SingleSource<GameCenterState> loadState(Game game) throws Exception {
        return gameInteractor.fetchState(game, null, isListLayout());
    }

    /**
     * updateClock acts only through ClockManager and the clock subscription; the state passes
     * through unchanged.
     */
    private GameCenterState applyClockUpdate(GameCenterState state, LiveFeedSource.Update update) throws Exception {
        updateClock(update, state);
        return state;
    }

    /**
     * zip pairs the refreshed state with the update that produced it, so applyClockUpdate sees
     * both; each update yields at most one state.
     */
    private io.reactivex.Observable<GameCenterState> onLiveUpdate(LiveFeedSource.Update update) throws Exception {
        return io.reactivex.Observable.zip(applyLiveUpdate(update).toObservable(), io.reactivex.Observable.just(update),
                (state, zippedUpdate) -> applyClockUpdate(state, zippedUpdate));
    }

    private static boolean isValidUpdate(GameCenterState state) throws Exception {
        return state != GameCenterState.EMPTY;
    }

    /**
     * Stores the feed's timestamp first, then merges the feed into the game and into the state.
     */
    private GameCenterState mergeLiveFeed(Game game, GameCenterState state, LiveFeed feed) throws Exception {
        timeStamp = feed.getMetaData().getTimeStamp();
        gameInteractor.mergeFeedIntoGame(feed, game);
        gameInteractor.mergeFeedIntoState(state, feed);
        return state;
    }

    /**
     * Does nothing while a clock subscription exists or when ClockManager has no clock stream for
     * the game. Frames reach view.onClockUpdate on the main thread, errors are logged, and
     * completion clears the reference.
     */
    private void subscribeToClock(String gamePk) {
        if (clockDisposable == null) {
            io.reactivex.Observable<GameClock.ClockFrame> gameClockUpdates = clockManager.getGameClockUpdates(gamePk);
            if (gameClockUpdates != null) {
                clockDisposable = gameClockUpdates.observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onClockComplete(gamePk)).subscribe(view::onClockUpdate, Logger::error);
            }
        }
    }

    /**
     * Folds a schedule update into the state and reports whether anything changed; a null state or
     * gameId changes nothing. The state's schedule updates each game, matching entries in the
     * state's game list are replaced (each match counts as a change), and the followed game is
     * swapped for the schedule's copy. For a schedule of three games where none is followed, none
     * is in the list and updateGame changes none, the result is false and onScheduleUpdated skips
     * the refresh.
     */
    private boolean mergeSchedule(GameCenterState state, Schedule schedule) {
        boolean changed = false;
        if (state != null && gameId != null) {
            Schedule currentSchedule = state.getSchedule();
            if (currentSchedule != null) {
                for (Game game : schedule.getGameList()) {
                    changed |= currentSchedule.updateGame(game);
                }
            }
            List<Game> games = state.getGames();
            if (games != null) {
                for (Game game : schedule.getGameList()) {
                    for (int i = 0; i < games.size(); i++) {
                        if (games.get(i).getGamePk().equals(game.getGamePk())) {
                            games.set(i, game);
                            changed = true;
                        }
                    }
                }
            }
            // Whenever the schedule holds the followed game, its copy replaces the state's game
            // and the result is true, so every such schedule update triggers a refresh.
            Game game = schedule.findGame(gameId);
            if (game != null) {
                Team awayTeam = game.getAwayTeam().getTeam();
                Team homeTeam = game.getHomeTeam().getTeam();
                Game currentGame = state.getGame();
                Team currentAwayTeam = currentGame.getAwayTeam().getTeam();
                Team currentHomeTeam = currentGame.getHomeTeam().getTeam();
                // Keep rosters and stats that the schedule update does not carry
                if (awayTeam.getTeamRoster() == null) {
                    awayTeam.setTeamRoster(currentAwayTeam.getTeamRoster());
                }
                if (homeTeam.getTeamRoster() == null) {
                    homeTeam.setTeamRoster(currentHomeTeam.getTeamRoster());
                }
                if (awayTeam.getTeamStats() == null) {
                    awayTeam.setTeamStats(currentAwayTeam.getTeamStats());
                }
                if (homeTeam.getTeamStats() == null) {
                    homeTeam.setTeamStats(currentHomeTeam.getTeamStats());
                }
                state.setGame(game);
                changed = true;
            }
        }
        return changed;
    }

    // Looks at the next enabled and available section; with none left a separator is always allowed
    private boolean shouldSeparateFromNext(SectionPresenter[] sections, int index, GameCenterState state) {
        for (int next = index + 1; next < sections.length; next++) {
            SectionPresenter section = sections[next];
            if (!isSectionEnabled(section.type)) {
                continue;
            }
            ActionProviders provider = sectionFor(section);
            if (isSectionAvailable(provider, state)) {
                return provider.hasSeparator();
            }
        }
        return true;
    }

    /**
     * Only the first view reporting a given section name triggers trackImpression; later views
     * with that name are ignored.
     */
    private void markSectionSeen(TrackableSectionView sectionView) {
        String section = sectionView.getSection();
        if (!isSectionSeen(section)) {
            seenSections.add(section);
            sectionView.trackImpression();
        }
    }

    private void onLoadError(Throwable e) {
        view.hideProgress();
        view.showError();
        Logger.error(e);
    }

    /**
     * The header is updated with the current clock flag before subscribers of the subject see the
     * state.
     */
    private void publishState(GameCenterState state) {
        boolean hasClock = hasGameClock();
        view.updateHeader(state, hasClock);
        stateSubject.onNext(state);
    }

    /**
     * Scores are sorted only in list layout and only when the schedule's first date is the same
     * calendar day as the followed game's date; any later dates in the schedule are not compared.
     */
    private boolean shouldUpdateScores(Schedule schedule) {
        GameCenterState state = getState();
        ScheduleDate date = schedule.getDates()[0];
        return state != null && date != null
                && new LocalDate(date.getDateString()).equals(new LocalDate(state.getGame().getGameDate()))
                && isListLayout();
    }

    /**
     * Checks just the last visible item; -1 means no item is visible. The cast relies on the
     * LinearLayoutManager installed in setUpRecyclerView.
     */
    private void trackLastVisible(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (lastVisiblePosition != -1) {
            View itemView = layoutManager.findViewByPosition(lastVisiblePosition);
            if (itemView instanceof TrackableSectionView) {
                markSectionSeen((TrackableSectionView) itemView);
            }
        }
    }

    /**
     * Checks every position from first to last visible, inclusive, and is skipped when either is
     * -1. Views that are not TrackableSectionView are ignored.
     */
    private void trackVisibleSections(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
            for (int position = firstVisiblePosition; position <= lastVisiblePosition; position++) {
                View itemView = layoutManager.findViewByPosition(position);
                if (itemView instanceof TrackableSectionView) {
                    markSectionSeen((TrackableSectionView) itemView);
                }
            }
        }
    }

    /**
     * Type 2 gives the secondary categories, 3 the tertiary ones, and any other value, including 0
     * or 1, the primary ones.
     */
    public List<String> getCategories(int type) {
        if (type != 2) {
            if (type != 3) {
                return sectionCatalog.primaryCategories();
            }
            return sectionCatalog.tertiaryCategories();
        }
        return sectionCatalog.secondaryCategories();
    }

    /**
     * The view itself implements the callbacks that the providers receive.
     */
    ActionProviders.Callbacks getCallbacks() {
        return view;
    }

    /**
     * Runs two independent steps. If merging changed the state, the clock subscription is retried
     * and the live feed is refreshed and published, and a failed refresh republishes the merged
     * state. Separately, when shouldUpdateScores holds, the schedule's games are sorted off the
     * main thread and shown, and sort errors are only logged.
     */
    public void onScheduleUpdated(Schedule schedule) {
        GameCenterState state = getState();
        if (mergeSchedule(state, schedule)) {
            subscribeToClock(gameId);
            // Cannot fail here, because mergeSchedule returns true only for a non-null state.
            Objects.requireNonNull(state);
            disposables.add(refreshLiveFeed(state).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updated -> publishState(updated), e -> onLiveFeedError(state, e)));
        }
        if (shouldUpdateScores(schedule)) {
            // A copy of the game list is sorted, so the schedule's own list is not handed to the
            // interactor.
            disposables.add(gameInteractor.sortLeagueScores(new ArrayList<>(schedule.getGameList()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> showSortedScores(list), e -> logScoresError(e)));
        }
    }

    public boolean isListLayout() {
        return view.hasTabletColumn();
    }

    void hideLoading() {
        view.hideProgress();
    }

    /**
     * start passes gameId to fetchGame, so it must be set before ON_START; the progress view is
     * shown from here.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
        view.showProgress();
    }

    boolean isViewActive() {
        return view.isActive();
    }

    /**
     * Answers SectionChecker for the section items; true once markSectionSeen has recorded the
     * name.
     */
    @Override
    public boolean isSectionSeen(String section) {
        return seenSections.contains(section);
    }

    public void openGame(Game game) {
        view.onGameChanged(game, true);
    }

    /**
     * Installs a vertical smooth-scroll layout manager that snaps to start, turns off change
     * animations so that updated items are rebound without a cross-fade, attaches the adapter and
     * starts impression tracking on scroll.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        LinearLayoutManager manager = new SmoothScrollLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false, LinearSmoothScroller.SNAP_TO_START, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        Objects.requireNonNull(itemAnimator);
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean initialized = false;

            // The first scroll event checks every visible section, later ones only the last visible one
            @Override
            public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                super.onScrolled(scrolledView, dx, dy);
                if (initialized) {
                    trackLastVisible(scrolledView);
                } else {
                    initialized = true;
                    trackVisibleSections(scrolledView);
                }
            }
        });
        recyclerView.scrollToPosition(0);
    }

    void reload() {
        view.reloadContent();
    }

    public void onPageViewed() {
        tracker.trackPageView();
    }

    /**
     * Only the three listed tabs are tracked; any other tab is ignored.
     */
    public void onTabSelected(GameCenterType tab) {
        switch (tab) {
            case PLAYS:
                tracker.trackPlaysTab(game);
                break;
            case BOX:
                tracker.trackBoxTab(game);
                break;
            case SHOT_PRESSURE:
                tracker.trackShotPressureTab(game);
                break;
            default:
                break;
        }
    }

    public void onHighlightsViewed() {
        tracker.trackHighlights(game);
    }

    public void onRecapViewed() {
        tracker.trackRecap(game);
    }

    public void onCondensedGameViewed() {
        tracker.trackCondensedGame(game);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        tracker.trackScreenCreated();
    }

    public void onPreviewViewed() {
        tracker.trackPreview(game);
    }

    public void onStatsViewed() {
        tracker.trackStats(game);
    }

    public void onShareClicked() {
        tracker.trackShare(game);
    }

    /**
     * Builds the list in the order of sections, skipping disabled and unavailable ones. A divider
     * follows a section when it is not the last entry, its provider has a separator, and the next
     * shown section wants one too; with no shown section after it, shouldSeparateFromNext returns
     * true. For A with a separator, B disabled and C without one, A gets no divider; if C were
     * unavailable, A would get one even though nothing follows.
     */
    public List<BindableItem<? extends BaseBinding>> buildSections(GameCenterState state, SectionPresenter[] sections) {
        List items = new ArrayList<>();
        for (int i = 0; i < sections.length; i++) {
            SectionPresenter section = sections[i];
            boolean enabled = isSectionEnabled(section.type);
            ActionProviders provider = sectionFor(section);
            if (enabled && isSectionAvailable(provider, state)) {
                items.addAll(provider.createItems(new ActionProviders.BindArgs(state, getCallbacks(), this)));
                if (i != sections.length - 1 && provider.hasSeparator() && shouldSeparateFromNext(sections, i, state)) {
                    items.add(itemFactory.createDivider());
                }
            }
        }
        return items;
    }

    public void onTicketsClicked() {
        tracker.trackTickets(game);
    }

    /**
     * Loads the config, then the game, then the state, and doOnSuccess pushes the state into the
     * subject before the hop to the main thread, so getState already sees it when onStateLoaded
     * runs. With live updates enabled, each update becomes a refreshed state: EMPTY results are
     * dropped, retry resubscribes to the updates after any error, and the rest are published on
     * the main thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        disposables.add(configManager.getScoreboardConfig()
                .flatMap(config -> loadGame(config))
                .flatMap(game -> loadState(game))
                .doOnSuccess(stateSubject::onNext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> onStateLoaded(state), e -> onLoadError(e)));
        if (featureToggles.isLiveUpdatesEnabled()) {
            disposables.add(liveFeedSource.updates().flatMap(update -> onLiveUpdate(update))
                    .filter(state -> isValidUpdate(state)).retry()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> publishState(state), e -> onLoadError(e)));
        }
    }

    /**
     * Pushing EMPTY first makes getState return null and getStates emit nothing until the next
     * load. The clock subscription lives outside disposables, so it is disposed and cleared
     * separately, and clear keeps the composite usable for the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        stateSubject.onNext(GameCenterState.EMPTY);
        Disposable clockDisposable = this.clockDisposable;
        if (clockDisposable != null) {
            clockDisposable.dispose();
            this.clockDisposable = null;
        }
        disposables.clear();
    }

    public void onVideoClicked() {
        tracker.trackVideo(game);
    }

    public void onPlayClicked() {
        tracker.trackPlay(game);
    }

    /**
     * Null before the first load and after stop.
     */
    public GameCenterState getState() {
        GameCenterState state = stateSubject.getValue();
        return state == GameCenterState.EMPTY ? null : state;
    }

    /**
     * Maps the two-letter report codes to their tracker calls. Unknown codes are ignored, and a
     * null code throws NullPointerException from the string switch.
     */
    public void onReportSelected(String code) {
        switch (code) {
            case "ES":
                tracker.trackReportEs(game);
                break;
            case "FC":
                tracker.trackReportFc(game);
                break;
            case "FS":
                tracker.trackReportFs(game);
                break;
            case "GS":
                tracker.trackReportGs(game);
                break;
            case "PL":
                tracker.trackReportPl(game);
                break;
            case "RO":
                tracker.trackReportRo(game);
                break;
            case "SS":
                tracker.trackReportSs(game);
                break;
            case "TH":
                tracker.trackReportTh(game);
                break;
            case "TV":
                tracker.trackReportTv(game);
                break;
            default:
                break;
        }
    }

    /**
     * The subject replays its latest value, so a new subscriber gets the current state at once
     * unless it is EMPTY.
     */
    io.reactivex.Observable<GameCenterState> getStates() {
        return stateSubject.filter(state -> isPresent(state));
    }

    public void onSeriesClicked() {
        tracker.trackSeries(game);
    }

    /**
     * Null when the app config has no game center config.
     */
    GameCenterAdConfig getGameFlowAdConfig() {
        GameCenterConfig gameCenterConfig = configManager.getAppConfig().getGameCenterConfig();
        return gameCenterConfig != null ? gameCenterConfig.getGameFlowAd() : null;
    }

    public void onSettingsClicked() {
        tracker.trackSettings();
    }

    public String getGameId() {
        return gameId;
    }

    public void onNotificationsClicked() {
        tracker.trackNotifications();
    }

    public GameStateUtil.Palette getGameColors() {
        return gameInteractor.getColors();
    }

    public void onCalendarClicked() {
        tracker.trackCalendar();
    }

    public void trackEvent(String event) {
        tracker.trackEvent(event);
    }

    /**
     * Fixed event names for the generic trackEvent call.
     */
    public void trackScoreboard() {
        tracker.trackEvent("Scoreboard");
    }

    public void trackReplay() {
        tracker.trackEvent("Replay");
    }

    public void trackFavorite() {
        tracker.trackEvent("Favorite");
    }

    public void trackHeader() {
        tracker.trackEvent("Header");
    }

    public void trackCollapse() {
        tracker.trackEvent("Collapse");
    }

    public void trackPlays() {
        tracker.trackPlaysTab(game);
    }

    public void trackSeries() {
        tracker.trackSeries(game);
    }

    public void trackBack() {
        tracker.trackBack();
    }

    public void trackScreenView() {
        tracker.trackScreenView();
    }

    /**
     * The game clock ran out: the current state is fetched again (its live feed for a live or
     * finished game) and published.
     */
    public void refreshFromClock() {
        GameCenterState state = getState();
        // Before the first load or after stop there is no state, so nothing is fetched.
        if (state != null) {
            disposables.add(refreshLiveFeed(state)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::publishState, e -> onLiveFeedError(state, e)));
        }
    }
}
