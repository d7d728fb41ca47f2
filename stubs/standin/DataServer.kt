// Stand-in for the league, content, tickets and login servers, which can't be reached here:
// serves on loopback what a data folder holds, the request path naming the file
// (`/v1/schedule/now` -> `<data>/v1/schedule/now`, or `.../now.json`, or `.../now/index.json`);
// a request of another method than GET first looks under `<data>/<METHOD>/<path>` (`<data>/POST/v1/...`);
// a `<file>.headers` beside the answer adds its `Name: value` lines to the response (e.g. a `Set-Cookie`);
// `http://standin.invalid` in a JSON answer is the server's own address (templates that name its URLs).
// The app's own base-URL settings point at it through the `standin.baseUrl` system property.
package standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class DataServer(private val dataDir: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private val taken = AtomicInteger()
    private val answered = AtomicInteger()

    /** Requests taken so far, and how many of them are not answered yet (a start waits on both until the app's loads are done). */
    val requests: Int get() = taken.get()
    val pending: Int get() = taken.get() - answered.get()

    init {
        server.createContext("/") { exchange ->
            taken.incrementAndGet()
            try {
                val path = exchange.requestURI.path
                val file = (if (exchange.requestMethod != "GET") find("/${exchange.requestMethod}$path") else null) ?: find(path)
                val body = file?.readBytes()?.let { if (file.name.endsWith(".json")) ownUrls(it) else it }
                    ?: """{"error":"not found"}""".toByteArray()
                val type = if (file != null && !file.name.endsWith(".json") && file.extension.isNotEmpty()) {
                    java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                } else "application/json"
                exchange.responseHeaders.add("Content-Type", type)
                file?.let { File("${it.path}.headers") }?.takeIf { it.isFile }?.forEachLine { line ->
                    line.split(":", limit = 2).takeIf { it.size == 2 }?.let { (name, value) -> exchange.responseHeaders.add(name.trim(), value.trim()) }
                }
                exchange.sendResponseHeaders(if (file != null) 200 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } finally {
                answered.incrementAndGet()
            }
        }
    }

    /** A JSON answer's `http://standin.invalid` (a data folder's own address, e.g. in request templates) is this server's. */
    private fun ownUrls(body: ByteArray): ByteArray =
        String(body, Charsets.UTF_8).replace(OWN_URL, baseUrl.trimEnd('/')).toByteArray(Charsets.UTF_8)

    private fun find(path: String): File? {
        val base = dataDir.canonicalFile
        return listOf(path, "$path.json", "$path/index.json")
            .map { File(base, it.trimStart('/')).canonicalFile }
            .firstOrNull { it.isFile && it.path.startsWith(base.path) }
    }

    fun start(): DataServer = apply {
        server.start()
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
    }

    fun stop() = server.stop(0)

    companion object {
        const val BASE_URL_PROPERTY = "standin.baseUrl"
        const val OWN_URL = "http://standin.invalid"
    }
}
