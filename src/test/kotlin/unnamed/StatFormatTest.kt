/*
 * Checks the text that formatStat gives, per category, for the last argument of a StatsLeader
 * built by leader; each category has its own form.
 */
package unnamed

import app.schedule3.DisplayRank
import app.schedule3.StatsLeader
import app.stats.GoalieCategory
import app.stats.PercentageKeys
import app.stats.SkaterCategory
import org.junit.Assert.assertEquals
import org.junit.Test

class StatFormatTest {
    private fun leader(value: Double) =
        StatsLeader(1, 20232024, DisplayRank(false, 1), "Ann", "Archer", null, null, null, "HBH", null, value)

    @Test
    fun eachCategoryShowsItsValueInItsOwnForm() {
        assertEquals("+12", SkaterCategory.PLUS_MINUS.value.formatStat(leader(12.0)))
        // Time on ice is in seconds and shows as minutes:seconds.
        assertEquals("21:05", SkaterCategory.TIME_ON_ICE.value.formatStat(leader(1265.0)))
        assertEquals("2.15", GoalieCategory.GOALS_AGAINST_AVERAGE.value.formatStat(leader(2.149)))
        // A save fraction keeps three places without the leading zero, so 0.9271 gives .927.
        assertEquals(".927", GoalieCategory.SAVE_PERCENTAGE.value.formatStat(leader(0.9271)))
        // The fraction 0.2456 is shown as a percent to one place, with no percent sign: 24.56
        // rounds to 24.6.
        assertEquals("24.6", PercentageKeys.POWER_PLAY_PERCENTAGE.value.formatStat(leader(0.2456)))
        assertEquals("64", SkaterCategory.GOALS.value.formatStat(leader(64.0)))
    }
}
