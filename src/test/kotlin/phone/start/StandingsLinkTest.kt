package phone.start

import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A main tab's deep link on a cold start: `nhl://standings` goes to the program's link router
 * (DeepLinkRoutingActivity, through the splash's setup), which opens MainActivity on its Standings
 * tab (the user's landing page is the default, not Standings).
 */
class StandingsLinkTest : PhoneTest() {

    @Test
    fun theStandingsLinkOpensTheStandingsTab() {
        PhoneStart().returning().use { start ->
            val main = start.open("nhl://standings") { it is MainActivity && standings(it) }
            assertTrue(standings(main as MainActivity))
        }
    }

    private fun standings(main: android.app.Activity) =
        (main as MainActivity).supportFragmentManager.fragments.any { it is StandingsFragment && it.isVisible }
}
