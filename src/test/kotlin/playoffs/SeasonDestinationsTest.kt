package playoffs

import android.app.Application
import testing.showRoutes
import testing.shownTextsOnceLoaded
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.di.AppModules
import app.mode.ModeProvider
import app.mode.ProdModeProvider
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.standings.StandingsApi
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.theme.ThemeContent
import app.toggle.SnackbarProvider
import app.util.AnalyticsViewModel
import app.navigation4.NavHost as ProvideNavController
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeasonDestinationsTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        server = DataServer(File(javaClass.getResource("/standings-data")!!.toURI())).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val others = module {
            single<ModeProvider> { ProdModeProvider() }
            single { retrofit.create(StandingsApi::class.java) }
            single { TeamRepository(retrofit.create(GameCenterApiService::class.java)) }
            single { TeamsRepository(get()) }
            single {
                FavoriteTeamsManager(
                    get(), SettingsStore(ApplicationProvider.getApplicationContext<Application>()),
                    AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false)),
                )
            }
            viewModel { AnalyticsViewModel(AnalyticsLogger(NoSnackbar, NoReporter)) }
        }
        startKoin { modules(AppModules.appModule, others) }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theStandingsRouteShowsTheServedTable() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { playoffsDestinations() }
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate("standings")

        val texts = shownTextsOnceLoaded(activity) { it.any { t -> "NYR" in t } }
        // By division: each division's header over its clubs, with their served records.
        assertTrue(texts.toString(), texts.containsAll(listOf("Atlantic", "BOS", "Metropolitan", "37-12-1")))
    }


    private object NoSnackbar : SnackbarProvider {
        override fun getState() = MutableStateFlow(ui.message.SnackBarMessage("", androidx.compose.material3.SnackbarDuration.Short))
        override fun dispatch(snackBarMessage: ui.message.SnackBarMessage) = Unit
    }

    private object NoReporter : SettingsConfigurationProvider {
        override fun isEnabled() = false
    }
}
