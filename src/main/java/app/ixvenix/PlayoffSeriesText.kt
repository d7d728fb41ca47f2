/*
 * Builds the playoff series texts for a game center card as StringResource values that are
 * resolved later. seriesText picks a title based on whether live play data is present, the round
 * number and the conference. It then calls seriesStatus twice: once with abbreviations for the
 * visible subtitle, and once with localized full names for the accessible one. It also builds
 * separate accessibility strings for series progress and series name. Every status branch puts the
 * leading team first, with its win count before the other team's, whichever seed leads.
 */
package app.ixvenix

import app.domain.SeriesStatus
import app.domain.LeagueTeam
import app.gamestate2.PowerPlay
import com.obdezo.gc1112.free.R

/**
 * Chooses one of four strings from the seeds' win counts: no wins yet, tied, or one team leading.
 * The leader's text switches from lead to wins once that team reaches four wins. For example, top
 * seed 4 and bottom 2 gives the wins string with the top team, 4, 2. Bottom 3 and top 1 gives the
 * lead string with the bottom team, 3, 1. shortForm picks the raw abbreviation instead of the
 * localized name.
 */
fun seriesStatus(series: SeriesStatus, shortForm: Boolean): StringResource {
    val topSeederWins = series.topSeedWins
    val bottomSeederWins = series.bottomSeedWins
    return when {
        // Checked first, so a 0–0 series never reaches the tied branch below.
        topSeederWins == 0 && bottomSeederWins == 0 -> {
            StringResource(
                resId = R.string.game_center_playoff_series_first_game
            )
        }
        topSeederWins == bottomSeederWins -> {
            StringResource(
                resId = R.string.game_center_playoff_series_tied,
                topSeederWins,
                bottomSeederWins
            )
        }
        topSeederWins > bottomSeederWins -> {
            StringResource(
                resId = if (topSeederWins >= 4) {
                    R.string.game_center_playoff_series_wins
                } else {
                    R.string.game_center_playoff_series_lead
                },
                if (shortForm) series.topSeedTeamAbbrev else localizedNameOf(series.topSeedTeamAbbrev),
                topSeederWins,
                bottomSeederWins
            )
        }
        else -> {
            // The bottom seed leads here, so its name and wins come first and the string reads
            // from the leader's side.
            StringResource(
                resId = if (bottomSeederWins >= 4) {
                    R.string.game_center_playoff_series_wins
                } else {
                    R.string.game_center_playoff_series_lead
                },
                if (shortForm) series.bottomSeedTeamAbbrev else localizedNameOf(series.bottomSeedTeamAbbrev),
                bottomSeederWins,
                topSeederWins
            )
        }
    }
}

/**
 * Assembles the title, subtitles, game number and accessibility texts into one SeriesStatus model.
 * liveStuffPosition is only tested for null, which switches the title to the live strings.
 */
fun seriesText(
    series: SeriesStatus,
    gameCenterPosition: Int,
    liveStuffPosition: PowerPlay?,
    shortForm: Boolean
): SeriesStatusModels.SeriesStatus {
    // When the series has no game number, the last decimal digit of gameCenterPosition is used
    // instead, e.g. 23 gives 3.
    val gameNumberInSeries = series.gameNumber ?: (gameCenterPosition % 10)
    val roundAbbrev = series.roundAbbrev
    val roundNumber = series.round
    val bottomSeederTeamAbbreviation = series.bottomSeedTeamAbbrev
    val topSeederTeamAbbreviation = series.topSeedTeamAbbrev
    val topSeederWins = series.topSeedWins
    val bottomSeederWins = series.bottomSeedWins
    val conferenceAbbreviation = series.conferenceAbbrev

    val primaryText: StringResource = when {
        liveStuffPosition != null -> {
            when {
                // With shortForm set, the live title is always the game-only string, whatever the
                // score.
                shortForm || (topSeederWins == 0 && bottomSeederWins == 0) -> {
                    StringResource(
                        resId = R.string.game_center_live_playoff_series_first_game,
                        gameNumberInSeries
                    )
                }
                topSeederWins == bottomSeederWins -> {
                    StringResource(
                        resId = R.string.game_center_live_playoff_series_tied,
                        gameNumberInSeries,
                        topSeederWins,
                        bottomSeederWins
                    )
                }
                // Live titles pass the raw team abbreviation, not the localized name.
                topSeederWins > bottomSeederWins -> {
                    StringResource(
                        resId = R.string.game_center_live_playoff_series_lead,
                        gameNumberInSeries,
                        topSeederTeamAbbreviation,
                        topSeederWins,
                        bottomSeederWins
                    )
                }
                else -> {
                    StringResource(
                        R.string.game_center_live_playoff_series_lead,
                        gameNumberInSeries,
                        bottomSeederTeamAbbreviation,
                        bottomSeederWins,
                        topSeederWins
                    )
                }
            }
        }

        else -> {
            when (roundNumber) {
                3 -> {
                    // Round three splits on conference. E and W get dedicated strings that take
                    // only the game number. Any other value passes roundAbbrev into a generic
                    // round-three string.
                    when (conferenceAbbreviation) {
                        "E", "W" -> {
                            StringResource(
                                resId = if (conferenceAbbreviation == "E") R.string.game_center_playoff_series_round_3_eastern
                                else R.string.game_center_playoff_series_round_3_western,
                                gameNumberInSeries
                            )
                        }

                        else -> {
                            StringResource(
                                R.string.game_center_playoff_series_round_3,
                                roundAbbrev,
                                gameNumberInSeries
                            )
                        }
                    }
                }
                4 -> {
                    StringResource(
                        R.string.game_center_playoff_series_round_4,
                        gameNumberInSeries
                    )
                }
                else -> {
                    // Rounds other than three and four, including any unexpected number, format
                    // the round number itself, e.g. round 2, game 5.
                    StringResource(
                        R.string.game_center_playoff_series_round,
                        roundNumber,
                        gameNumberInSeries
                    )
                }
            }
        }
    }

    // The visible subtitle uses abbreviations and the accessible one uses localized full names;
    // both share the same branching in seriesStatus.
    val secondaryText = seriesStatus(series, true)
    val a11ySubtitle = seriesStatus(series, false)
    // Mirrors seriesStatus but uses accessibility strings and always the localized full name.
    val a11ySelectedSeriesProgress = when {
        topSeederWins == 0 && bottomSeederWins == 0 -> {
            StringResource(resId = R.string.game_center_playoff_series_accessibility_first_game)
        }
        topSeederWins == bottomSeederWins -> {
            StringResource(
                resId = R.string.game_center_playoff_series_accessibility_tied,
                topSeederWins,
                bottomSeederWins
            )
        }
        topSeederWins > bottomSeederWins -> {
            StringResource(
                resId = if (topSeederWins >= 4) {
                    R.string.game_center_playoff_series_accessibility_wins
                } else {
                    R.string.game_center_playoff_series_accessibility_lead
                },
                localizedNameOf(topSeederTeamAbbreviation),
                topSeederWins,
                bottomSeederWins
            )
        }
        else -> {
            StringResource(
                resId = if (bottomSeederWins >= 4) {
                    R.string.game_center_playoff_series_accessibility_wins
                } else {
                    R.string.game_center_playoff_series_accessibility_lead
                },
                localizedNameOf(bottomSeederTeamAbbreviation),
                bottomSeederWins,
                topSeederWins
            )
        }
    }
    // Makes the same round and conference choice as the non-live title. Round four and the generic
    // case use accessibility strings, while round three reuses the visible ones.
    val a11ySelectedSeriesName = when (roundNumber) {
        3 -> {
            when (conferenceAbbreviation) {
                "E", "W" -> {
                    StringResource(
                        resId = if (conferenceAbbreviation == "E") R.string.game_center_playoff_series_round_3_eastern else R.string.game_center_playoff_series_round_3_western,
                        gameNumberInSeries
                    )
                }
                else -> {
                    StringResource(
                        R.string.game_center_playoff_series_round_3,
                        roundAbbrev,
                        gameNumberInSeries
                    )
                }
            }
        }
        4 -> {
            StringResource(
                R.string.game_center_playoff_series_accessibility_round_4,
                gameNumberInSeries
            )
        }
        else -> {
            StringResource(
                R.string.game_center_playoff_series_accessibility_round,
                roundNumber,
                gameNumberInSeries
            )
        }
    }

    // gameNo carries the possibly derived number computed above, not series.gameNumber directly.
    return SeriesStatusModels.SeriesStatus(
        title = primaryText,
        subtitle = secondaryText,
        accessibleSubtitle = a11ySubtitle,
        gameNo = gameNumberInSeries,
        seriesStatusProgress = a11ySelectedSeriesProgress,
        seriesName = a11ySelectedSeriesName
    )
}

// Full team name for the abbreviation, or the abbreviation itself when no team or name is found.
private fun localizedNameOf(abbrev: String): String =
    LeagueTeam.from(abbrev)?.localizedFullName ?: abbrev
