package unnamed;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;

import java.util.List;

import org.joda.time.LocalDate;

import io.reactivex.Observable;
import io.reactivex.Single;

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

    /** The schedule as it is loaded and reloaded (the scoreboard's day list). */
    Observable<Schedule> observeSchedule();

    /** One day's games: game types (empty for all), the label of the all-teams filter. */
    Single<Schedule> getSchedule(LocalDate date, String gameTypes, String allTeamsLabel);

    /** A team's games between two dates, labelled with the given title. */
    Single<Schedule> getTeamSchedule(TeamId teamId, LocalDate startDate, LocalDate endDate, String title);

    /** The league's games between two dates: game types (empty for all), title, team filter. */
    Single<Schedule> getLeagueSchedule(LocalDate startDate, LocalDate endDate, String gameTypes, String title, String teamFilter);

    /** Whether any of the games is still to be played or in progress (polling goes on while so). */
    boolean hasActiveGames(List<Game> games);

    /** The season key of the scoreboard's schedule request. */
    String getSeasonKey(ScoreboardConfig config);

    /** The schedule key of the scoreboard's schedule request. */
    String getScheduleKey(ScoreboardConfig config);
}
