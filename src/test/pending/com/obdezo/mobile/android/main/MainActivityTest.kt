package com.obdezo.mobile.android.main

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.cast.CastMediaController
import app.di5.appModule
import app.settings.FirebaseUserPropertiesHandler
import app.settings.NotificationSettingsManager
import app.settings.RepositoryCoordinator
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import app.team.TicketCallback
import app.teams4.FavoriteTeamResolver
import app.teams4.TeamsRepository
import app.toggle.SnackbarProvider
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import java.io.File

/**
 * Pending: runs the start chain (Koin, MainActivity, splash, MainScreenContent, the tabs from the
 * stand-in server) up to the start forward, which fails until a part registers the "home" route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val server = DataServer(File("src/test/resources/data/start")).start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private val testModule = module {
        single { SettingsStore(get()) }
        single {
            Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(GameCenterApiService::class.java)
        }
        single { TeamRepository(get()) }
        factory { TeamsRepository(get()) }
        factory { FavoriteTeamResolver(get(), get()) }
        single<SnackbarProvider> { StatePresenter() }
        single<SettingsConfigurationProvider> { object : SettingsConfigurationProvider { override fun isEnabled() = false } }
        single { AnalyticsLogger(get(), get()) }
        viewModel { AnalyticsViewModel(get()) }
        single { CastMediaController(get()) }
        single { NotificationSettingsManager(get(), object : TicketCallback {
            override fun onProgress(visible: Boolean) {}
            override fun onResult(added: Boolean, message: String?, kind: app.settings.NotificationType.NotificationKind?) {}
            override fun onDismiss() {}
            override fun onMessage(message: String?) {}
        }) }
        single { RepositoryCoordinator(get(), FirebaseUserPropertiesHandler(get())) }
    }

    @Test
    fun theMainActivityShowsTheFirstScreenWithTheBottomBar() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(appModule, testModule)
        }.koin
        val store = koin.get<SettingsStore>()
        runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        listOf("Home", "Scores", "Video", "Standings", "More").forEach {
            composeRule.onNodeWithText(it).assertIsDisplayed()
        }
    }
}
