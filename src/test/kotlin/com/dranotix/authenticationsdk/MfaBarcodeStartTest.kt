package com.dranotix.authenticationsdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.allViews
import testing.listSignedInEvents
import testing.openEventTickets
import testing.serveDataWith
import testing.startClubTickets
import testing.tapFirstBarcode
import testing.waitFor
import java.net.URL

/**
 * A host ticket's barcode with the host's MFA on, from the app's start: the tickets SDK's MFA
 * intent opens the login SDK's MFA screen, which fetches the widget's client token and loads its
 * page with the widget script of the stand-in server (the data folder's hand-written adapter);
 * the widget's bridge hands the verified device token back as the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MfaBarcodeStartTest {

    @get:Rule
    val appServer = AppServer(serveDataWith("src/test/resources/mfa-data"))

    @Test
    fun aHostTicketsBarcodeOpensTheMfaScreenWhosePageLoadsTheWidgetOfTheStandInServer() {
        // Signed in on the host's Modern Accounts page (its redirect brings the code back).
        val (activity, login) = startClubTickets()
        assertEquals(ModernAccountsLoginScreen::class.java.name, login.component?.className)
        shadowOf(activity.application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val loginScreen = Robolectric.buildActivity(ModernAccountsLoginScreen::class.java, login).setup()
        loginScreen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nhlapp://login?code=the-code")))
        waitFor { loginScreen.get().isFinishing }
        listSignedInEvents(activity, login, loginScreen.get())

        // The host ticket's barcode control asks for the MFA screen first.
        val mfa = tapFirstBarcode(openEventTickets(activity))
        assertEquals("com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity", mfa.component?.className)

        // The screen loads its page once the client token is fetched; the page's script is the
        // stand-in server's adapter.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(mfa.component!!.className) as Class<Activity>, mfa).setup().get()
        val web = allViews(screen.window.decorView).filterIsInstance<WebView>().single()
        waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
        val script = "${System.getProperty("standin.baseUrl")!!.trimEnd('/')}/mfa/tmmfaadapter.js"
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("src=\"$script\""))
        assertTrue(URL(script).readText().contains("renderVerifyDevice"))

        // What the widget calls back on the page's bridge once the device is verified.
        val bridge = shadowOf(web).getJavascriptInterface("PresenceSDK") as app.webview.logging.PresenceWebClient
        bridge.onDeviceVerified("""{"verifiedDeviceToken":"verified-mfa-client-token"}""")
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("verified-mfa-client-token", shadowOf(screen).resultIntent.getStringExtra("DEVICE_VERIFIED_TOKEN"))
    }
}
