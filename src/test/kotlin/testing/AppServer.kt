package testing

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import standin.DataServer
import java.io.File

/**
 * The stand-in [server] (by default on the shared data folder), for tests in the manifest's
 * NhlApplication or any other (`@get:Rule val server = AppServer()`); after each test it stops Koin and
 * the server.
 */
open class AppServer(val server: DataServer = DataServer(File("src/test/resources/data")).start()) : ExternalResource() {
    override fun after() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }
}
