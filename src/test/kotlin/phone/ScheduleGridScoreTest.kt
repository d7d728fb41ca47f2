/*
 * Builds games with a status and two scores and checks the grid text that
 * TeamScheduleUtils.getGridScore gives with the app's OverrideStrings, from either team's side.
 */
package phone

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calvetra.config.strings.OverrideStrings
import com.obdezo.core.model.games.Game
import com.obdezo.core.model.games.Status
import com.obdezo.core.model.games.TeamAndScore
import com.obdezo.gc1112.free.schedule.utils.TeamScheduleUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * A club schedule's grid score: a finished game shows win, loss or tie and the score from the
 * asked team's side; a game not yet over shows the not-applicable text.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class ScheduleGridScoreTest {

    /**
     * The score field is written by reflection into awayTeam and homeTeam after the null setters,
     * so both getters must then return team objects or setInt fails.
     */
    private fun game(state: String, away: Int, home: Int): Game = Game().apply {
        setStatus(Status(state))
        setAwayTeam(null)
        setHomeTeam(null)
        val score = TeamAndScore::class.java.getDeclaredField("score").apply { isAccessible = true }
        score.setInt(awayTeam, away)
        score.setInt(homeTeam, home)
    }

    @Test
    fun finishedGamesShowTheResultFromTheAskedSide() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val strings = OverrideStrings(context, context.resources)

        // With away 2 and home 3, false reads from the home side, a win W 3-2, and true on the
        // next line from the away side, a loss L 2-3; the asked side's score always comes first.
        assertEquals("W 3-2", TeamScheduleUtils.getGridScore(game("Final", 2, 3), false, strings))
        assertEquals("L 2-3", TeamScheduleUtils.getGridScore(game("Final", 2, 3), true, strings))
        assertEquals("T 1-1", TeamScheduleUtils.getGridScore(game("Final", 1, 1), true, strings))
        // Only the Live status differs from the first call, so with identical scores the text N/A
        // comes from the status alone.
        assertEquals("N/A", TeamScheduleUtils.getGridScore(game("Live", 2, 3), false, strings))
    }
}
