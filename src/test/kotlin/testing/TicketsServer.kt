package testing

import com.dranotix.tickets.TmxGlobalConstants
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.Description
import org.junit.runners.model.Statement
import standin.DataServer
import java.io.File

/**
 * The tickets SDK tests' stand-in server (`@get:Rule val tickets = TicketsServer()`): serves a
 * temporary folder, and the tickets API's own host setting points at it for each test.
 */
class TicketsServer : ExternalResource() {
    private val data = TemporaryFolder()
    private lateinit var server: DataServer

    /** The server's address without its trailing slash. */
    val host get() = server.baseUrl.trimEnd('/')

    override fun apply(base: Statement, description: Description): Statement = data.apply(super.apply(base, description), description)

    override fun before() {
        server = DataServer(data.root).start()
        TmxGlobalConstants.TMX_BASE_URL = host
    }

    override fun after() = server.stop()

    /** Writes [json] as the answer to [path]; deleting the returned file makes that request fail. */
    fun serve(path: String, json: String) = File(data.root, path).apply {
        parentFile!!.mkdirs()
        writeText(json)
    }
}
