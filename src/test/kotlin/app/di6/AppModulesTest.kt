/*
 * Checks that the start helpers copy a favourite team stored in SettingsStore to the push
 * channel's favourite-team tag group. The favourite is written first, then syncNotificationState
 * and startup run in that order. Finally the tag group and the store's updated flag are read back.
 */
package app.di6

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.settings.FavoriteTeamUpdate
import app.settings.NotificationSettingsManager
import app.settings.RepositoryCoordinator
import app.settings.SettingsStore
import app.settings.startup
import app.settings.syncNotificationState
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theStartHelpersSyncTheFavouriteTeamToThePushChannel() = runBlocking {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            // The only thing added to appModule here is a FlagHolder.
            modules(appModule, module { single { FlagHolder(false) } })
        }
        val store = get<SettingsStore>(SettingsStore::class.java)
        // The favourite is stored before the helpers run, so they have a team to sync.
        store.getSettingsStore(store.context).edit(FavoriteTeamUpdate(LeagueTeam.TORONTO_MAPLE_LEAFS))

        get<NotificationSettingsManager>(NotificationSettingsManager::class.java).syncNotificationState()
        get<RepositoryCoordinator>(RepositoryCoordinator::class.java).startup()

        // The group holds only TOR, the code for the stored team.
        assertEquals(setOf("TOR"), UAirship.shared().channel.tagGroups["nhlapp_team_favorite"])
        // Once the update has been sent, the store reports it as done.
        assertEquals(true, store.hasAirshipFavoriteUpdated())
    }
}
