/*
 * Starts Koin with the test application's context and only the remote config module, then resolves
 * RemoteConfigService. It then checks the FirebaseRemoteConfig singleton for a minimum fetch
 * interval of 900 seconds and an empty defaults map.
 */
package app.remoteconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.service.RemoteConfigService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigModulesTest {
    /**
     * Koin keeps one global context, so stopping it after each test lets the next startKoin call
     * start afresh.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theServiceComesUpWithItsFetchIntervalAndTheDefaultsFromTheAppsXml() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(RemoteConfigModules.remoteConfigModule)
        }.koin

        // The settings below are read only after the service has been resolved from Koin.
        assertNotNull(koin.get<RemoteConfigService>())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        assertEquals(900L, remoteConfig.settings!!.minimumFetchIntervalInSeconds)
        assertEquals(emptyMap<String, Any>(), remoteConfig.defaults)
    }
}
