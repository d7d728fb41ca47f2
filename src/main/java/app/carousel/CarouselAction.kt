package app.carousel

import app.domain.LeagueTeam

/**
 * Actions for the draft mini tracker; TeamResumed carries the club whose picks to show, or null
 * for the whole league.
 */
sealed interface CarouselAction {
    data class TeamResumed(val team: LeagueTeam?) : CarouselAction
}
