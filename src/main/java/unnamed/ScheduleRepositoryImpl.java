package unnamed;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.DateRangeList;

import org.joda.time.LocalDate;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The application graph's {@link ScheduleRepository}: each request goes to the content API (the
 * string the screens pass with a request is its expand), and every day's league schedule loaded
 * through {@link #getSchedule(LocalDate, String, String)} becomes the current schedule that the
 * schedule streams hand on.
 */
public class ScheduleRepositoryImpl implements ScheduleRepository {

    /** Today's scoreboard with the games' media (their audio feeds). */
    private static final String TODAY_EXPAND = "schedule.teams,schedule.game.content.media.epg";

    private final IContentApi contentApi;

    private final BehaviorSubject<Schedule> current = BehaviorSubject.create();
    private final PublishSubject<Schedule> updates = PublishSubject.create();

    @Inject
    public ScheduleRepositoryImpl(IContentApi contentApi) {
        this.contentApi = contentApi;
    }

    @Override
    public Schedule getCurrentSchedule() {
        return current.getValue();
    }

    @Override
    public Observable<Schedule> getScheduleUpdates() {
        return updates;
    }

    @Override
    public Observable<Schedule> getSchedule() {
        // Nothing loaded yet (no screen has asked for a day): today's scoreboard is loaded first,
        // so that what only follows the schedule (the audio list, car playback) has one.
        if (!current.hasValue()) {
            return Single.fromCallable(() -> contentApi.getSchedule(LocalDate.now(), "", TODAY_EXPAND, false))
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(this::loaded)
                    .toObservable()
                    .flatMap(loaded -> current);
        }
        return current;
    }

    @Override
    public Observable<Schedule> getSchedules() {
        return updates;
    }

    @Override
    public Observable<Schedule> observeSchedule() {
        return current;
    }

    @Override
    public Single<Schedule> getSchedule(LocalDate date, String gameTypes, String expand) {
        return Single.fromCallable(() -> contentApi.getSchedule(date, date, gameTypes, expand, ""))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(this::loaded);
    }

    @Override
    public Single<Schedule> getTeamSchedule(TeamId teamId, LocalDate startDate, LocalDate endDate, String expand) {
        return Single.fromCallable(() -> contentApi.getSchedule(teamId, expand, startDate, endDate, ""))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Schedule> getLeagueSchedule(LocalDate startDate, LocalDate endDate, String gameTypes, String expand, String teamFilter) {
        return Single.fromCallable(() -> contentApi.getSchedule(startDate, endDate, gameTypes, expand, teamFilter))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasActiveGames(List<Game> games) {
        for (Game game : games) {
            Status status = game.getStatus();
            if (status != null && (status.isPreGameOrLive() || status.isScheduled())) {
                return true;
            }
        }
        return false;
    }

    /** The first day of the scoreboard's date ranges (ISO), empty when it has none. */
    @Override
    public String getSeasonKey(ScoreboardConfig config) {
        DateRangeList ranges = config.getRanges();
        return ranges == null || ranges.isEmpty() ? "" : String.valueOf(ranges.getFirstDate());
    }

    /** The last day of the scoreboard's date ranges (ISO), empty when it has none. */
    @Override
    public String getScheduleKey(ScoreboardConfig config) {
        DateRangeList ranges = config.getRanges();
        return ranges == null || ranges.isEmpty() ? "" : String.valueOf(ranges.getLastDate());
    }

    private void loaded(Schedule schedule) {
        current.onNext(schedule);
        updates.onNext(schedule);
    }
}
