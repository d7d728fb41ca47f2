/*
 * Builds a ConfigManager from Core's generated Dagger factories and fixed collaborators, then runs
 * refresh against a local DataServer serving files from test resources. One test checks the loaded
 * app and country config. The other deletes the What's New file from a copy of the data and checks
 * that refresh still completes. Each test starts its own server and ContextProvider context before
 * building the manager, and tearDown clears cookies, the server and its base-URL property.
 */
package com.obdezo.core.model.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import com.obdezo.core.model.User
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesControlPlaneFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesDataRequestFactoryFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesKeysInteractorFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesOverrideStringsFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPlatformFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesResourcesFactory
import com.obdezo.core.model.dagger.PreferencesModule_ProvideUserSharedPreferencesFactory
import com.obdezo.core.model.dagger.PreferencesModule_ProvidesSharedPreferencesFactory
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DataServer
import com.obdezo.core.model.games.GamePk
import unnamed.AccessPolicy
import unnamed.ConfigRepository
import unnamed.ImageLoader
import unnamed.WhatsNewHelper

/**
 * Core's graph pieces built through the first commit's factories, as a program's component joins
 * them, and ConfigManager's refresh loading the app and country config from the stand-in server,
 * with or without a What's New config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigManagerTest {
    /**
     * Holds the editable copy of the config data used by the second test.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * This is reassigned when a test restarts the server on other data.
     */
    private lateinit var server: DataServer

    @Before fun setUp() {
        // The server must be running before configManager() reads server.baseUrl.
        server = DataServer(File("src/test/resources/core-config-data")).start()
        // ContextProvider is static, so the application context is set before any factory or
        // fetcher uses it.
        ContextProvider.setContext(ApplicationProvider.getApplicationContext())
    }

    @After fun tearDown() {
        // Cookies held by DataFetcherX are cleared so that one test's session does not reach the
        // next.
        DataFetcherX.clearCookies()
        server.stop()
        // The base-URL property is cleared so it does not outlive this test's server.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test fun refreshLoadsTheAppConfigFromTheServer() {
        val configManager = configManager()
        // blockingAwait waits for the fetches and rethrows any error as a test failure.
        configManager.refresh().blockingAwait()

        assertEquals("20242025", configManager.appConfig!!.season)
        // The season and liveNowPollPeriod must match the values in the served app config.
        assertEquals(15, configManager.appConfig!!.liveNowPollPeriod)
        assertTrue(configManager.countryConfig!!.countries.isEmpty())
    }

    @Test fun refreshCompletesWithoutTheWhatsNewConfig() {
        server.stop()
        // The resource data is copied first so that deleting a file leaves the shared resources
        // untouched.
        File("src/test/resources/core-config-data").copyRecursively(folder.root)
        // The path follows the "config" prefix and the "13.8.0" version that configManager()
        // passes to ConfigServiceApi.
        File(folder.root, "config/13.8.0/whatsNewConfig.json").delete()
        server = DataServer(folder.root).start()
        val configManager = configManager()

        // Refresh must complete, not error, when the What's New file cannot be fetched.
        configManager.refresh().blockingAwait()

        // Country config still loads after the What's New fetch fails.
        assertTrue(configManager.countryConfig!!.countries.isEmpty())
    }

    /**
     * Each generated factory is used as create(providers).get(), joining the pieces the way a
     * component would. Collaborators outside Core's modules are written inline.
     */
    private fun configManager(): ConfigManager {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every provider hands out the same application context.
        val contextProvider = javax.inject.Provider { context }
        val dataRequestFactory = CoreApplicationModule_ProvidesDataRequestFactoryFactory.create(contextProvider).get()
        val strings = CoreApplicationModule_ProvidesOverrideStringsFactory
            .create(contextProvider, CoreApplicationModule_ProvidesResourcesFactory.create(contextProvider)).get()
        // The control plane takes its shared preferences as a provider and wraps the already built
        // request factory and strings in providers.
        val controlPlane = CoreApplicationModule_ProvidesControlPlaneFactory.create(
            PreferencesModule_ProvidesSharedPreferencesFactory.create(contextProvider),
            javax.inject.Provider { dataRequestFactory }, javax.inject.Provider { strings }).get()
        // Remote config is used, and What's New is never forced.
        val settings = object : ConfigRepository {
            override fun useLocalConfig() = false
            override fun forceWhatsNew() = false
        }
        // The user gets the real control plane, keys, preferences and platform from the factories.
        val user = User(controlPlane, settings, CoreApplicationModule_ProvidesKeysInteractorFactory.create().get(),
            PreferencesModule_ProvideUserSharedPreferencesFactory.create(contextProvider).get(),
            CoreApplicationModule_ProvidesPlatformFactory.create(contextProvider).get())
        // Only needsRefresh is true, and the last seen What's New version is 0. Every other member
        // returns a fixed default or does nothing.
        val access = object : AccessPolicy {
            override fun getLanguage() = "en"
            override fun needsRefresh() = true
            override fun markRefreshed() {}
            override fun lastSeenWhatsNewVersion() = 0L
            override fun saveWhatsNewVersion(version: Long) {}
            override fun getUiHintVersion(hintKey: String) = 0L
            override fun setUiHintVersion(hintKey: String, version: Long) {}
            override fun getLatestDefaultTab() = 0
            override fun hasPendingActivation() = false
            override fun setVideoPlayerOpen(open: Boolean) {}
            override fun setActiveGamePk(gamePk: GamePk?) {}
            override fun setWidgetEnabled(enabled: Boolean) {}
            override fun hasFullAccess() = false
            override fun isSignedIn() = false
            override fun isScreenOnRequired() = false
            override fun isSeriesLabelDisabled() = false
            override fun isPlaybackRestricted() = false
            override fun isRestricted() = false
            override fun isStartOverEnabled() = false
            override fun isStartOverDefault() = false
        }
        // No image is asked for while no What's New version is set.
        val images = Proxy.newProxyInstance(ImageLoader::class.java.classLoader, arrayOf(ImageLoader::class.java)) { _, method, _ ->
            throw AssertionError("image loader called: ${method.name}")
        } as ImageLoader
        // The trailing slash is stripped from the server's base URL before it is passed to
        // ConfigServiceApi with the "config" prefix.
        val configServiceApi = ConfigServiceApi("config", server.baseUrl.trimEnd('/'), "13.8.0", dataRequestFactory, strings)

        // The image loader goes in both directly and inside ConfigResourceManager, so a call
        // through either path fails the test.
        return ConfigManager_Factory.newInstance(configServiceApi, dataRequestFactory, strings, controlPlane,
            access, settings, images, ConfigResourceManager_Factory.newInstance(images, strings), WhatsNewHelper(user), user)
    }
}
