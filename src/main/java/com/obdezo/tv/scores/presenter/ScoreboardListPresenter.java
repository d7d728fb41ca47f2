package com.obdezo.tv.scores.presenter;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.tv.R;
import com.obdezo.tv.scores.interactor.ScoreboardInteractor;
import com.obdezo.tv.scores.model.ScoreboardViewModel;
import com.obdezo.tv.scores.views.ScoreboardViewHolderFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.LocalDate;

import unnamed.DateProvider;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.ImageLoader;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.ScoreboardView;
import com.calvetra.config.strings.StringProvider;
import io.reactivex.Observable;

/**
 * Activity-scoped presenter for a scoreboard that lists every game on one injected start date. The
 * base presenters drive the loading cycle, and this class supplies three hooks. shouldLoad
 * compares the date derived from config with startDate. loadGames fetches that date's schedule
 * under the "all scores" title and converts it to view models. scheduleObservable exposes the
 * interactor's schedule updates.
 */
@ActivityScope
public class ScoreboardListPresenter extends ScoreboardPresenter {
    private final ScoreboardInteractor interactor;
    private final DateProvider dateSource;
    /**
     * The fixed date this presenter shows, injected under the name "startDate" and never changed
     * afterwards.
     */
    private final LocalDate startDate;

    @Inject
    ScoreboardListPresenter(ConfigManager configManager,
                            ClockManager clockManager,
                            StringProvider strings,
                            ScoreboardInteractor interactor,
                            ImageLoader imageLoader,
                            ScoreboardGameComparator gameComparator,
                            User user,
                            ScoreboardView view,
                            @Named("startDate") LocalDate startDate,
                            DateProvider dateSource,
                            GameStateUtil gameStateUtil,
                            ScoreboardViewModel.Factory viewModelFactory,
                            Platform platform,
                            ScoreboardViewHolderFactory viewHolderFactory,
                            ConfigRepository configRepository) {

        // Everything except the interactor, the date source and the start date is passed up to
        // ScoreboardPresenter. Those three stay here for the hooks below.
        super(configManager, clockManager, strings, imageLoader, view, gameStateUtil, gameComparator, viewModelFactory, user, platform, viewHolderFactory, configRepository);
        this.startDate = startDate;
        this.interactor = interactor;
        this.dateSource = dateSource;
    }

    @Override
    protected boolean shouldLoad(ScoreboardConfig config) {
        LocalDate currentDate = dateSource.getDefaultDate(config);
        // Loads only when year and day of year both match, which means the same calendar date. For
        // example, day 32 of one year against day 32 of the next year gives false.
        return startDate.year().equals(currentDate.year()) && startDate.dayOfYear().equals(currentDate.dayOfYear());
    }

    private String getTitle() {
        return strings.getString(R.string.all_scores);
    }

    @Override
    protected Observable<List<ScoreboardViewModel>> loadGames(ScoreboardConfig config) {
        // The empty second argument is passed as is. The result is mapped through the base class's
        // toViewModels and converted to an Observable to fit the override's return type.
        return interactor.loadSchedule(startDate, "", getTitle()).map(this::toViewModels).toObservable();
    }

    @Override
    protected Observable<Schedule> scheduleObservable() {
        // Live schedule changes come straight from the interactor.
        return interactor.scheduleUpdates();
    }
}
