/*
 * Describes one game: its schedule, teams, broadcasts, live state and outcome, using series and
 * broadcast types from app.domain.
 */
package app.gamestate2

import app.domain.SeriesStatus
import app.domain.TVBroadcast

/**
 * Its id, season, type, date, venue, offsets, teams and actions are required; start time and every
 * other field may be null.
 */
data class Game(

    val id:              Long,

    val season:          Long,

    val gameType:        Int,

    val gameDate:        String,

    val venue:           String,

    val startTimeUTC:    String?,

    val easternUTCOffset: String,

    val venueUTCOffset:  String,

    val seriesStatus:    SeriesStatus?,

    val tvBroadcasts:    List<TVBroadcast>?,

    val gameState:       GameState?,

    val gameScheduleState: GameScheduleState?,

    val awayTeam:        TeamGeneric,

    val homeTeam:        TeamGeneric,

    val actions:         Action,

    val period:         Period?,

    val situation:      SituationCode?,

    val powerPlay:      PowerPlay?,

    val clock:          Clock?,

    val gameOutcome:    GameOutcome?,

    val goals:          List<Goal>?
)
