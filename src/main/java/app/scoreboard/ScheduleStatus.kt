/*
 * Adapts a GameScheduleState to SeriesStatusModels, so it can serve as a scoreboard topSection.
 */
package app.scoreboard

import app.gamestate2.GameScheduleState
import app.ixvenix.SeriesStatusModels

data class ScheduleStatus(val scheduleState: GameScheduleState) : SeriesStatusModels
