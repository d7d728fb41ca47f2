/*
 * Checks the round label that WchUtil.getRoundString builds for each game type, using
 * OverrideStrings read from the test application's resources.
 */
package phone

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings
import com.obdezo.core.model.club.Division
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.games.Game
import com.obdezo.gc1112.free.wch.util.WchUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * An event-hub game's round label: the final and the exhibition by name, a preliminary game with
 * its home team's division, other game types none.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class WchRoundTest {

    /**
     * Every game gets a home team in the division "Group A", so only the type varies between
     * calls; the preliminary label's "Group A" comes from here.
     */
    private fun game(type: String): Game = Game().apply {
        setGameType(type)
        setHomeTeam(Team().apply { setDivision(Division().apply { setName("Group A") }) })
    }

    @Test
    fun eachRoundOfTheEventIsNamed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The expected labels come from OverrideStrings built over the Robolectric application's
        // context and resources.
        val strings = OverrideStrings(context, context.resources)

        assertEquals("Final", WchUtil.getRoundString(game("WCOH_FINAL"), strings))
        assertEquals("Preliminary Round - Group A", WchUtil.getRoundString(game("WCOH_PRELIM"), strings))
        assertEquals("Exhibition", WchUtil.getRoundString(game("WCOH_EXH"), strings))
        // "R" is none of the three event types checked above, and its label is the empty string.
        assertEquals("", WchUtil.getRoundString(game("R"), strings))
    }
}
