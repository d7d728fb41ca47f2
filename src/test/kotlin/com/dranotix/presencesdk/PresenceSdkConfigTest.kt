package com.dranotix.presencesdk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host starts the SDK only once its config listener hears success (`PresenceSdkHostActivity`),
 * and shows its initialization error on failure: a team without a consumer key fails. The
 * listeners hear after the host's current task, as from a server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenceSdkConfigTest {

    @Test
    fun aConfigWithoutConsumerKeyFailsAndOneWithItSucceeds() {
        val sdk = PresenceSDK.getPresenceSDK(ApplicationProvider.getApplicationContext())
        val heard = mutableListOf<String>()
        sdk.registerConfigListener(object : PresenceSdkConfigListener {
            override fun onPresenceSdkConfigSuccessful() {
                heard += "ok"
            }

            override fun onPresenceSdkConfigFailed(error: String) {
                heard += error
            }
        })
        sdk.setConfig("", "NJD", false)
        sdk.setConfig("api-key", "NJD", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("consumer key is missing", "ok"), heard)
    }
}
