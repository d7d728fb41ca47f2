/*
 * Reads the same season's leaders through the three classes built on StatsTestData's holder and
 * checks, per kind, the categories and leaders each returns.
 */
package stats

import app.stats.GoalieCategory
import app.stats.PercentageKeys
import app.stats.SeasonType
import app.stats.SkaterCategory
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class StatsTablesTest {
    /**
     * The rule starts the server as it is constructed, so holder can be read in the next field.
     */
    @get:Rule val data = StatsTestData()
    private val holder = data.holder

    @Test
    fun skaterGoalieAndTeamTablesAreReadPerCategory() = runBlocking {
        val skaters = Provider(holder).SeasonStatLeaders(season = "20232024", gameType = SeasonType.REGULAR, teamTriCode = null)
        // An unknown category key is dropped; the others keep the feed's order.
        assertEquals(listOf(SkaterCategory.POINTS, SkaterCategory.GOALS), skaters.tables.map { it.category })
        assertEquals(listOf("Archer", "Bishop"), skaters.tables[0].leaders.map { it.lastName })
        assertEquals(true, skaters.tables[1].leaders.single().isTied)

        val goalies = Gateway(holder).SeasonStatLeaders(season = "20232024", gameType = SeasonType.REGULAR, teamTriCode = null)
        assertEquals(GoalieCategory.SAVE_PERCENTAGE, goalies.tables.single().category)
        // A delta of 0.0 asks for the parsed value to equal 0.927 exactly.
        assertEquals(0.927, goalies.tables.single().leaders.single().value!!, 0.0)

        val teams = ApiClient(holder).SeasonStatLeaders(season = "20232024", gameType = SeasonType.REGULAR, teamTriCode = null)
        assertEquals(PercentageKeys.POINTS, teams.tables.single().category)
        assertEquals(listOf("HBH", "VLV"), teams.tables.single().leaders.map { it.tricode })
    }
}
