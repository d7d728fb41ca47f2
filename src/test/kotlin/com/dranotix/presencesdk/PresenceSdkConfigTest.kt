package com.dranotix.presencesdk

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import com.dranotix.tickets.login.SimpleLoginListener
import com.dranotix.tickets.login.TMLoginApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host starts the SDK only once its config listener hears success (`PresenceSdkHostActivity`),
 * and shows its initialization error on failure; `TicketMasterHostActivity` starts it at once and
 * hides its sign-out button when the login fails. A team without a consumer key fails both. The
 * config listeners hear after the host's current task, as from a server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenceSdkConfigTest {

    @Test
    fun withoutConsumerKeyTheConfigAndTheLoginFailAndWithItTheConfigSucceeds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sdk = PresenceSDK.getPresenceSDK(activity)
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
        sdk.start(activity, android.R.id.content, object : SimpleLoginListener() {
            override fun onLoginFailed(backendName: TMLoginApi.BackendName, message: String) {
                heard += "login failed"
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("login failed", "consumer key is missing"), heard)
        assertNull(shadowOf(activity).nextStartedActivity)

        sdk.setConfig("api-key", "NJD", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", heard.last())
    }
}
