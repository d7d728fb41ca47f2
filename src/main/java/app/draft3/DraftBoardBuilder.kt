/*
 * Turns a draft tracker snapshot into carousel items for the mini tracker. Each pick gets its team
 * from the teams repository, a carousel pick state and an optional player whose position code may
 * be swapped for a localized label. DraftBoardFlow reaches the repositories and the geo-target use
 * case through this class's public constructor properties, and it calls loadPicks on every poll.
 */
package app.draft3

import android.content.Context
import app.draft.model.DraftPick
import app.draft.model.DraftTracker
import app.draft.model.PickState
import app.draft.model.Player
import app.albevik.CarouselItem
import app.albevik.DraftAlbeVikFooter
import app.carousel.CarouselState
import app.resources.ResourceHelper
import app.roster.fetch.RosterRepository
import app.settings.GetGeoTargetUseCase
import app.teams4.TeamsRepository
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.flow.Flow

class DraftBoardBuilder(
    val teamsRepository: TeamsRepository,
    val draftPicksRepository: RosterRepository,
    val getGeoTargetUseCase: GetGeoTargetUseCase,
    val context: Context
) {

    // The mini tracker's state for the given footer, polled until the draft is over.
    operator fun invoke(footer: DraftAlbeVikFooter): Flow<CarouselState> = DraftBoardFlow(this, footer).flow()

    suspend fun loadPicks(tracker: DraftTracker) : List<CarouselItem> {
        // An empty tracker still yields three placeholder slots, so the carousel has something to
        // lay out before any pick exists.
        return if (tracker.picks.isEmpty()) {
            listOf(
                CarouselItem.PlaceholderPick(null),
                CarouselItem.PlaceholderPick(null),
                CarouselItem.PlaceholderPick(null)
            )
        } else {
            // Picks are built one after another in tracker order, each suspending on its team
            // lookup, so the result has one item per pick.
            tracker.picks.map { pick -> buildPick(pick, tracker) }
        }
    }

    suspend fun buildPick(pick: DraftPick, tracker: DraftTracker) : CarouselItem.DraftPick {
        val team = teamsRepository.loadTeamWithConfig(pick.triCode)
        // Every item carries the tracker's current round rather than a round of its own, so with
        // currentRound 2 all picks show round 2.
        val round = tracker.currentRound
        // A Confirmed pick becomes Picking only when its id equals the tracker's focusedPick. Any
        // state not listed here falls back to Idle.
        val state = when(pick.state) {
            PickState.Confirmed -> {
                if (tracker.focusedPick == pick.id) {
                    CarouselItem.DraftPick.PickState.Picking
                } else {
                    CarouselItem.DraftPick.PickState.Idle
                }
            }
            PickState.OnTheClock -> {
                CarouselItem.DraftPick.PickState.OnTheClock
            }
            PickState.Forfeit -> {
                CarouselItem.DraftPick.PickState.Forfeited
            }
            else -> {
                CarouselItem.DraftPick.PickState.Idle
            }
        }
        // A pick without a player keeps a null player. The codes LD, RD, LW and RW become
        // localized strings, and any other code, such as "C", passes through unchanged.
        val player = pick.player?.let {
            val position = when (it.position) {
                "LD" -> ResourceHelper.getString(context, R.string.player_position_ld)
                "RD" -> ResourceHelper.getString(context, R.string.player_position_rd)
                "LW" -> ResourceHelper.getString(context, R.string.player_position_lw)
                "RW" -> ResourceHelper.getString(context, R.string.player_position_rw)
                else -> it.position
            }
            Player(it.firstName, it.lastName, position)
        }
        return CarouselItem.DraftPick(round, pick.id, state, team, player)
    }

}
