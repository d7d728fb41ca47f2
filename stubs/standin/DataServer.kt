// Stand-in for the league, content, tickets and login servers, which can't be reached here:
// serves on loopback what a data folder holds, the request path naming the file
// (`/v1/schedule/now` -> `<data>/v1/schedule/now`, or `.../now.json`, or `.../now/index.json`);
// a request of another method than GET first looks under `<data>/<METHOD>/<path>` (`<data>/POST/v1/...`);
// a request with a query is first answered by a `<name>@<key>=<value>[&...]` file whose pairs it holds;
// a `<file>.headers` beside the answer adds its `Name: value` lines to the response (e.g. a `Set-Cookie`);
// `http://standin.invalid` in a JSON answer is the server's own address (templates that name its URLs).
// With the system property `standin.log` set, each request and its answer file are printed.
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
                val query = exchange.requestURI.query
                val file = (if (exchange.requestMethod != "GET") find("/${exchange.requestMethod}$path", query) else null) ?: find(path, query)
                val body = file?.readBytes()?.let { if (file.name.endsWith(".json")) ownUrls(it) else it }
                    ?: """{"error":"not found"}""".toByteArray()
                val type = if (file != null && !file.name.endsWith(".json") && file.extension.isNotEmpty()) {
                    java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                } else "application/json"
                exchange.responseHeaders.add("Content-Type", type)
                file?.let { File("${it.path}.headers") }?.takeIf { it.isFile }?.forEachLine { line ->
                    line.split(":", limit = 2).takeIf { it.size == 2 }?.let { (name, value) -> exchange.responseHeaders.add(name.trim(), value.trim()) }
                }
                if (System.getProperty("standin.log") != null) println("DataServer: ${exchange.requestMethod} ${exchange.requestURI} -> ${file?.path ?: 404}")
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

    private fun find(path: String, query: String? = null): File? {
        val base = dataDir.canonicalFile
        byQuery(base, path, query)?.let { return it }
        return listOf(path, "$path.json", "$path/index.json")
            .map { File(base, it.trimStart('/')).canonicalFile }
            .firstOrNull { it.isFile && it.path.startsWith(base.path) }
    }

    /**
     * A file `<name>@<key>=<value>[&...]` (with `.json` or not) beside `<name>` answers a request whose
     * query holds all its pairs (the file with the most pairs wins), e.g. `schedule@date=2026-12-15.json`.
     */
    private fun byQuery(base: File, path: String, query: String?): File? {
        val pairs = query?.split('&')?.filter { it.isNotEmpty() }?.toSet()?.takeIf { it.isNotEmpty() } ?: return null
        val target = File(base, path.trimStart('/')).canonicalFile
        if (!target.path.startsWith(base.path)) return null
        val prefix = target.name + "@"
        return target.parentFile?.listFiles()
            ?.filter { it.isFile && it.name.startsWith(prefix) && !it.name.endsWith(".headers") }
            ?.map { it to it.name.removePrefix(prefix).removeSuffix(".json").split('&').toSet() }
            ?.filter { (_, wanted) -> pairs.containsAll(wanted) }
            ?.maxByOrNull { it.second.size }?.first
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
