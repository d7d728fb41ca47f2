/*
 * Fetches a team's monthly club schedule and cuts from it a window of up to seven games around
 * now, mapping each to a GameDay. loadWeekGames drives the flow: it finds the first game not yet
 * past and slices around it. When fewer than seven games fit, resolveMonthGames joins games from
 * the adjacent month, costing one more getClubSchedule call. The week is then trimmed and mapped
 * through buildGameItem. findGameById separately fetches scores for a date and maps one game.
 */
package app.schedule

import app.api.CastApi
import app.data.schedule.ClubScheduleGameResponse
import app.data.schedule.ClubScheduleResponse
import app.domain.LeagueTeam
import app.gamestate2.Game
import zv.mapGame
import app.schedule.api.ScheduleApi
import app.teams4.TeamsRepository
import app.ixvenix.StringResource
import app.ixvenix.localizedFullName
import com.obdezo.gc1112.free.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import schedule.GameDay

class ScheduleWeekLoader(
    private val teamsRepository: TeamsRepository,
    private val gameScoresApi: CastApi,
    private val scheduleApi: ScheduleApi,
) {
    /**
     * Parses each game's gameDate; monthFormatter parses the currentMonth, prevMonth and nextMonth
     * strings.
     */
    private val dayFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")

    suspend fun findGameById(date: String, gameId: Long): Game {
        val games = gameScoresApi.fetchScore(date).games

        // first throws NoSuchElementException when no game on that date has the id.
        return games.first { it.id == gameId }.let { mapGame(it) }
    }

    private fun indexOfCurrentWeek(games: List<ClubScheduleGameResponse>, now: LocalDateTime): Int {
        return games.indexOfFirst { game ->
            val gameDate = LocalDate.parse(game.gameDate, dayFormatter)
            // A game stays current until 11:00 the day after its date; the result is -1 when all
            // games are past or the list is empty.
            val gameDateTime = gameDate.plusDays(1).atTime(11, 0)
            gameDateTime.isAfter(now)
        }
    }

    suspend fun loadWeekGames(
        team: LeagueTeam,
        start: String,
        now: LocalDateTime,
    ): Pair<Int, List<GameDay>> {
        // An empty month falls back to the previous month's schedule
        val schedule = scheduleApi.getClubSchedule(team.triCode, start)

        val resultGames = schedule.games
        val prevMonth = schedule.prevMonth

        var gameWeekIndex = indexOfCurrentWeek(resultGames, now)
        // When every game is past, the last one counts as current; on an empty list lastIndex is
        // also -1.
        if (gameWeekIndex == -1) gameWeekIndex = resultGames.lastIndex

        if (resultGames.isEmpty() && prevMonth != null) {
            return loadWeekGames(team, prevMonth, now)
        }

        if (gameWeekIndex == -1 && resultGames.isNotEmpty()) {
            gameWeekIndex = resultGames.lastIndex
        }

        // Window runs from one game before the current one to five after, clipped: index 10 of 30
        // games gives 9..15, seven games; index 0 gives 0..5, only six, which triggers widening
        // below.
        val start = (gameWeekIndex + 5).coerceAtMost(resultGames.lastIndex)
        val end = (gameWeekIndex - 1).coerceAtLeast(0)

        var games = resultGames.slice(end..start)
        if (games.size < 7) {
            val currentMonth = YearMonth.parse(schedule.currentMonth, monthFormatter)
            val previousMonth = schedule.prevMonth?.let { YearMonth.parse(it, monthFormatter) }
            val nextMonth = schedule.nextMonth?.let { YearMonth.parse(it, monthFormatter) }

            games = resolveMonthGames(team, schedule, games, currentMonth, previousMonth, nextMonth)
        }

        // Recomputed because prepended games shift the indices.
        var currentWeekIndex = indexOfCurrentWeek(games, now)
        if (currentWeekIndex == -1) currentWeekIndex = games.lastIndex

        // step back by 1 then forward by 6 games (a full week)
        val startWeek = (currentWeekIndex - 1)
            .coerceAtMost(games.lastIndex - 6)
            .coerceAtLeast(0)
        // With 12 games and current index 10, startWeek is 9 clipped down to 5 and endWeek 11,
        // seven games; with 4 games it is 0..3.
        val endWeek = (startWeek + 6).coerceAtMost(games.lastIndex)

        val week = games.slice(startWeek..endWeek)

        // fall back to the last position if none is found
        currentWeekIndex = indexOfCurrentWeek(week, now)
        if (currentWeekIndex == -1) currentWeekIndex = week.lastIndex

        // The flag is true when the loaded team is the home team.
        val weekItems = week.map { buildGameItem(it, it.homeTeam.triCode == team.triCode) }

        return currentWeekIndex to weekItems
    }

    private suspend fun resolveMonthGames(
        team: LeagueTeam,
        schedule: ClubScheduleResponse,
        gamesForPage: List<ClubScheduleGameResponse>,
        currentMonth: YearMonth,
        previousMonth: YearMonth?,
        nextMonth: YearMonth?,
    ): List<ClubScheduleGameResponse> {
        val fullGames = schedule.games
        // check if the last is the last game of the list
        if (gamesForPage.last() == fullGames.last()) {
            // At the month's last game: append the next month when at most one month ahead, else
            // take the last seven games, else prepend a previous month within one month.
            if (nextMonth != null && currentMonth.until(nextMonth, ChronoUnit.MONTHS) <= 1) {
                return appendNextMonth(team, schedule, gamesForPage)
            }
            if (fullGames.size >= 7) {
                return fullGames.takeLast(7)
            }
            if (previousMonth != null && !previousMonth.plusMonths(1).isBefore(currentMonth)) {
                return prependPreviousMonth(team, schedule, fullGames)
            }
        }
        // Mirror case for a window starting at the month's first game; if no branch returns, the
        // exception below is thrown.
        if (gamesForPage.first() == fullGames.first()) {
            if (previousMonth != null && previousMonth.until(currentMonth, ChronoUnit.MONTHS) <= 1) {
                return prependPreviousMonth(team, schedule, gamesForPage)
            }
            if (fullGames.size >= 7) {
                return fullGames.take(7)
            }
            if (nextMonth != null && !currentMonth.plusMonths(1).isBefore(nextMonth)) {
                return appendNextMonth(team, schedule, fullGames)
            }
        }
        throw IllegalStateException("Invalid schedule for $team on ${currentMonth.year}-${currentMonth.month.value}")
    }

    private suspend fun appendNextMonth(
        team: LeagueTeam,
        schedule: ClubScheduleResponse,
        games: List<ClubScheduleGameResponse>,
    ): List<ClubScheduleGameResponse> {
        // Only reached when nextMonth, parsed from schedule.nextMonth, is non-null, so the !!
        // holds.
        val nextSchedule = scheduleApi.getClubSchedule(team.triCode, schedule.nextMonth!!)
        return games + nextSchedule.games
    }

    private suspend fun prependPreviousMonth(
        team: LeagueTeam,
        schedule: ClubScheduleResponse,
        games: List<ClubScheduleGameResponse>,
    ): List<ClubScheduleGameResponse> {
        val prevSchedule = scheduleApi.getClubSchedule(team.triCode, schedule.prevMonth!!)
        return prevSchedule.games + games
    }

    private suspend fun buildGameItem(
        game: ClubScheduleGameResponse,
        isAway: Boolean
    ): GameDay {
        val gameDate = LocalDate.parse(game.gameDate, dayFormatter)
        // When isAway is true the opponent is the away team, shown by its bare tri code; otherwise
        // the home team, shown as "@" plus its tri code.
        val cdVs = if (isAway) {
            StringResource(R.string.cd_vs)
        } else {
            StringResource(R.string.cd_at)
        }
        val otherTeam = if (isAway) {
            game.awayTeam.triCode
        } else {
            game.homeTeam.triCode
        }
        // Falls back to the tri code when no localized full name is found.
        val team = teamsRepository.findTeamWithConfig(otherTeam)?.localizedFullName ?: otherTeam

        val weekItem = GameDay(
            weekDay = gameDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(),
            dayOfTheMonth = gameDate.dayOfMonth.toString(),
            gameLocation = if (isAway) game.awayTeam.triCode.uppercase() else "@ ${game.homeTeam.triCode.uppercase()}",
            gameId = game.id,
            gameDate = game.gameDate,
            contentDescriptionLocationOrTeam = StringResource(R.string.cd_clubs_week_picker, cdVs, team)
        )
        return weekItem
    }
}
