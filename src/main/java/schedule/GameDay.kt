/*
 * Immutable row for one schedule day, holding its game id, date, location and accessibility text.
 */
package schedule

import app.ixvenix.StringResource

data class GameDay(
    val weekDay: String,
    val dayOfTheMonth: String,
    val gameLocation: String,
    val gameId: Long,
    val gameDate: String,
    val contentDescriptionLocationOrTeam: StringResource
)
