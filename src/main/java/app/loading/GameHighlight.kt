package app.loading

import app.ixvenix.StringResource

/**
 * Values shown for a goal highlight of a hockey game.
 *
 * @property player         Name of the player.
 * @property awayScore      Away team score.
 * @property homeScore      Home team score.
 * @property goalsToDate    Number of goals to date.
 * @property isPowerPlay    Designates if the goal was earned with a power play advantage.
 * @property assists        Assists on the goal.
 * @property timeInPeriod   Elapsed time in the period.
 * @property isEmptyNet     Designates if the goal was scored on an empty net.
 * @property shortPeriodOrdinal Short label of the period.
 */
class GameHighlight(
    val player: String,
    val teamName: String?,
    val awayScore: String,
    val homeScore: String,
    val goalsToDate: String,
    val isPowerPlay: Boolean,
    val strength: String?,
    val assists: String,
    val playerNumber: Int?,
    val timeInPeriod: String,
    val isEmptyNet: Boolean,
    val shortPeriodOrdinal: StringResource,
    val shotCount: Int?
)
