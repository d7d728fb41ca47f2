package app.albevik

import app.domain.LeagueTeam
import app.draft.model.Player

/**
 * One card of the draft mini tracker's row: a placeholder while loading, an empty slot, or a pick.
 */
sealed interface CarouselItem {

    data class Placeholder(val currentTime: Long?) : CarouselItem

    data class PlaceholderPick(val round: Int?) : CarouselItem

    data object Empty : CarouselItem

    data class DraftPick(
        val round: Int,
        val pickNumber: Int,
        val pickState: PickState,
        val team: LeagueTeam,
        val player: Player?,
    ) : CarouselItem {

        enum class PickState { Idle, Picking, OnTheClock, Forfeited }
    }
}
