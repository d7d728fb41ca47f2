/*
 * Fetches the current draft through the injected API and maps the raw response into the app's
 * draft model in one pass. State values become enum entries with fallbacks, and null collections
 * become empty lists.
 */
package app.roster.fetch

import airship.broadcast.toSubscription
import draft.tracker.DraftTrackerApi

class RosterRepository(
    val api: DraftTrackerApi,
) {
    /**
     * Suspends on the API call; nothing here catches, so any exception it throws reaches the
     * caller.
     */
    suspend fun fetchRoster(): app.draft.model.DraftTracker {
        val response = api.fetchCurrentDraft(null)
        return response.let {
            // An eventState matching no DraftPhase stateValue becomes Future, and a pick state
            // matching none becomes Open. Null picks or broadcasts give empty lists, broadcasts
            // whose toSubscription returns null are dropped, and a pick without a player keeps
            // player null.
            app.draft.model.DraftTracker(
                currentDay = it.currentDay,
                currentRound = it.currentRound,
                eventState = app.draft.model.DraftPhase.entries.find { state -> state.stateValue == it.eventState }
                    ?: app.draft.model.DraftPhase.Future,
                focusedPick = it.focusedPick,
                picks = it.picks.orEmpty().map { apiPick ->
                    app.draft.model.DraftPick(
                        id = apiPick.overallPick,
                        state = app.draft.model.PickState.entries
                            .find { state -> state.stateValue == apiPick.state } ?: app.draft.model.PickState.Open,
                        triCode = apiPick.teamAbbrev.orEmpty(),
                        player = apiPick.player?.let { player ->
                            app.draft.model.Player(
                                firstName = player.firstName.orEmpty(),
                                lastName = player.lastName.orEmpty(),
                                position = player.position.orEmpty(),
                            )
                        },
                    )
                },
                scrolledToPick = it.scrolledToPick,
                startTimeUTC = it.startTimeUTC,
                tvBroadcasts = it.tvBroadcasts?.mapNotNull { tvBroadcast ->
                    tvBroadcast.toSubscription()
                } ?: emptyList()
            )
        }
    }
}
