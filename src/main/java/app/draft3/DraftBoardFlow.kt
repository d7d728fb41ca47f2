/*
 * Produces a polling stream of mini-tracker states. Each round fetches the draft tracker, builds
 * pick items through DraftBoardBuilder, derives a schedule header from the event phase and start
 * time, and sends one Loaded state that carries the fixed footer. Between rounds it waits 15
 * seconds while live and 10 minutes otherwise, then fetches again. The loop ends once a finished
 * draft's state has been sent and the wait has passed, or once the collector's coroutine is
 * cancelled. An exception from a fetch or a pick build ends the flow with that error.
 */
package app.draft3

import app.carousel.CarouselState
import app.draft.model.DraftPhase
import app.albevik.DraftAlbeVikFooter
import app.albevik.ScheduleState
import app.util2.formatGameTime
import app.util2.formatUtcInstant
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class DraftBoardFlow(
    private val builder: DraftBoardBuilder,
    private val footer: DraftAlbeVikFooter
) {

    // Polls the draft tracker and emits a new state until the draft is over
    fun flow(): Flow<CarouselState> {
        return channelFlow {
            withContext(coroutineContext) {
                if (!coroutineContext.isActive) return@withContext
                // The first fetch happens before the loop. Later fetches happen at the bottom of
                // the loop, so each pass works on a fresh snapshot.
                var roster = builder.draftPicksRepository.fetchRoster()
                while (true) {
                    val picks = builder.loadPicks(roster)
                    // A missing current day is shown as day 1.
                    val day = roster.currentDay ?: 1
                    // Without a start time, the date and time become empty strings, while the year
                    // falls back to the device's current year.
                    val dateString = roster.startTimeUTC?.let {
                        formatUtcInstant(it, "MMMM dd")
                    } ?: ""
                    val yearString = roster.startTimeUTC?.let {
                        // "yyyy" is the calendar year, so dates in the last days of December
                        // keep their own year.
                        formatUtcInstant(it, "yyyy")
                    } ?: Calendar.getInstance().get(Calendar.YEAR).toString()
                    val time = roster.startTimeUTC?.let {
                        formatGameTime(it)
                    } ?: ""

                    // Future and OverDay1 show the upcoming date, the time and the round. The live
                    // days drop the time and the round. Over carries no schedule details at all.
                    val state = when (roster.eventState) {
                        DraftPhase.Future, DraftPhase.OverDay1 -> ScheduleState.DateTime(
                            day, dateString, yearString, time, roster.currentRound, builder.getGeoTargetUseCase(roster.tvBroadcasts)
                        )
                        DraftPhase.LiveDay1, DraftPhase.LiveDay2 -> ScheduleState.Live(
                            day, dateString, yearString, builder.getGeoTargetUseCase(roster.tvBroadcasts)
                        )
                        DraftPhase.Over -> ScheduleState.Final
                    }
                    // The metadata passes through the tracker's round, focused pick and
                    // scrolled-to pick unchanged.
                    val metadata = CarouselState.Metadata(roster.currentRound, roster.focusedPick, roster.scrolledToPick)

                    send(
                        CarouselState.Loaded(
                            state,
                            metadata,
                            picks,
                            footer = footer
                        )
                    )

                    // Over falls into the off-air branch, so a finished draft still waits 600000
                    // ms (10 minutes) before the loop ends.
                    val delayTime = when(roster.eventState) {
                        DraftPhase.LiveDay1, DraftPhase.LiveDay2 -> REFRESH_RATE_ON_AIR
                        else -> REFRESH_RATE_OFF_AIR
                    }
                    delay(delayTime)

                    // This check comes after the delay, so the Final state has already been sent
                    // once before the flow completes.
                    if (roster.eventState == DraftPhase.Over || !coroutineContext.isActive) {
                        return@withContext
                    }
                    roster = builder.draftPicksRepository.fetchRoster()
                }
            }

        }

    }

    private companion object {
        // Refresh intervals in milliseconds while the draft is live and otherwise
        const val REFRESH_RATE_ON_AIR = 15000L
        const val REFRESH_RATE_OFF_AIR = 600000L
    }

}
