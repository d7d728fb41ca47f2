/*
 * Renders a season-series panel: a title with a win tally for the two teams of the first listed
 * game, followed by a grid of game cards. seasonSeries counts finished-game wins by team name and
 * picks a "leads", "wins" or "tied" string, then passes the same list to gameList. gameList lays
 * the games out two per row and draws each with gameSummary. gameSummary stacks two teamScore rows
 * above a stackedText status line. That status line shows clock and period while live, time and
 * date before start, and a final label with any overtime suffix once over.
 */
package gamecenter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.teamLogo
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.theme.LocalAppColors
import app.theme.InterFonts
import app.theme.LocalAppTypography
import app.util2.formatGameTime
import app.util2.formatUtcInstant
import app.util2.toDomainTeam
import com.obdezo.gc1112.free.R
import schedule2.mapRange
import gamecenter.summary.SeasonSeries
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import app.gamestate2.GameScheduleState
import app.gamestate2.TeamGeneric

/**
 * Draws one bordered game card; the status line below the two team rows is chosen by the first
 * matching game state, and any other state shows no status line.
 */
@Composable
fun gameSummary(game: SeasonSeries, modifier: Modifier = Modifier) {
    // Null scores count as 0 here, so a game with no scores compares as a 0-0 tie.
    val awayScore = game.awayTeam.score ?: 0
    val homeScore = game.homeTeam.score ?: 0

    Box(
        modifier = modifier.fillMaxWidth(0.5f)
            .border(1.dp, color = LocalAppColors.current.borderOpaque, shape = RoundedCornerShape(8))) {

        Column(modifier = Modifier.padding(12.dp)) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Using >= on both sides means a tie, including 0-0 before the start, leaves both
                // rows at full opacity; only the strictly lower side is dimmed.
                teamScore(game.awayTeam, isWinning = awayScore >= homeScore)
            }
            Spacer(modifier = Modifier.height(2.dp))
            Box(modifier = Modifier.fillMaxWidth()) {
                teamScore(game.homeTeam, isWinning = homeScore >= awayScore)
            }

            when {
                game.gameState.isOnGoingGame() -> {
                    // When clock is null, the safe call yields null and an empty time text is
                    // shown.
                    stackedText(game.clock?.formattedTime?.toString() ?: "", game.period.toString())
                }
                game.gameState.isUpcomingGame()  -> {
                    var textStart = ""
                    var textEnd = ""
                    try {
                        // The start time is turned into an instant string that both formatters
                        // parse; a DateTimeParseException leaves both texts empty instead of
                        // failing composition.
                        val utcInstant = game.startTimeUTC.toInstant().toString()

                        val formattedDate = formatUtcInstant(
                            utcInstant, "MMM d"
                        )
                        textEnd = formatGameTime(
                            utcInstant
                        )
                        textStart = formattedDate
                    }catch (e: DateTimeParseException) { }

                    // TBD replaces only the time text; the formatted date is kept.
                    if (game.gameScheduleState == GameScheduleState.TBD) {
                        textEnd = stringResource(R.string.game_center_pre_game_tbd)
                    }
                    // The time goes on the left and the uppercased date on the right, the reverse
                    // of what the variable names suggest.
                    stackedText(textEnd, textStart.uppercase())
                }

                game.gameState.isGameOver() -> {
                    val gameResource = StringResource(R.string.gamecenter_scoreboard_text_final)
                    var overTimeSuffixGen: StringResource? = null
                    val gameEndedAs = game.gameOutcome
                    val seriesType = game.gameType

                    // gameType selects which rule picks the overtime suffix; any value other than
                    // 1, 2 or 3 leaves it null, so the plain final label is used.
                    when (seriesType) {
                        1, 2 -> {
                            // For types 1 and 2 only lastPeriodType matters; a null outcome or any
                            // type other than "OT" or "SO" gives no suffix.
                            when (gameEndedAs?.lastPeriodType) {
                                "OT" -> {
                                    overTimeSuffixGen =
                                        StringResource(R.string.gamecenter_scoreboard_text_final_simple_ot)
                                }
                                "SO" -> {
                                    overTimeSuffixGen =
                                        StringResource(R.string.gamecenter_scoreboard_text_final_shootout)
                                }

                            }
                        }
                        3 -> {
                            if (gameEndedAs?.overtimePeriods != null) {
                                // For type 3 a suffix is set only when the count is positive and
                                // the last period was OT. One period reuses the simple OT label;
                                // two or more pass the count, e.g. "3", into the playoff label.
                                if (gameEndedAs.overtimePeriods!! > 0 && gameEndedAs.lastPeriodType == "OT") {
                                    overTimeSuffixGen = when (gameEndedAs.overtimePeriods) {
                                        1 -> {
                                            StringResource(R.string.gamecenter_scoreboard_text_final_simple_ot)
                                        }
                                        else -> {
                                            StringResource(
                                                R.string.gamecenter_scoreboard_text_final_playoff_ot,
                                                gameEndedAs.overtimePeriods.toString()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Both branches format gameDate the same way, from yyyy-MM-dd to "MMM dd"
                    // uppercased with an English locale, so the month abbreviation ignores the
                    // device locale; only the left label differs.
                    overTimeSuffixGen?.let {
                        stackedText(it.resolve(), LocalDate.parse(
                            game.gameDate,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
                        ).format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))
                            .uppercase())
                    } ?: stackedText(gameResource.resolve(), LocalDate.parse(
                        game.gameDate,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
                    ).format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))
                        .uppercase())
                }
                else -> {

                }
            }
        }
    }
}

/**
 * Lays out one row with textStart pinned left and textEnd pushed to the right edge by a weighted
 * spacer.
 */
@Composable
fun stackedText(textStart: String, textEnd: String) {
    Row {
        Text(
            textStart,
            modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
            style = LocalAppTypography.current.bodyLarge(FontWeight.Medium).let {
                // Sizes in sp already grow with fontScale. At or below a scale of 1 the text stays
                // at 12sp; above it, 12 is divided by the mapRange result.
                val fontScale = LocalDensity.current.fontScale
                val upperLimit = 12f
                val linearStart = 1f

                val finalValue = if (fontScale <= linearStart) {
                    linearStart
                } else {
                    // Above the default font scale, the base size is divided by a factor derived from fontScale
                    mapRange(
                        fontScale,
                        1f,
                        2.5f,
                        1f,
                        1f,
                    )
                }

                it.copy(fontSize = (upperLimit / finalValue).sp)
            },
            color = LocalAppColors.current.textSecondary,
        )

        Spacer(modifier = Modifier.weight(1f))
        // This style block duplicates the one above, so a change to one must be made to both to
        // keep the two labels the same size.
        Text(
            textEnd,
            modifier = Modifier.padding(top = 8.dp),
            style = LocalAppTypography.current.bodyLarge(FontWeight.Medium).let {
                val fontScale = LocalDensity.current.fontScale
                val upperLimit = 12f
                val linearStart = 1f

                val finalValue = if (fontScale <= linearStart) {
                    linearStart
                } else {
                    // Above the default font scale, the base size is divided by a factor derived from fontScale
                    mapRange(
                        fontScale,
                        1f,
                        2.5f,
                        1f,
                        1f,
                    )
                }

                it.copy(fontSize = (upperLimit / finalValue).sp)
            },
            color = LocalAppColors.current.textSecondary,
        )
    }
}

/**
 * Draws logo, name and score in one full-width row; the weighted spacer pushes the score to the
 * right edge.
 */
@Composable
fun teamScore(team: TeamGeneric, isWinning: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {

        // The losing side's logo, name and score are all drawn at half opacity.
        val alpha = if (isWinning) 1.0f else 0.5f
        teamLogo(
            Modifier
                .size(24.dp)
                .alpha(alpha),
            team.toDomainTeam(),
        )
        // This 8dp spacer plus the text's 8dp start padding leaves a 16dp gap between logo and
        // name.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = team.name,
            modifier = Modifier.padding(start = 8.dp),
            color = LocalAppColors.current.textPrimary.copy(alpha = alpha),
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.weight(1f))

        // A missing score shows as a dash in the secondary color, still dimmed by the same alpha.
        val scoreText = team.score?.toString() ?: "-"
        val color =
            if (team.score == null) LocalAppColors.current.textSecondary else LocalAppColors.current.textPrimary

        Text(
            scoreText,
            modifier = Modifier.padding(start = 8.dp),
            color = color.copy(alpha = alpha),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Renders games as rows of two cards with 12dp gaps, plus an 8dp tail spacer; an empty list draws
 * only that tail spacer.
 */
@Composable
fun gameList(games: List<SeasonSeries>) {
    // chunked(2) yields rows of two with a possible single last row; e.g. 5 games give rows of 2,
    // 2 and 1.
    games.chunked(2).forEach { rows ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp),
        ) {
            when(rows.size) {
                1 -> {
                    gameSummary(rows[0], modifier = Modifier.weight(0.5f))
                    Spacer(modifier = Modifier.width(12.dp))
                    // In a Row the unweighted filler is measured first and takes half the row
                    // width; the weighted card gets what is left after the 12dp gap, so a lone
                    // card sits in the left half like the first card of a pair.
                    Spacer(modifier = Modifier.fillMaxWidth(0.5f))
                }
                else -> {
                    // A chunk here always has two items, so only the first is followed by the 12dp
                    // gap.
                    rows.forEachIndexed { i, item ->
                        gameSummary(item, modifier = Modifier.weight(0.5f))
                        if (i == 0) {
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                    }
                }
            }
        }
        // Each row gets 12dp below it, and the whole list gets another 8dp after the last row.
        Spacer(modifier = Modifier.height(12.dp))
    }

    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Shows the matchup title with an optional series summary on the right, then the game grid.
 */
@Composable
fun seasonSeries(games: List<SeasonSeries>) {
    Column(modifier = Modifier.fillMaxWidth().background(LocalAppColors.current.background)) {
        Row(modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 20.dp)) {
            Text(
                text = stringResource(R.string.game_center_matchup_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = LocalAppColors.current.textPrimary,
                fontFamily = InterFonts.interFontFamily
            )
            Spacer(modifier = Modifier.weight(1f))

            // Both names come from the first game only; they are null only when the list is empty,
            // which leaves the summary out.
            val team1 = games.map { it.homeTeam.name }.firstOrNull()
            val team2 = games.map { it.awayTeam.name }.firstOrNull()

            var seriesSummary: StringResource? = null

            if (team1 != null && team2 != null) {
                var homeTeamWins = 0
                var awayTeamWins = 0

                // Wins are counted by team name, not by side, so a team's home and away wins both
                // count. Only finished games with a strictly higher score count, null scores being
                // 0, and ties count for nobody. E.g. three finished games won 3-1, 2-4 and 5-0 by
                // team1, team2 and team1 give 2 to 1.
                games.forEach { game ->
                    if (game.gameState.isGameOver() &&
                        (game.homeTeam.name == team1 && (game.homeTeam.score ?: 0) > (game.awayTeam.score ?: 0) ||
                                game.awayTeam.name == team1 && (game.awayTeam.score ?: 0) > (game.homeTeam.score ?: 0))) {
                        homeTeamWins++
                    }
                    if (game.gameState.isGameOver() &&
                        (game.homeTeam.name == team2 && (game.homeTeam.score ?: 0) > (game.awayTeam.score ?: 0) ||
                                game.awayTeam.name == team2 && (game.awayTeam.score ?: 0) > (game.homeTeam.score ?: 0))) {
                        awayTeamWins++
                    }
                }

                // Any unfinished game makes the summary a "leads" text; only when every game is
                // over is the "wins" text used.
                if (games.any { !it.gameState.isGameOver() }) {
                    // active series
                    when {
                        // The leading team's name and count go first, the trailing count second,
                        // for either team.
                        homeTeamWins > awayTeamWins -> {
                            seriesSummary = StringResource(
                                R.string.team_leads_score,
                                team1,
                                homeTeamWins,
                                awayTeamWins
                            )
                        }
                        awayTeamWins > homeTeamWins -> {
                            seriesSummary = StringResource(
                                R.string.team_leads_score,
                                team2,
                                awayTeamWins,
                                homeTeamWins
                            )
                        }
                        else -> {
                            // Equal counts, including 0-0 before any game has finished, use the
                            // tied string with both counts.
                            seriesSummary = StringResource(
                                R.string.series_tied_score,
                                homeTeamWins,
                                awayTeamWins
                            )
                        }
                    }
                } else {
                    // finished series
                    when {
                        homeTeamWins > awayTeamWins -> {
                            seriesSummary = StringResource(
                                R.string.team_wins_score,
                                team1,
                                homeTeamWins,
                                awayTeamWins
                            )
                        }
                        awayTeamWins > homeTeamWins -> {
                            seriesSummary = StringResource(
                                R.string.team_wins_score,
                                team2,
                                awayTeamWins,
                                homeTeamWins
                            )
                        }
                        else -> {
                            // A finished series with equal counts, such as 1-1 or one with only
                            // tied scores, also shows the tied string.
                            seriesSummary = StringResource(
                                R.string.series_tied_score,
                                homeTeamWins,
                                awayTeamWins
                            )
                        }
                    }
                }
            }

            // With no summary, as for an empty list, only the title is shown in this row.
            seriesSummary?.let {
                Text(
                    text = it.resolve(),
                    fontSize = 14.sp,
                    color = LocalAppColors.current.textSecondary,
                    fontFamily = InterFonts.interFontFamily
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // The same list drives both the tally above and the cards below, so every card belongs to
        // the counted series.
        gameList(games)
    }
}
