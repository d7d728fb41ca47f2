/*
 * Builds the month grid in two steps. start works out a Sunday-to-Saturday date range around the
 * view's month and loads that range's schedule off the main thread. toModels then turns the
 * schedule into seven weekday header models followed by one day model per date in the range. start
 * first disposes any earlier load through stop, so only the latest request reaches the view.
 */
package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.tv.R;
import com.obdezo.tv.calendar.model.BaseViewModel;
import com.obdezo.tv.calendar.model.DayViewModel;
import com.obdezo.tv.calendar.model.HeaderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The calendar's month grid (CalendarGridFragment): the weekday names, then the weeks (Sunday
 * first) that hold the month of the view's date, each day with its number of games (the
 * schedule of the grid's date range) and whether a favourite team plays; the days of the
 * neighbouring months that fill the first and last week are shown as not of the month.
 */
public class GridPresenter {
    /**
     * Supplies the shown month through getDate and receives the grid or the error.
     */
    private final GridView view;
    private final IContentApi contentApi;
    private final ClubListManager clubListManager;
    private final StringProvider strings;
    /**
     * The schedule request in flight; null once it is disposed.
     */
    private Disposable loading;

    @Inject
    public GridPresenter(GridView view, IContentApi contentApi, ClubListManager clubListManager, StringProvider strings) {
        this.view = view;
        this.contentApi = contentApi;
        this.clubListManager = clubListManager;
        this.strings = strings;
    }

    public void start() {
        // Snaps the view's date to the 1st, so any day of a month gives the same grid.
        LocalDate month = view.getDate().withDayOfMonth(1);
        // Sunday-first weeks: back from the 1st to its Sunday, on from the month's last day to its Saturday.
        LocalDate first = month.minusDays(month.getDayOfWeek() % 7);
        // Joda numbers days Monday 1 to Sunday 7, so % 7 makes Sunday 0. A 1st on a Wednesday (3)
        // steps back 3 days, to a Sunday.
        LocalDate last = month.dayOfMonth().withMaximumValue();
        // A last day on a Thursday (4) adds 2 days, to a Saturday. A last day on a Sunday (7 % 7 =
        // 0) adds 6 days, to the next Saturday.
        last = last.plusDays(6 - last.getDayOfWeek() % 7);
        // An unchanging copy of last, because the lambda below can't capture a reassigned local.
        LocalDate end = last;

        // Disposes any earlier request, so a slow earlier result can't replace this grid.
        stop();
        loading = Single.fromCallable(() -> contentApi.getSchedule(first, end, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedule -> view.showGrid(toModels(schedule, month, first, end)),
                        error -> view.showError());
    }

    /**
     * Safe to call repeatedly: the second call finds loading null.
     */
    public void stop() {
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
    }

    private List<BaseViewModel> toModels(Schedule schedule, LocalDate month, LocalDate first, LocalDate last) {
        Map<LocalDate, Integer> gameCounts = new HashMap<>();
        Set<LocalDate> favoriteDays = new HashSet<>();
        // With no dates, every day gets an empty count and no day is a favourite day.
        if (schedule.getDates() != null) {
            for (ScheduleDate scheduleDate : schedule.getDates()) {
                LocalDate date = LocalDate.parse(scheduleDate.getDateString());
                List<Game> games = scheduleDate.getGames();
                // If the schedule lists a date twice, the later entry's count wins, but favourite
                // flags add up across both entries.
                gameCounts.put(date, games == null ? 0 : games.size());
                if (games != null) {
                    for (Game game : games) {
                        // A day is marked when either team of any of its games is a favourite.
                        if (clubListManager.isFavorite(game.getHomeTeam().getTeam())
                                || clubListManager.isFavorite(game.getAwayTeam().getTeam())) {
                            favoriteDays.add(date);
                        }
                    }
                }
            }
        }

        List<BaseViewModel> models = new ArrayList<>();
        // first is always a Sunday, so first + 0..6 yields the names from Sunday to Saturday, in
        // the device's locale.
        for (int i = 0; i < 7; i++) {
            LocalDate day = first.plusDays(i);
            models.add(new HeaderViewModel(day.dayOfWeek().getAsShortText()));
        }
        LocalDate today = new LocalDate();
        // The range is inclusive and runs Sunday to Saturday, so the day tiles come in whole weeks
        // under the headers.
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            Integer count = gameCounts.get(day);
            // A day with no games, or one missing from the schedule, gets an empty count text
            // rather than a zero.
            String countText = count == null || count == 0 ? ""
                    : String.format(strings.getString(R.string.calendar_game_count), count);
            // Comparing only the month number is enough here, because the range spans at most the
            // previous and next months, whose numbers differ from this month's.
            models.add(new DayViewModel(day, String.valueOf(day.getDayOfMonth()), countText,
                    favoriteDays.contains(day), day.getMonthOfYear() == month.getMonthOfYear(), day.equals(today)));
        }
        return models;
    }
}
