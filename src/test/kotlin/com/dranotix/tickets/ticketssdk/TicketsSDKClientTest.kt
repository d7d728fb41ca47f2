/*
 * Checks the TicketsSDKClient façade end to end against the AppServer rule. Each test
 * authenticates through TMAuthentication on a plain activity and registers a client built from it
 * with TicketsSDKSingleton. Registration must come before any TicketsSDKSingleton call. The login
 * test drives the federated login screen through Compose and checks the result, the stored
 * ARCHTICS token and the events fragment type. The wallet test checks the binding page that
 * GoogleSignInClient opens.
 */
package com.dranotix.tickets.ticketssdk

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import com.dranotix.tickets.eventlist.EventsContainerFragment
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.safetix.GoogleSignInClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppServer
import testing.awaitUntil

/**
 * The tickets SDK's façade: a client built over the login SDK hands out the login screen, a sign-in
 * there leaves the SDK's session signed in, and the client's events screen is the event list's
 * container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsSDKClientTest {

    /** The shared data folder answers the SDK's keys and member/login requests. */
    @get:Rule
    val server = AppServer()

    /**
     * The rule is empty because ActivityScenario, not the rule, launches the login screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun loginThroughTheClientSignsTheSdkIn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val authentication = runBlocking {
            TMAuthentication.Builder().apply {
                // These builder fields go into the authentication request that the served data
                // answers.
                apiKey = "api-key"
                clientName = "NJD"
            }.authenticate(activity)
        }
        // Every TicketsSDKSingleton call below relies on this registered client.
        TicketsSDKSingleton.setTicketsSdkClient(
            TicketsSDKClient.Builder().authenticationSDKClient(authentication).build(activity)
        )
        val context = ApplicationProvider.getApplicationContext<Application>()
        val api = TMLoginApi.getInstance(context)

        // The intent has to target FederatedLoginScreen, which the next line checks.
        val intent = TicketsSDKSingleton.getLoginIntent(activity)!!
        assertEquals(FederatedLoginScreen::class.java.name, intent.component!!.className)
        val scenario = ActivityScenario.launchActivityForResult<FederatedLoginScreen>(intent)
        // The fields are found by their visible labels, so a label change breaks these lookups.
        compose.onNodeWithText("Email").performTextInput("fan@example.com")
        compose.onNodeWithText("Password").performTextInput("secret")
        // The button label includes the clientName "NJD" set above.
        compose.onNodeWithText("Sign in to NJD").performClick()
        // Sign-in finishes asynchronously; the test waits until the ARCHTICS backend counts as
        // logged in.
        awaitUntil { api.isLoggedIn(TMLoginApi.BackendName.ARCHTICS) }
        // waitForIdle lets the screen finish and post its result before result is read.
        compose.waitForIdle()

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // The stored token is the one the served login answer carries.
        assertEquals("archtics-token", TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS))
        assertTrue(TicketsSDKSingleton.getEventsFragment(activity) is EventsContainerFragment)
    }

    @Test
    fun theWalletStartsOnTheConfiguredBindingPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val authentication = runBlocking {
            TMAuthentication.Builder().apply { apiKey = "api-key"; clientName = "NJD" }.authenticate(activity)
        }
        // The same authentication and registration as the login test, without signing in.
        TicketsSDKSingleton.setTicketsSdkClient(TicketsSDKClient.Builder().authenticationSDKClient(authentication).build(activity))

        // As the barcode page's wallet button does.
        GoogleSignInClient().openTab(activity)

        // The custom tab is the next activity the host activity started.
        val page = shadowOf(activity).nextStartedActivity.data.toString()
        // Only the prefix and suffix are fixed; the locale value between them is not checked.
        assertTrue(page, page.startsWith("https://wallet.example/start-google-binding?locale="))
        assertTrue(page, page.endsWith("&market=US&client_platform=android"))
    }
}
