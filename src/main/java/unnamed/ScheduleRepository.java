package unnamed;

import com.obdezo.core.model.games.Schedule;

import io.reactivex.Observable;

/**
 * The league's schedule as the app keeps it current: the schedule last loaded, and the stream of
 * each newly loaded one. The program's graph binds the implementation.
 */
public interface ScheduleRepository {

    /** The schedule last loaded, or null before the first load. */
    Schedule getCurrentSchedule();

    /** Each schedule as it is loaded. */
    Observable<Schedule> getScheduleUpdates();

    /** The current schedule first, then each update. */
    Observable<Schedule> getSchedule();

    /** Each schedule as it is loaded, for the screens' live-now banner and power-play badge. */
    Observable<Schedule> getSchedules();
}
