package com.obdezo.tv.scores.interactor;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.ScheduleRepository;

/**
 * The TV scoreboard's games: one date's schedule from the schedule repository, and the pushed
 * schedule updates.
 */
public class ScoreboardInteractor {

    private final ScheduleRepository scheduleRepository;

    @Inject
    public ScoreboardInteractor(ScheduleRepository scheduleRepository) {
        this.scheduleRepository = scheduleRepository;
    }

    /** The games of the date's schedule (those of its first date; none when it has no dates). */
    public Single<List<Game>> loadSchedule(LocalDate date, String gameTypes, String title) {
        return scheduleRepository.getSchedule(date, gameTypes, title).map(schedule -> {
            ScheduleDate[] dates = schedule.getDates();
            return dates != null && dates.length > 0 ? dates[0].getGames() : new ArrayList<Game>();
        });
    }

    public Observable<Schedule> scheduleUpdates() {
        return scheduleRepository.observeSchedule();
    }
}
