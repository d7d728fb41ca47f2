/*
 * Runs RepositoryCoordinator.startup twice on one SettingsStore and reads the analytics user
 * properties after each run. The first run sets customer_type to new and environment to test, and
 * the second sets customer_type to returning.
 */
package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupTest {

    @Test
    fun firstStartReportsANewUserAndLaterStartsAReturningOne() = runBlocking {
        val store = SettingsStore(ApplicationProvider.getApplicationContext())
        val coordinator = RepositoryCoordinator(store, FirebaseUserPropertiesHandler(FlagHolder(true)))
        // The map is taken once, before both runs, so the checks rely on it showing later writes.
        val properties = AnalyticsProvider.analytics.userProperties

        coordinator.startup()
        assertEquals("new", properties["customer_type"])
        assertEquals("test", properties["environment"])

        coordinator.startup()
        assertEquals("returning", properties["customer_type"])
    }
}
