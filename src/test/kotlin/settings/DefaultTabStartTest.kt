package settings

import app.settings.DefaultTabType
import app.settings.SettingsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser

/** The default tab chosen in Settings is where the next start opens (a class of its own: one app start a JVM). */
@RunWith(RobolectricTestRunner::class)
class DefaultTabStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theAppStartsOnTheChosenDefaultTab() {
        runBlocking { GlobalContext.get().get<SettingsStore>().setDefaultTab(DefaultTabType.SCORES, null) }
        val activity = startAsReturningUser()

        // The day's games of v1/score/now.json, with no tap on the Scores tab.
        val texts = shownTextsOnceLaidOut(activity) { "Fourth Club" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bruins", "Fourth Club", "Scores")))
    }
}
