/*
 * Drives VerificationCodeActivity by typing a code and pressing submit, with TicketsServer
 * answering the account-link request only in the test that serves it. A right code must finish the
 * activity with RESULT_OK. A wrong code must leave the activity open and show a dialog whose
 * message equals the tickets_wrong_verification_code string.
 */
package com.dranotix.tickets.entrance

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dranotix.tickets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.TicketsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationCodeGateTest {

    @get:Rule
    val tickets = TicketsServer()

    /**
     * Each call builds a fresh activity, enters the code and presses submit. It then polls done
     * every 20 ms for up to 10,000 ms, idling the main looper each round so that posted results
     * get handled. The activity is returned whether or not done ever became true, so a timeout
     * shows up as a failed assertion.
     */
    private fun submit(code: String, done: (VerificationCodeActivity) -> Boolean): VerificationCodeActivity {
        val activity = Robolectric.buildActivity(VerificationCodeActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.tickets_verification_code).setText(code)
        activity.findViewById<android.view.View>(R.id.tickets_submit_btn).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(activity) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun rightCodeFinishesTheGate() {
        tickets.serve("tmx-prod/v1/postings/accountlink", "{}")

        val activity = submit("123456") { it.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun wrongCodeIsRefused() {
        val activity = submit("000000") { ShadowDialog.getLatestDialog() != null }

        assertFalse(activity.isFinishing)
        // The wait above stopped as soon as a dialog existed, so this reads the same latest
        // dialog, unless the 10-second deadline ran out first.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(
            ApplicationProvider.getApplicationContext<Application>().getString(R.string.tickets_wrong_verification_code),
            message.text.toString()
        )
    }
}
