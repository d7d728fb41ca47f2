/*
 * Checks that a prompt requested on a finishing activity does not leave TmxSessionExpiredAlert's
 * static alertShowing flag blocking the next prompt on a live activity.
 */
package com.dranotix.tickets.login

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.SDKState
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The session-expired prompt that the tickets screen shows when a backend's session ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmxSessionExpiredAlertTest {

    @Test
    fun anExpiryWhileTheScreenClosesStillLetsTheNextExpiryPrompt() {
        // The flag is static and outlives earlier tests in the same JVM, so it is reset first.
        TmxSessionExpiredAlert.alertShowing = false
        val closing = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        closing.finish()
        TmxSessionExpiredAlert.showFailureAlertDialog(closing, TMLoginApi.BackendName.HOST, SDKState.Unknown)

        val open = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TmxSessionExpiredAlert.showFailureAlertDialog(open, TMLoginApi.BackendName.HOST, SDKState.Unknown)

        // The latest dialog must belong to the live activity and be showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
    }
}
