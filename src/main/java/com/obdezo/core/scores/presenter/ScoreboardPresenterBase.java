/*
 * Generic presenter that drives a scoreboard list from a ScoreboardConfig and schedule streams;
 * subclasses supply the game loading, view models, load decision and diff callback. It observes
 * the view's lifecycle. Start runs loadScoreboard, and resume rechecks score visibility and
 * subscribes to the config, which starts the schedule stream when shouldLoad allows. Pause and
 * stop drop those subscriptions, and destroy releases everything. Both streams work on the io
 * scheduler and deliver on the main thread to applyGames, which diffs the old and new view models
 * and swaps the items list read by the adapter-facing getters.
 */
package com.obdezo.core.scores.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.scores.PressureLayoutHelper;
import com.obdezo.core.scores.ScoreItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

import io.reactivex.disposables.Disposable;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleObserver;
import io.reactivex.disposables.CompositeDisposable;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ConfigRepository;
import unnamed.ScoreboardView;

/**
 * Base class to handle responsibilities for any of the Scoreboard presenters.
 *
 * Derived class responsibilities
 * - Implement loading a scoreboard and returning ViewModels
 * - Create ViewModels
 * - Decide whether the schedule should be loaded for a config
 * - Implement diffUtil logic
 */
public abstract class ScoreboardPresenterBase<VH extends PressureLayoutHelper, VM extends ScoreItemViewModel, V extends ScoreboardView>
        implements LifecycleObserver {

    protected final ConfigManager configManager;
    protected final ClockManager clockManager;
    protected final StringProvider strings;
    protected final ImageLoader imageLoader;
    protected final GameStateUtil gameUtils;
    /**
     * Set only by cacheConfig, which keeps the first config it receives and ignores later ones.
     */
    protected ScoreboardConfig scoreboardConfig;
    /**
     * Schedule stream from subscribeSchedule; null once disposed.
     */
    private Disposable scheduleDisposable;
    /**
     * Pipeline from loadScoreboard; disposed before each new load, on stop and on destroy.
     */
    private Disposable configDisposable;
    /**
     * Last applied score visibility, so the view is refreshed only when it changes.
     */
    private boolean scoresEnabled;

    /**
     * May be null; gamesFromSchedule then leaves games in their loaded order.
     */
    private final ScoreboardGameComparator gameComparator;
    private final User user;
    private final Platform platform;
    protected final ConfigRepository configRepository;

    protected V view;
    /**
     * Replaced as a whole by applyGames and set to null on destroy, after which getItemCount
     * reports 0.
     */
    protected List<VM> items = new ArrayList<>();
    /**
     * Holds the config subscription from subscribeToConfig; cleared at the start of each
     * subscribeToConfig call and on pause.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // cleared within onDestroy
    public CompositeDisposable viewDisposables = new CompositeDisposable();

    protected ScoreboardPresenterBase(ConfigManager configurationManager, ClockManager clockManager,
                                      StringProvider strings, ImageLoader imageLoader,
                                      GameStateUtil gameUtils, V view, ScoreboardGameComparator gameComparator,
                                      User user, Platform platform,
                                      ConfigRepository configRepository) {
        this.configManager = configurationManager;
        this.clockManager = clockManager;
        this.strings = strings;
        this.imageLoader = imageLoader;
        this.gameUtils = gameUtils;
        this.view = view;
        this.gameComparator = gameComparator;
        this.user = user;
        this.platform = platform;
        this.configRepository = configRepository;

        // isScoresEnabled reads platform and user, so this must stay after their assignments; the
        // first resume compares against this value.
        this.scoresEnabled = isScoresEnabled();
        // From here on the annotated start, resume, pause, stop and destroy methods run as the
        // view's lifecycle moves.
        this.view.getLifecycle().addObserver(this);
    }

    /**
     * Binds the first payload given by the diffUtil result.
     */
    public void bindPayload(final VH viewHolder, final List<Object> payloads) {
        // Only the first payload is bound, and it is cast to ScoreItemViewModel, so the diff
        // callback's payloads must be view models; an empty list does nothing.
        if (!payloads.isEmpty()) {
            viewHolder.bind((ScoreItemViewModel) payloads.get(0));
            // Any disposable the holder created is collected so destroy can release it.
            bindViewDisposable(viewHolder);
        }
    }

    public void bindItem(final VH viewHolder, final int position) {
        // position must lie within items; unlike getItem, this throws when it does not.
        viewHolder.bind(items.get(position));
        bindViewDisposable(viewHolder);
    }

    /**
     * Called when the games of the schedule are loaded.
     */
    protected void onGamesLoaded(List<VM> newItems) {
        applyGames(newItems);
    }

    /**
     * Handles updating the item list with diffUtil
     */
    private void applyGames(List<VM> newItems) {
        view.setLoading(false);
        // A null or empty result shows the empty state and leaves items untouched, so the old list
        // is still what the adapter reads.
        if (newItems == null || newItems.isEmpty()) {
            view.showEmptyState(true);
        } else {
            view.showEmptyState(false);
            // The diff must be computed against the old list before that list is replaced.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(items, newItems));
            // the list is updated before the result is applied
            this.items = newItems;
            // The adapter updates triggered by the diff call getItemCount and bindItem, which must
            // already see the new list.
            view.applyDiffResult(result);
        }
    }

    private void handleScheduleError(Throwable throwable) {
        // Only errors from the loadScoreboard pipeline arrive here; the schedule stream just logs
        // its errors.
        Logger.logError(throwable, "initScheduleObserver.onError - FAILED TO GET SCHEDULE");
        // A failure while showing the error is logged instead of escaping the error handler.
        try {
            view.setLoading(false);
            view.showError(strings.getString(R.string.error_network));
        } catch (Exception e) {
            Logger.logError(e, "initScheduleObserver.onError (try/catch)");
        }
    }

    /**
     * Caches a reference to the scoreboard config and subscribes to the schedule if it should load.
     */
    private void onConfigLoaded(ScoreboardConfig result) throws Exception {
        // shouldLoad sees this fresh result, while scoreboardConfig may still hold an earlier
        // config because only the first one is cached.
        cacheConfig(result);
        if (shouldLoad(result)) {
            subscribeSchedule();
        }
    }

    /**
     * Called on lifecycle resume; refreshes the view when the score visibility changed.
     *
     * @param displayed True if the user should be allowed to see the scores, false,
     *                  if they shouldn't be right now.
     */
    private void updateScoresVisibility(boolean displayed) {
        // Example: scores were enabled at construction and the user then hides them; on resume
        // displayed is false, so the flag flips and the view refreshes once.
        if (scoresEnabled != displayed) {
            scoresEnabled = displayed;
            view.refresh();
        }
    }

    private void subscribeSchedule() {
        // Disposes any earlier subscription before replacing the reference.
        disposeScheduleSubscription();
        // Schedules for a date other than the selected one are dropped, and the rest become sorted
        // view models. Errors are only logged, so loading and error state stay as they were.
        scheduleDisposable = scheduleObservable()
                .filter(this::matchesDate)
                .map(this::gamesFromSchedule)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGamesLoaded, Logger::logException);
    }

    private void bindViewDisposable(VH holder) {
        // Holders without a disposable are skipped.
        if (holder.hasDisposable()) {
            final Disposable disposable = holder.getDisposable();
            viewDisposables.add(disposable);
        }
    }

    private void disposeConfigSubscription() {
        if (configDisposable != null) {
            configDisposable.dispose();
            configDisposable = null;
        }
    }

    private boolean matchesDate(Schedule schedule) {
        // Returns true when no date is selected or the schedule has no dates, so such schedules
        // pass the filter.
        LocalDate selected = view.getDate();
        if (selected != null) {
            ScheduleDate[] dates = schedule.getDates();
            if (dates != null && dates.length > 0) {
                // Only the first schedule date is compared, and its string must be ISO
                // (yyyy-MM-dd) for Joda's parse; otherwise parse throws inside the stream.
                LocalDate ldt = LocalDate.parse(dates[0].getDateString());
                return ldt.isEqual(selected);
            }
        }
        return true;
    }

    public boolean isScoresEnabled() {
        // TV devices use the connected-device setting and others the general one; the result is
        // negated because both flags mean "hide".
        return (this.platform.isTvDevice())
                ? !user.getHideScoresConnectedDevice()
                : !user.getHideScores();
    }

    public void subscribeToConfig() {
        // The schedule stream is stopped first so a newly loaded config can restart it through
        // onConfigLoaded.
        disposeScheduleSubscription();
        // The subscription is added to a bag that is cleared here and on pause.
        disposables.clear();
        disposables.add(
                configManager.getScoreboardConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onConfigLoaded, Logger::logException));
    }

    public void loadScoreboard() {
        // Any earlier load is cancelled so that only one pipeline delivers to applyGames.
        disposeConfigSubscription();

        view.setLoading(true);
        // The config is cached as soon as it arrives, and loadGames then turns it into a stream of
        // view-model lists. Each emission is diffed in applyGames, and any failure shows the
        // network error.
        configDisposable = configManager.getScoreboardConfig()
                .doOnSuccess(this::cacheConfig)
                .flatMapObservable(this::loadGames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyGames, this::handleScheduleError);
    }

    /**
     * Runs the start and resume steps again.
     */
    public void restart() {
        // Calls start and then resume, as the lifecycle does; pause and stop are not called, but
        // each step disposes its own earlier subscription.
        start();
        resume();
    }

    /**
     * synchronized because it runs on the io thread through doOnSuccess and on the main thread
     * through onConfigLoaded; the null check means the first caller wins.
     */
    public synchronized void cacheConfig(ScoreboardConfig config) {
        if (this.scoreboardConfig == null) {
            this.scoreboardConfig = config;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposeConfigSubscription();
        disposeScheduleSubscription();
        viewDisposables.clear();
        // getItemCount and getItem handle the null list, but indexOfGame and indexOfTeam read
        // items directly and must not run after this.
        items = null;
    }

    /**
     * Releases the current schedule subscription
     */
    public void disposeScheduleSubscription() {
        if (scheduleDisposable != null) {
            scheduleDisposable.dispose();
            scheduleDisposable = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void pause() {
        // The config subscription and schedule stream stop here, while the loadScoreboard pipeline
        // lasts until stop.
        disposables.clear();
        disposeScheduleSubscription();
    }

    public Game getGame(int position) {
        VM item = getItem(position);
        // Null for a position past the end or after destroy.
        return (item != null) ? item.getGame() : null;
    }

    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void resume() {
        updateScoresVisibility(isScoresEnabled());
        subscribeToConfig();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void start() {
        loadScoreboard();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void stop() {
        disposeConfigSubscription();
    }

    /* Utilities */

    public List<VM> getItems() { return items; }

    /**
     * Checked for each config from subscribeToConfig to decide whether to start the schedule
     * stream.
     */
    protected abstract boolean shouldLoad(ScoreboardConfig config);

    protected abstract DiffUtil.Callback createDiffCallback(List<VM> oldItems, List<VM> newItems);

    protected abstract VM createViewModel(Game game);

    /**
     * Each list this emits goes to applyGames until the next loadScoreboard, stop or destroy
     * disposes the pipeline.
     */
    protected abstract Observable<List<VM>> loadGames(ScoreboardConfig config);

    /**
     * Source for subscribeSchedule; each Schedule is filtered by the selected date and converted
     * by gamesFromSchedule.
     */
    protected abstract io.reactivex.Observable<Schedule> scheduleObservable();

    /**
     * Called to convert and prepare the schedule response into a list of view models.
     */
    protected List<VM> gamesFromSchedule(Schedule response) {
        List<Game> games = new ArrayList<>();

        // Only the first ScheduleDate's games are used, and a schedule without dates gives an
        // empty list.
        ScheduleDate[] dates = response.getDates();
        if (dates != null && dates.length > 0) {
            games = dates[0].getGames();
        }

        if (games.size() > 0 && gameComparator != null) {
            Collections.sort(games, gameComparator);
        }
        // The period clock of each finished game is removed from clockManager, keyed by its game
        // key value.
        removeFinishedClocks(games);
        return toViewModels(games);
    }

    protected void removeFinishedClocks(List<Game> games) {
        if (games != null && !games.isEmpty()) {
            for (Game game : games) {
                if (game.getStatus().isFinished()) {
                    clockManager.removePeriodClock(game.getGamePk().getValue());
                }
            }
        }
    }

    /**
     * Creates view models from the schedule loaded.
     *
     * @param games The games loaded
     */
    protected List<VM> toViewModels(List<Game> games) {
        // Null or empty input gives an empty list, which applyGames shows as the empty state.
        List<VM> res = new ArrayList<>();
        if (games != null && !games.isEmpty()) {
            for (Game game : games) {
                res.add(createViewModel(game));
            }
        }
        return res;
    }

    public VM getItem(int position) {
        // Positions at or past the end give null, but a negative position is not checked and
        // reaches items.get.
        if (items != null && items.size() > position) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public int indexOfGame(GamePk gamePk) {
        // Linear scan comparing game key values with equals; the first match is returned, or -1 if
        // none.
        for (int i = 0; i < items.size(); i++) {
            if (gamePk.getValue().equals(items.get(i).getGame().getGamePk().getValue())) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfTeam(TeamId teamId) {
        for (int i = 0; i < items.size(); i++) {
            Game game = items.get(i).getGame();

            // A game matches on its home team id, then on its away team id when an away team is
            // present; the first matching index is returned, or -1.
            if (game.getHomeTeam().getId().getValue() == teamId.getValue()) {
                return i;
            }

            TeamAndScore awayTeam = game.getAwayTeam();
            if (awayTeam != null && awayTeam.getId().getValue() == teamId.getValue()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the view type for the position: 12 for live or finished games, 11 otherwise.
     */
    public int getViewType(int position) {
        // A position past the end gives a null game, so it falls through to 11, as does a game
        // with no status.
        Game game = getGame(position);

        Status status = (game != null) ? game.getStatus() : null;

        if (status != null && (status.isLive() || status.isFinished())) {
            return 12;
        }

        return 11;
    }
}
