/*
 * Shows TermsOfUseDialogFragment over a bare AppCompatActivity while TicketsServer answers the
 * terms request with version 7 and an HTML text. The test checks that the text is loaded into the
 * dialog's web view. It then checks that pressing agree calls the listener's onTermsAccepted once,
 * never onTermsRejected, and sets the static justAccepted flag.
 */
package com.dranotix.tickets.entrance

import android.app.Application
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TicketsServer
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsOfUseGateTest {

    @get:Rule
    val tickets = TicketsServer()

    @Before
    fun setUp() = TermsOfUseDialogFragment.clearJustAcceptedFlag()

    @Test
    fun termsAreShownAndAccepted() {
        tickets.serve("tmx-prod/v1/member/account/termsOfUse.json", """{"version":"7","text":"<p>The terms of use</p>"}""")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so that it is already in place when the activity is
        // created and the dialog inflates its views.
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        val answers = mutableListOf<String>()
        val fragment = TermsOfUseDialogFragment.newInstance()
        fragment.setListener(object : TermsOfUseDialogFragment.TermsOfUseListener {
            override fun onTermsAccepted() { answers += "accepted" }
            override fun onTermsRejected() { answers += "rejected" }
        })
        fragment.show(activity.supportFragmentManager, "terms")
        // This is a lambda rather than a value because the fragment has no view until the dialog
        // has been shown and created; each call looks the web view up again.
        val webView = { fragment.requireView().findViewById<WebView>(R.id.tickets_termsTextWV) }

        // The terms text arrives from the server asynchronously, so the test waits for both the
        // fragment's view and a recorded loadDataWithBaseURL call.
        awaitUntil { fragment.view != null && shadowOf(webView()).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("The terms of use"))

        fragment.requireView().findViewById<Button>(R.id.tickets_agreeBtn).performClick()

        assertEquals(listOf("accepted"), answers)
        assertTrue(TermsOfUseDialogFragment.justAccepted)
    }
}
