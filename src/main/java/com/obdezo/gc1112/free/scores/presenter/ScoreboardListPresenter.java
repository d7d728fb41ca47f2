/*
 * Supplies the scoreboard list with games for one fixed date. loadGames asks the schedule
 * repository for that date's schedule and maps it into view models through the inherited
 * gamesFromSchedule, while scheduleObservable exposes the repository's live schedule stream.
 * Whether loading happens at all comes from the injected shouldRefresh flag, not from the config.
 * The type filter sent with the request depends on isWch, which compares the scoreboard date with
 * the Wch window in the app config. View holders, layout choice and click handling all come from
 * ScoreboardPresenter.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;

import unnamed.ScoresAnalyticsTracker;
import unnamed.ConfigRepository;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.ScheduleRepository;
import unnamed.ScoreboardListView;

@ActivityScope
public class ScoreboardListPresenter extends ScoreboardPresenter {

    /**
     * Fixed at injection, and used by both the schedule request and the Wch window check, so one
     * presenter instance only ever shows this one day.
     */
    private final LocalDate scoreboardDate;
    private final boolean shouldRefresh;
    private final ScoreboardViewModel.Factory viewModelFactory;
    private final ScheduleRepository scheduleSource;


    @Inject
    ScoreboardListPresenter(final ConfigManager configManager, final ClockManager clockManager,
                            final StringProvider strings,
                            final ScheduleRepository scheduleSource,
                            final ScoreboardGameComparator gameComparator,
                            final ImageLoader imageLoader,
                            final User user,
                            final Platform deviceType,
                            final ScoreboardListView view,
                            @Named("scoreboardViewType") final int viewType,
                            @Named("scoreboardDate") final LocalDate scoreboardDate,
                            final ScoresAnalyticsTracker recapTracker,
                            @Named("shouldRefresh") final boolean shouldRefresh,
                            final GameStateUtil gameColors, final PaywallFactory sessionProvider,
                            final PaywallIntentBuilder vodIntentFactory,
                            final PaywallIntentFactory paywallIntentFactory,
                            final ScoreboardViewModel.Factory viewModelFactory,
                            final ScoreboardViewHolderFactory viewHolderFactory,
                            final CompanionBridge companionBridge,
                            final ConfigRepository configRepository) {

        super(configManager, clockManager, strings, gameComparator, imageLoader, user, deviceType,
                view, recapTracker, viewType, gameColors,
                sessionProvider, vodIntentFactory, paywallIntentFactory, viewHolderFactory,
                companionBridge, configRepository);

        this.scoreboardDate = scoreboardDate;
        this.shouldRefresh = shouldRefresh;
        this.viewModelFactory = viewModelFactory;
        this.scheduleSource = scheduleSource;
    }

    @Override
    protected io.reactivex.Observable<Schedule> scheduleObservable() {
        return scheduleSource.observeSchedule();
    }

    /**
     * The config argument is ignored, so loading depends only on the injected shouldRefresh value.
     */
    @Override
    protected boolean shouldLoad(final ScoreboardConfig config) {
        return isRefresh();
    }

    @Override
    protected ScoreboardViewModel createViewModel(final Game game) {
        // isScoresEnabled is read each time a model is built, so a later change only affects
        // models created afterwards.
        return viewModelFactory.create(
                game,
                null,
                isScoresEnabled(),
                true,
                view.getPageType(),
                viewType);
    }

    public boolean isRefresh() {
        return shouldRefresh;
    }

    @Override
    protected GameActionPage getViewType() {
        return GameActionPage.SCOREBOARD;
    }

    @Override
    protected Observable<List<ScoreboardViewModel>> loadGames(final ScoreboardConfig config) {
        // The third argument is a formatted resource string built from the app config's season and
        // from the season and schedule keys the repository derives from this config. toObservable
        // turns the repository's result into a stream, and each emitted schedule is mapped into a
        // list of view models.
        return scheduleSource
                .getSchedule(scoreboardDate, getGameTypeFilter(), strings.getStringWithFormat(
                        R.string.nhl_recap_video_schedule_dates,
                        configManager.getAppConfig().getSeason(),
                        scheduleSource.getSeasonKey(config),
                        scheduleSource.getScheduleKey(config)))
                .toObservable()
                .map(this::gamesFromSchedule);
    }

    private String getGameTypeFilter() {
        // The fixed type list is only sent while the scoreboard date falls inside the Wch window,
        // and an empty string is passed otherwise.
        if (isWch()) {
            return "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E";
        }

        return "";
    }

    private boolean isWch() {
        // Any exception during the lookup, such as a null start or end date, is logged and treated
        // as outside the window, so it cannot fail the load.
        try {
            if (configManager != null && configManager.getAppConfig() != null) {
                final WchConfig wch = configManager.getAppConfig().getWch();
                // Both bounds are exclusive. A scoreboard date equal to the start date or the end
                // date gives false, and only dates strictly between them give true.
                return (wch != null && wch.getStartDate().isBefore(scoreboardDate) && wch.getEndDate()
                        .isAfter(scoreboardDate));
            }
        } catch (Exception e) {
            Logger.error(e, "isWch() error");
        }
        return false;
    }
}
