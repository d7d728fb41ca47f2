package com.brivovex.mobile.android.lib.calvetra_services.controlplane

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import java.io.File
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DataServer

/**
 * The control plane against the stand-in server, with the request templates the app's raw
 * resources hold: it takes its application token, signs a user in with it and keeps the user
 * token that the sign-in answer's cookie carries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ControlPlaneTest {
    private lateinit var server: DataServer

    @Before fun setUp() {
        server = DataServer(File("src/test/resources/controlplane-data")).start()
        ContextProvider.setContext(ApplicationProvider.getApplicationContext())
    }

    @After fun tearDown() {
        DataFetcherX.clearCookies()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test fun signsInWithTheApplicationTokenAndKeepsTheUserToken() {
        val factory = DataRequestFactory(ApplicationProvider.getApplicationContext())
        // The host as scheme and hostname, without a trailing slash: the templates add the path.
        val controlPlane = ControlPlane(factory, "placeholder-auth", server.baseUrl.trimEnd('/'))

        assertEquals("app-token-1", controlPlane.applicationToken.toString())
        assertTrue(controlPlane.login("fan@example.com", "secret").isOK)
        assertEquals("fan-1", controlPlane.userAccesToken.decodeUserId())
    }

    @Test fun aFailureWithoutAMessageParsesAsAFailedResponse() {
        assertFalse(BooleanResponse.parse(IOException()).isOK)
    }

    @Test fun aDamagedSavedRequestConfigGivesWayToTheRawOnes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A combined config file cut short by an earlier failed write.
        context.openFileOutput("datarequestconfiglocal_" + ContextProvider.getVersion(), 0)
            .use { it.write("{\"controlplane.user.login\": {\"url\": ".toByteArray()) }

        assertNotNull(DataRequestFactory(context).getRequest("controlplane.user.login"))
    }
}
