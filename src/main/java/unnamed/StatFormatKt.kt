/*
 * Formats a stats leader's numeric value for display, picking the format by comparing the receiver
 * category key against known skater, goalie and percentage keys. The first matching branch wins,
 * and unmatched keys fall back to a rounded integer.
 */
package unnamed

import app.schedule3.StatsLeader
import app.stats.GoalieCategory
import app.stats.PercentageKeys
import app.stats.SkaterCategory
import app.ixvenix.NumberFormatter
import kotlin.math.roundToInt

fun String.formatStat(statsLeader: StatsLeader?): String {
    val categoryValue = statsLeader?.categoryStatValue

    return when {
        this == SkaterCategory.PLUS_MINUS.value -> {
            // A positive value gets an explicit plus sign, e.g. 2.6 becomes "+3".
            if (categoryValue != null && categoryValue > 0) {
                "+${categoryValue.roundToInt()}"
            } else {
                "-${categoryValue?.roundToInt()}"
            }
        }

        this == SkaterCategory.TIME_ON_ICE.value -> {
            // the value is in seconds and is shown as minutes:seconds
            val minutes = categoryValue?.let {
                (it / 60).toInt()
            }
            val seconds = categoryValue?.let {
                (it % 60).toInt()
            }
            val minutesString = minutes.toString()
            // Seconds below ten are padded, e.g. 125 gives minutes 2 and seconds 5, shown as
            // "2:05"; fractional seconds are truncated.
            val secondsString = seconds.toString().run {
                if (length == 1) "0$this" else this
            }

            "$minutesString:$secondsString"
        }

        this == GoalieCategory.GOALS_AGAINST_AVERAGE.value -> {
            categoryValue?.let { NumberFormatter.formatDecimal(it, 1, 2) } ?: ""
        }

        this == PercentageKeys.POINT_PERCENTAGE.value || this == GoalieCategory.SAVE_PERCENTAGE.value -> {
            var formatted = categoryValue?.let { NumberFormatter.formatDecimal(it, 1, 3) } ?: ""
            // A leading zero is dropped, so a formatted "0.915" becomes ".915"; an empty result is
            // left unchanged.
            if (formatted.firstOrNull() == '0') {
                formatted = formatted.drop(1)
            }

            formatted
        }

        this == PercentageKeys.FACEOFF_WIN_PERCENTAGE.value || this == PercentageKeys.PENALTY_KILL_PERCENTAGE.value || this == PercentageKeys.POWER_PLAY_PERCENTAGE.value || this == SkaterCategory.FACEOFF_WIN_PERCENTAGE.value -> {
            categoryValue?.let { NumberFormatter.formatDecimal(it, 100, 1) } ?: ""
        }

        else -> {
            categoryValue?.roundToInt().toString()
        }
    }
}
