/*
 * Checks that ProdModeProvider's hosts follow a running DataServer: while it runs, the nhl, config
 * and accounts URLs equal its base URL. Once the server stops and DataServer.BASE_URL_PROPERTY is
 * cleared, mode gives back its own host, so mode is read again on each access.
 */
package app.mode

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.DataServer
import java.io.File
import java.nio.file.Files

class ModeProviderTest {
    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun everyHostOfTheBuildModeIsTheStandInServerWhileItRuns() {
        val provider = ProdModeProvider()
        val ownHost = provider.mode.nhlApiUrl

        val started = DataServer(Files.createTempDirectory("data").toFile()).start()
        server = started

        assertEquals(started.baseUrl, provider.mode.nhlApiUrl)
        assertEquals(started.baseUrl, provider.mode.configApiUrl)
        assertEquals(started.baseUrl, provider.defaultMode.accountsApiUrl)

        started.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        assertEquals(ownHost, provider.mode.nhlApiUrl)
    }
}
