package settings

import com.obdezo.mobile.android.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.WindowNodes
import testing.finishOnboarding
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser

/**
 * A followed team and a favourite chosen on Settings' followed-teams page are shown there again after
 * the activity is finished and MainActivity started anew: the page reads them back from the settings
 * store (a class of its own, as a later app start in the same JVM can stay blank).
 */
@RunWith(RobolectricTestRunner::class)
class FollowedTeamsRestartTest {
    @get:Rule
    val server = AppServer()

    private fun WindowNodes.openFollowedTeams() {
        awaitText("More", timeout = 30_000)
        tapText("More")
        tapText("Followed teams")
    }

    @Test
    fun chosenTeamsAreKeptAcrossARestart() {
        finishOnboarding()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        with(WindowNodes(first.get())) {
            openFollowedTeams()
            tapText("Boston Bruins")
            tapText("Follow")
            awaitText("Following")
            tapText("Buffalo Sabres")
            tapText("Set as favorite")
            awaitText("Favorite")
        }
        first.pause().stop().destroy()

        val second = startAsReturningUser()
        WindowNodes(second).openFollowedTeams()
        // The favourite's row comes under "Favorite", the followed team's under "Following".
        val chosen = listOf("Favorite", "Buffalo Sabres", "Following", "Boston Bruins")
        val shown = shownTextsOnceLaidOut(second) { "Following" in it }.filter { it in chosen }
        assertEquals(chosen, shown)
    }
}
