package settings

import app.domain.LeagueTeam
import app.teams4.FavoriteTeamsManager
import com.obdezo.mobile.android.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.WindowNodes

/**
 * A first start from the app's start: What's New leads to the followed-teams step, whose Next with
 * two teams goes on to the favourite choice among them, and that to the permissions step; the
 * followed teams and the favourite are stored (a class of its own, as a later app start in the
 * same JVM can stay blank).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTeamsStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aFirstStartFollowsTwoTeamsAndPicksTheFavouriteAmongThem() {
        val koin = GlobalContext.get()
        with(WindowNodes(Robolectric.buildActivity(MainActivity::class.java).setup().get())) {
            tapText("Get started")
            awaitText("Follow your teams")
            tapText("BOS")
            tapText("BUF")
            tap { it.tag() == "FollowedTeamsNextButton" }

            awaitText("Choose your favourite team")
            awaitText("Boston Bruins")
            awaitText("Buffalo Sabres")
            tapText("Buffalo Sabres")
            tap { it.tag() == "SelectFavoriteButton" }
            awaitText("Location")
        }
        val teams = koin.get<FavoriteTeamsManager>()
        assertEquals(setOf(LeagueTeam.from("BOS"), LeagueTeam.from("BUF")), runBlocking { teams.orderedFavoriteTeams(favoritesOnly = false) }.toSet())
        assertEquals(LeagueTeam.from("BUF"), runBlocking { teams.findFavoriteTeam() })
    }
}
