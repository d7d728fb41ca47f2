package com.dranotix.presencesdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.presence.SecureEntryView
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView
import com.dranotix.tickets.login.SimpleLoginListener
import com.dranotix.tickets.login.TMLoginApi
import com.squareup.picasso.Picasso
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
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.act
import testing.allViews
import testing.composeRoots
import testing.openEventTickets
import testing.viewTexts
import testing.waitFor

/**
 * Issue 25: the older phone app's tickets host screen drives the SDK's façade as
 * `TicketMasterHostActivity` does (config listener, `setConfig`, `start` into its view group, the
 * login listener's callbacks), here in a plain activity with one container, on the stand-in
 * server's shared data folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PresenceSdkStartTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @get:Rule
    val server = AppServer()

    private val logins = mutableListOf<String>()

    private val loginListener = object : SimpleLoginListener() {
        override fun onLoginSuccessful(backendName: TMLoginApi.BackendName, accessToken: String) {
            logins += "in $backendName"
        }

        override fun onLogoutSuccessful(backendName: TMLoginApi.BackendName) {
            logins += "out"
        }
    }

    private fun shows(view: View, text: String) = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun theHostStartsTheSdkWhichSignsInListsEventsShowsABarcodeAndSignsOut() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sdk = PresenceSDK.getPresenceSDK(activity.applicationContext)
        sdk.registerConfigListener(object : PresenceSdkConfigListener {
            override fun onPresenceSdkConfigSuccessful() = sdk.start(activity, CONTAINER, loginListener)
            override fun onPresenceSdkConfigFailed(error: String) = throw AssertionError(error)
        })
        sdk.setConfig("api-key", "NJD", false)
        assertFalse(sdk.isLoggedIn())

        // No one is signed in: the SDK opens its login screen, which refuses an empty password.
        var login: Intent? = null
        waitFor { login = shadowOf(activity).nextStartedActivityForResult?.intent; login != null }
        assertEquals(FederatedLoginScreen::class.java.name, login?.component?.className)
        val screen = Robolectric.buildActivity(FederatedLoginScreen::class.java, login).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        act(screen.window.decorView, "Email", SemanticsActions.SetText)(AnnotatedString("fan@example.com"))
        act(screen.window.decorView, "Sign in to NJD", SemanticsActions.OnClick)()
        waitFor { shows(screen.window.decorView, "Wrong email or password. Please try again") }
        assertFalse(screen.isFinishing)

        act(screen.window.decorView, "Password", SemanticsActions.SetText)(AnnotatedString("secret"))
        shadowOf(Looper.getMainLooper()).idle()
        act(screen.window.decorView, "Sign in to NJD", SemanticsActions.OnClick)()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Signed in, the host's view group lists the user's events.
        Picasso.setSingletonInstance(Picasso.Builder(activity).build())
        shadowOf(activity).receiveResult(login, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor(activity.window.decorView) { "Home opener" in viewTexts(activity.window.decorView) }
        assertEquals(listOf("in ARCHTICS"), logins)
        assertTrue(sdk.isLoggedIn())

        // The event's tickets, and the first ticket's barcode.
        val tickets = openEventTickets(activity)
        waitFor(tickets.window.decorView) { allViews(tickets.window.decorView).any { it.id == R.id.tickets_view_barcode_id && it.isShown } }
        allViews(tickets.window.decorView).first { it.id == R.id.tickets_view_barcode_id && it.isShown }.performClick()
        val opened = shadowOf(tickets).nextStartedActivityForResult.intent
        assertEquals(TmxTicketAccessPagerView::class.java.name, opened.component?.className)
        val access = Robolectric.buildActivity(TmxTicketAccessPagerView::class.java, opened).setup().get()
        var barcode: SecureEntryView? = null
        waitFor(access.window.decorView) {
            barcode = allViews(access.window.decorView).filterIsInstance<SecureEntryView>().firstOrNull { it.isShown }
            barcode != null
        }
        assertEquals("483920175564", barcode?.token)

        // Signing out clears the session and tells the host's listener.
        sdk.logOut()
        waitFor { "out" in logins }
        assertFalse(sdk.isLoggedIn())
    }

    companion object {
        val CONTAINER = View.generateViewId()
    }
}
