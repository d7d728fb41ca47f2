package app.loading

import app.ixvenix.StringResource

/**
 * Values shown for a goal highlight of a hockey game.
 *
 * @property playerName     Name of the player.
 * @property headshot       Address of the scorer's headshot.
 * @property awayScore      Away team score.
 * @property homeScore      Home team score.
 * @property goalsToDate    Number of goals to date.
 * @property shouldShowGCSpoiler Designates if the goal was scored by the home team.
 * @property gameId         Id of the goal's video.
 * @property assistNames    Assists on the goal.
 * @property goalModifierLabelRes Short indicator of the goal's modifier.
 * @property timeInPeriod   Elapsed time in the period.
 * @property isShootoutWinner Designates if the goal was scored in a shootout.
 * @property period         Short label of the period.
 * @property strengthLabelRes Label of the strength the goal was scored at.
 */
class GameHighlight(
    val playerName: String,
    val headshot: String?,
    val awayScore: String,
    val homeScore: String,
    val goalsToDate: String,
    val shouldShowGCSpoiler: Boolean,
    val gameId: String?,
    val assistNames: String,
    val goalModifierLabelRes: Int?,
    val timeInPeriod: String,
    val isShootoutWinner: Boolean,
    val period: StringResource,
    val strengthLabelRes: Int?
)
