/*
 * Tests ModernAccountsLoginScreen against a DataServer whose folder holds a keys file enabling
 * Modern Accounts and an accounts/exchange answer with the host token. Each test authenticates and
 * builds the screen's intent from the resulting configuration. It declares the Custom Tabs service
 * unbindable so the sign-in page stays in the screen, then delivers the redirect as a new VIEW
 * intent carrying a code. The tests then alternate idling the main looper with short sleeps until
 * the screen finishes or ten seconds pass. The first test checks the returned and stored host
 * token. The second holds the external configuration load open to show the screen does not return
 * before it completes.
 */
package com.dranotix.authenticationsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.mfa.AuthSource
import app.mfa.accessToken
import auth.ConfigLoader
import auth.ExternalConfiguration
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DataServer

/**
 * Signs in through the Modern Accounts login screen: the sign-in page's redirect brings a code
 * back to the screen, which exchanges it at the stand-in server and returns the host token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModernAccountsSignInTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer

    @Before
    fun startServer() {
        val data = folder.newFolder("data")
        data.resolve("presence-sdk").mkdirs()
        // modernAccountsClientId here is the client_id the first test expects to find in the
        // sign-in URL.
        data.resolve("presence-sdk/keys").writeText(
            """{"hostLoginModernAccountsEnabled":"true","modernAccountsClientId":"host-client",
               "hostConsumerKey":"api-key","locale":"en-us","analyticsBatchSize":30}"""
        )
        data.resolve("accounts").mkdirs()
        // The code exchange is answered from this file, so host-token is the value every token
        // check below expects.
        data.resolve("accounts/exchange").writeText("""{"accessToken":"host-token","expiresAt":3600}""")
        server = DataServer(data).start()
    }

    @After
    fun stopServer() {
        server.stop()
        // Clears the property named by DataServer.BASE_URL_PROPERTY so no value from this server
        // reaches the next test.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theCodeFromTheSignInPageIsExchangedForTheHostToken() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val authentication = runBlocking {
            TMAuthentication.Builder().apply {
                apiKey = "api-key"
                clientName = "NJD"
            }.authenticate(activity)
        }
        // The !! throws here if the keys request failed, before any screen is built.
        val config = authentication.apigeeConfig!!
        // The login intent as the tickets SDK builds it for the Modern Accounts flow.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ModernAccountsLoginScreen::class.java)
            .putExtra("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY", config.modernAccounts)
            .putExtra("BASE_PARAMS_EXTRA_KEY", config.base)
            .putExtra("MODERN_ACCOUNTS_QUICK_LOGIN", authentication.analyticsEnabled)
            .putExtra("MODERN_ACCOUNTS_AUTO_QUICK_LOGIN", authentication.cacheEnabled)
            .putExtra("LOGIN_CLIENT_NAME", authentication.clientName)
        // A device without a Custom Tabs browser: the sign-in page opens in the screen's web view.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val controller = Robolectric.buildActivity(ModernAccountsLoginScreen::class.java, intent).setup()
        val screen = controller.get()
        // The sign-in URL exists before any redirect and already carries the client id from the
        // keys file.
        assertTrue(screen.viewModel.uiState.url!!.contains("client_id=host-client"))

        // The redirect reaches the running screen through newIntent, carrying the code to
        // exchange.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nhlapp://login?code=the-code")))
        // Bounded to ten seconds; the 20 ms sleeps give work on other threads time to post back,
        // and the assertTrue below reports a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(screen.isFinishing)
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val tokens = result.resultIntent.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")!!
        assertEquals("host-token", tokens.hostAccessToken)
        // The token also lands in the authentication's own storage, which accessToken for HOST
        // reads back.
        assertEquals("host-token", runBlocking { authentication.accessToken(AuthSource.HOST) })
    }

    @Test
    fun aGuestSignInReturnsOnceTheExternalConfigurationHasLoaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val authentication = runBlocking {
            TMAuthentication.Builder().apply { apiKey = "api-key"; clientName = "NJD" }.authenticate(activity)
        }
        val config = authentication.apigeeConfig!!
        // Stays incomplete until the test completes it, so load suspends and the sign-in can't
        // finish before then.
        val loaded = CompletableDeferred<Unit>()
        // Counts calls to load; exactly one is expected by the end.
        var loads = 0
        // Replaces ConfigLoader.externalConfiguration with one that counts each call and suspends
        // on loaded.
        ConfigLoader.externalConfiguration = object : ExternalConfiguration {
            override suspend fun load() { loads++; loaded.await() }
        }
        // An Archtics guest sign-in with a guest secret: after the code exchange its configuration loads.
        val accounts = ModernAccounts(config.modernAccounts!!.primaryData, null, ModernAccountsData(clientId = "archtics-client", guestSecret = "guest-secret"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ModernAccountsLoginScreen::class.java)
            .putExtra("MODERN_ACCOUNTS_PARAMS_EXTRA_KEY", accounts)
            .putExtra("BASE_PARAMS_EXTRA_KEY", config.base)
            .putExtra("OPEN_ID_LOGIN", true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val controller = Robolectric.buildActivity(ModernAccountsLoginScreen::class.java, intent).setup()
        val screen = controller.get()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nhlapp://login?code=the-code")))
        // Waits until load has been entered; the screen must still be open at that point, showing
        // it waits for the load rather than finishing alongside it.
        idleUntil { loads > 0 }
        assertFalse("the screen returned before the configuration loaded", screen.isFinishing)
        // Releasing load lets the sign-in complete; the count of 1 checked below shows the load
        // was not repeated.
        loaded.complete(Unit)
        idleUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(1, loads)
    }

    /**
     * Waits at most ten seconds, idling the main looper and sleeping 20 ms per pass; it returns
     * silently on timeout, so the assertions after each call report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
