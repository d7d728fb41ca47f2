/*
 * Checks how TMAuthentication.authenticate reacts to the keys file a DataServer serves.
 * authenticateWith writes the given JSON, if any, to presence-sdk/keys in a fresh temporary
 * folder. It then starts a server on that folder and authenticates with the given API key. Each
 * test reads the chosen LoginFlow from apigeeConfig and the component stored under the key in
 * Registry.registry. The last test also passes the result through a Parcel and checks the copy.
 * After each test the server is stopped and its base URL property cleared.
 */
package com.dranotix.authenticationsdk

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import app.auth3.AltAuthComponent
import app.auth3.EnvironmentAuthComponent
import app.auth3.Registry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DataServer

/**
 * The SDK picks its login flow from the keys the server sends: a LorriLin key wins over the
 * account flags, any account flag means Modern Accounts, and a failed keys request configures
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowConfigurationTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Nullable so stopServer also copes with a test in which no server was started.
     */
    private var server: DataServer? = null

    @After
    fun stopServer() {
        server?.stop()
        // Clears the property named by DataServer.BASE_URL_PROPERTY so no value from this test's
        // server carries into the next test.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private fun authenticateWith(keys: String?, apiKey: String): TMAuthentication {
        // A new folder on every call, so one test's keys never appear in another test's server.
        val data = folder.newFolder()
        // With null keys no file is written, so the keys request fails; that is the unconfigured
        // case tested below.
        if (keys != null) {
            data.resolve("presence-sdk").mkdirs()
            data.resolve("presence-sdk/keys").writeText(keys)
        }
        // Started before authenticate, because the keys are fetched during that call.
        server = DataServer(data).start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return runBlocking {
            TMAuthentication.Builder().apply {
                this.apiKey = apiKey
                clientName = "NJD"
            }.authenticate(activity)
        }
    }

    @Test
    fun aLorriLinKeyWinsOverTheAccountFlags() {
        // Both lorriLinConsumerKey and an account flag are present, so getting LorriLin shows
        // which of the two takes precedence.
        val authentication = authenticateWith(
            """{"lorriLinConsumerKey":"client","hostLoginModernAccountsEnabled":"true","analyticsBatchSize":30}""",
            "lorrilin-key"
        )
        assertEquals(LoginFlow.LorriLin, authentication.apigeeConfig!!.base.loginFlow)
        // The component registered under the API key follows the chosen flow: AltAuthComponent
        // here, EnvironmentAuthComponent for Modern Accounts.
        assertTrue(Registry.registry["lorrilin-key"] is AltAuthComponent)
    }

    @Test
    fun anAccountFlagChoosesModernAccounts() {
        // The flag is the capitalised TRUE, unlike true in the LorriLin test, and it still selects
        // Modern Accounts.
        val authentication = authenticateWith(
            """{"hostLoginModernAccountsEnabled":"TRUE","modernAccountsClientId":"host-client","analyticsBatchSize":30}""",
            "modern-key"
        )
        val config = authentication.apigeeConfig!!
        assertEquals(LoginFlow.ModernAccounts, config.base.loginFlow)
        assertEquals("host-client", config.modernAccounts!!.primaryData!!.clientId)
        assertTrue(Registry.registry["modern-key"] is EnvironmentAuthComponent)
    }

    @Test
    fun aFailedKeysRequestLeavesTheSdkUnconfigured() {
        val authentication = authenticateWith(null, "missing-key")
        // With no keys file, neither a configuration nor a registry entry under the key exists.
        assertNull(authentication.apigeeConfig)
        assertNull(Registry.registry["missing-key"])
    }

    @Test
    fun anAuthenticationRestoredFromABundleKeepsItsKeysAndFlow() {
        val authentication = authenticateWith(
            """{"hostLoginModernAccountsEnabled":"TRUE","modernAccountsClientId":"host-client","analyticsBatchSize":30}""",
            "modern-key"
        )
        // The bundle is written into a Parcel and read back, so restored is a separate object
        // rebuilt from the parcel's bytes.
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("auth", authentication) }.writeToParcel(parcel, 0)
        // Rewinds to the start; without it reading would begin after the written data.
        parcel.setDataPosition(0)
        // TMAuthentication's class loader is passed so the bundle can recreate that class when
        // getParcelable unpacks it.
        val bundle = parcel.readBundle(TMAuthentication::class.java.classLoader)!!
        parcel.recycle()

        val restored = bundle.getParcelable<TMAuthentication>("auth")!!
        assertEquals("modern-key", restored.apiKey)
        assertEquals("NJD", restored.clientName)
        // assertSame: the environment comes back as the very same Production instance.
        assertSame(TMXDeploymentEnvironment.Production, restored.environment)
        assertEquals(LoginFlow.ModernAccounts, restored.apigeeConfig!!.base.loginFlow)
        assertEquals("host-client", restored.apigeeConfig!!.modernAccounts!!.primaryData!!.clientId)
    }
}
