/*
 * Turns a game period number into a short display label. Periods 1 and 2, and 3 outside All-Star
 * games, give an ordinal. In All-Star games, period 3 is the shootout. Period 4 has its own label,
 * and period 5 is the shootout when flagged. Other periods above 4 use a numbered label, and null,
 * zero or negative numbers give an empty string.
 */
package app.analytics2

import com.obdezo.gc1112.free.R
import app.ixvenix.StringResource
import app.ixvenix.NumberFormatter.formatOrdinal
import app.ixvenix.plainString

object PeriodLabels {
    fun periodLabel(periodNumber: Int?, gameType: GameType, shootout: Boolean): StringResource {
        return when {

            periodNumber == 1 || periodNumber == 2 -> {
                formatOrdinal(periodNumber, true).plainString()
            }

            periodNumber == 3 -> {
                when (gameType) {
                    GameType.ALL_STAR -> {
                        StringResource(R.string.period_shootout_short)
                    }

                    else -> {
                        formatOrdinal(periodNumber, true).plainString()
                    }
                }
            }

            periodNumber == 4 -> {
                StringResource(R.string.period_fourth_short)
            }

            periodNumber == 5 && shootout -> {
                StringResource(R.string.period_shootout_short)
            }

            else -> {
                // Periods above 4 are counted from 3, so period 5 without a shootout shows 2 and
                // period 6 shows 3.
                val displayNumber = (periodNumber ?: 0) - 3
                if (periodNumber != null && periodNumber > 4) {
                    StringResource(R.string.period_fourth_short_otw, displayNumber)
                } else {
                    "".plainString()
                }
            }
        }
    }
}
