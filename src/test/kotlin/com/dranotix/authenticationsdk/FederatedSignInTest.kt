/*
 * Tests the SDK's federated login screen with an AppServer rule answering its requests and an
 * empty Compose rule for driving the screen. Each test first runs authenticate to get a configured
 * TMAuthentication and builds the login intent from it. It then launches FederatedLoginScreen for
 * a result and types into fields found by their visible text. Success means three things: a
 * RESULT_OK result carrying the token, the same token in the authentication's tokenStore, and
 * logout clearing it. Refusal means the error message shows, no token is stored and the screen
 * stays open.
 */
package com.dranotix.authenticationsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.mfa.AuthSource
import authdata.AuthDataSchema
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppServer
import testing.awaitUntil

/**
 * Signs in through the SDK's federated login screen against the stand-in server: the SDK loads its
 * configuration from the server's keys file, the screen posts the entered credentials and returns
 * the token, and signing out clears it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FederatedSignInTest {

    /** The shared data folder answers the SDK's keys and member/login requests. */
    @get:Rule
    val server = AppServer()

    /**
     * Left empty because FederatedLoginScreen is launched through ActivityScenario; the rule only
     * finds and drives the screen's Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun authenticate(): TMAuthentication {
        // authenticate is given a host activity that setup has already brought through create,
        // start and resume.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // runBlocking waits for the suspending authenticate, so the returned object already holds
        // the configuration read from the keys.
        return runBlocking {
            TMAuthentication.Builder().apply {
                apiKey = "api-key"
                clientName = "NJD"
            }.authenticate(activity)
        }
    }

    // The login intent as the tickets SDK builds it for the federated flow.
    private fun loginIntent(authentication: TMAuthentication) =
        Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), FederatedLoginScreen::class.java)
            .putExtra("EXTRA_API_KEY", authentication.apiKey)
            .putExtra("FEDERATED_PARAMS_EXTRA_KEY", authentication.apigeeConfig!!.federated)
            .putExtra("LOGIN_CLIENT_NAME", authentication.clientName)

    /**
     * Reads the Archtics access token stored under the API key; null means nothing is stored,
     * which both tests rely on.
     */
    private fun storedToken(authentication: TMAuthentication) =
        authentication.tokenStore!!.getToken(
            authentication.apiKey, AuthSource.ARCHTICS, AuthDataSchema.AuthDataKey.ACCESS_TOKEN
        )

    @Test
    fun signsInThroughTheLoginScreenAndSignsOut() {
        val authentication = authenticate()
        // Confirms the served keys select the federated flow, which loginIntent relies on when it
        // reads apigeeConfig.federated.
        assertEquals(LoginFlow.Federated, authentication.apigeeConfig!!.base.loginFlow)

        val scenario = ActivityScenario.launchActivityForResult<FederatedLoginScreen>(loginIntent(authentication))
        compose.onNodeWithText("Email").performTextInput("fan@example.com")
        compose.onNodeWithText("Password").performTextInput("secret")
        compose.onNodeWithText("Sign in to NJD").performClick()
        // Waits until the sign-in has stored a token, then waitForIdle lets Compose finish pending
        // work before the result is read.
        awaitUntil { storedToken(authentication) != null }
        compose.waitForIdle()

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        val tokens = scenario.result.resultData.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")!!
        assertEquals("archtics-token", tokens.archticsAccessToken)
        assertEquals("archtics-token", storedToken(authentication))

        // logout is given the application context and must report true; afterwards the same lookup
        // yields null.
        assertTrue(runBlocking { authentication.logout(androidx.test.core.app.ApplicationProvider.getApplicationContext()) })
        assertNull(storedToken(authentication))
    }

    @Test
    fun anEmptyFieldIsRefusedWithItsMessage() {
        val authentication = authenticate()
        val scenario = ActivityScenario.launchActivityForResult<FederatedLoginScreen>(loginIntent(authentication))
        compose.onNodeWithText("Email").performTextInput("fan@example.com")
        // Only the email is filled, so the password field is submitted empty.
        compose.onNodeWithText("Sign in to NJD").performClick()
        // The message appears asynchronously; onAllNodes with fetchSemanticsNodes returns an empty
        // list rather than failing while it is still absent, so it can be polled.
        awaitUntil {
            compose.onAllNodes(androidx.compose.ui.test.hasText("Wrong email or password. Please try again"))
                .fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("Wrong email or password. Please try again").assertExists()
        assertNull(storedToken(authentication))
        // A refused sign-in must leave the screen open, checked on the activity itself.
        scenario.onActivity { assertFalse(it.isFinishing) }
    }
}
