/*
 * Picks the title resource for a game period: regular periods one to three get fixed titles,
 * overtimes get an ordinal counted from the fourth period (period 4 gives the first), shootouts
 * get their own title, and anything else gets an empty plain string.
 */
package app.gamecenter.summary

import app.gamestate2.Period
import app.ixvenix.StringResource
import app.ixvenix.plainString
import app.ixvenix.ordinalString
import com.obdezo.gc1112.free.R

fun Period.getPeriodTitle(): StringResource = when (this) {
    is Period.Regular -> when (number) {
        1 -> StringResource(R.string.gamecenter_summary_goals_first_period_title)
        2 -> StringResource(R.string.gamecenter_summary_goals_second_period_title)
        // When gameType is 4, the third regular period takes the shootout title instead.
        3 -> if (gameType == 4) {
            StringResource(R.string.gamecenter_summary_goals_shootout_title)
        } else {
            StringResource(R.string.gamecenter_summary_goals_third_period_title)
        }
        else -> "".plainString()
    }
    // Numbered overtimes follow the third period
    is Period.Overtime ->
        StringResource(
            R.string.gamecenter_summary_goals_overtime_title, ordinalString(number - 3)
        )
    Period.Unknown -> "".plainString()
    Period.Shootout ->
        StringResource(R.string.gamecenter_summary_goals_shootout_title)
}
