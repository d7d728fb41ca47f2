/*
 * Checks that the standings, playoffs and draft view models can be resolved from
 * AppModules.appModule. A second module declares what it needs from elsewhere: the build mode, the
 * standings API, the team repositories and the favourite-teams manager. koin.get throws when a
 * definition is missing, so the test fails at the first view model that cannot be built.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.draft.DraftViewModel
import app.mode.ModeProvider
import app.mode.ProdModeProvider
import app.playoffs.PlayoffsViewModel
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.standings.StandingsApi
import app.standings5.StandingsViewModel
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import state2.FlagHolder
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun standingsPlayoffsAndDraftViewModelsResolveFromTheModule() {
        // What the other parts' modules provide: the services, the repositories and the build mode.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val others = module {
            single<ModeProvider> { ProdModeProvider() }
            single { retrofit.create(StandingsApi::class.java) }
            single { TeamRepository(retrofit.create(GameCenterApiService::class.java)) }
            // TeamsRepository takes the TeamRepository declared on the line above.
            single { TeamsRepository(get()) }
            single {
                FavoriteTeamsManager(
                    get(), SettingsStore(ApplicationProvider.getApplicationContext<Application>()),
                    AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false)),
                )
            }
        }
        // appModule is loaded together with the others, so its view model definitions can find
        // their dependencies.
        val koin = startKoin { modules(AppModules.appModule, others) }.koin

        assertNotNull(koin.get<StandingsViewModel>())
        assertNotNull(koin.get<PlayoffsViewModel>())
        assertNotNull(koin.get<DraftViewModel>())
    }
}
