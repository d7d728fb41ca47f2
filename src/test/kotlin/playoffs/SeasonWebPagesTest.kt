package playoffs

import android.app.Application
import testing.showRoutes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.di.AppModules
import app.mode.ModeProvider
import app.mode.ProdModeProvider
import app.store.EventStore
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import java.io.File
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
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
import team.data.TeamRepository
import app.navigation4.NavHost as ProvideNavController

/** The playoffs and draft routes: web pages of the season tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeasonWebPagesTest {
    private lateinit var server: DataServer
    private lateinit var activity: ComponentActivity
    private lateinit var navController: NavHostController

    @Before
    fun start() {
        server = DataServer(File(javaClass.getResource("/draft-data")!!.toURI())).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val others = module {
            single<ModeProvider> { ProdModeProvider() }
            single { TeamRepository(retrofit.create(GameCenterApiService::class.java)) }
            viewModel { EventStore() }
            viewModel {
                AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                    override fun isEnabled() = false
                }))
            }
        }
        startKoin { modules(AppModules.appModule, others) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        navController = activity.showRoutes { playoffsDestinations() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /** The url the route's web page loaded, once it has loaded one (the draft's comes over loopback). */
    private fun loadedUrl(route: String): String? {
        navController.navigate(route)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun thePlayoffsRouteShowsTheBracket() {
        assertEquals("https://www.league.example/playoffs/2024/bracket?wv=true", loadedUrl("playoffs"))
    }

    @Test
    fun theDraftRouteShowsTheDraftTrackerOfTheAppConfig() {
        assertEquals("https://draft.example/tracker?wv=true", loadedUrl("draft"))
    }
}
