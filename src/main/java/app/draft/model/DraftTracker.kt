/*
 * Immutable snapshot of the draft: current day and round, phase, picks, focused and scrolled-to
 * picks, start time, broadcasts.
 */
package app.draft.model

import app.domain.TVBroadcast

data class DraftTracker(
    val currentDay: Int?,
    val currentRound: Int,
    val eventState: DraftPhase,
    val focusedPick: Int?,
    val picks: List<DraftPick>,
    val scrolledToPick: Int?,
    val startTimeUTC: String?,
    val tvBroadcasts: List<TVBroadcast>,
)
