// Stand-in for the league, content, tickets and login servers, which can't be reached here:
// serves on loopback what a data folder holds, the request path naming the file
// (`/v1/schedule/now` -> `<data>/v1/schedule/now`, or `.../now.json`, or `.../now/index.json`);
// a request of another method than GET first looks under `<data>/<METHOD>/<path>` (`<data>/POST/v1/...`);
// a request with a query is first answered by a `<name>@<key>=<value>[&...]` file whose pairs it holds;
// a `<file>.headers` beside the answer adds its `Name: value` lines to the response (e.g. a `Set-Cookie`);
// `http://standin.invalid` in a JSON answer is the server's own address (templates that name its URLs).
// A sign-in to the identity service (a POST whose answer holds the account's `identification` with a `password`) is checked
// as the service checks it: the request's email and password must be the account's, else the service's refusal.
// With the system property `standin.log` set, each request and its answer file are printed.
// The app's own base-URL settings point at it through the `standin.baseUrl` system property.
package standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
                val refusal = file?.takeIf { exchange.requestMethod == "POST" }?.let { signInRefusal(it, exchange.requestBody.readBytes()) }
                val body = refusal?.toByteArray() ?: file?.readBytes()?.let { if (file.name.endsWith(".json")) ownUrls(it) else it }
                    ?: """{"error":"not found"}""".toByteArray()
                val type = if (file != null && !file.name.endsWith(".json") && file.extension.isNotEmpty()) {
                    java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                } else "application/json"
                exchange.responseHeaders.add("Content-Type", type)
                file?.takeIf { refusal == null }?.let { File("${it.path}.headers") }?.takeIf { it.isFile }?.forEachLine { line ->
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

    /**
     * The identity service's refusal of a sign-in whose credentials are not the account's: the answer [file]'s
     * `identification` (its `email.address` and `password`) against the request's `email` and `password` (as
     * `email.address`/`password.value`, or nested one level down as the partner's request sends them). The service
     * answers a refusal as an identity response that failed (`status`, `code`, `message`; the control plane's codes:
     * -3000 a field did not pass validation, -1000 invalid credentials). Null where the answer is no such account.
     */
    private fun signInRefusal(file: File, request: ByteArray): String? {
        if (!file.name.endsWith(".json")) return null
        val account = runCatching { JsonParser.parseString(file.readText()).asJsonObject.getAsJsonObject("identification") }.getOrNull()
        val password = account?.get("password")?.asString ?: return null
        val sent = runCatching { JsonParser.parseString(String(request, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: JsonObject()
        val credentials = sent.entrySet().map { it.value }.filterIsInstance<JsonObject>().firstOrNull { it.has("password") } ?: sent
        val email = text(credentials.get("email"), "address")
        val given = text(credentials.get("password"), "value")
        return when {
            email.isNullOrEmpty() || given.isNullOrEmpty() -> """{"status":"error","code":"-3000","message":"Enter your email address and password."}"""
            email != text(account.get("email"), "address") || given != password -> """{"status":"error","code":"-1000","message":"The email address or password is not correct."}"""
            else -> null
        }
    }

    /** A credential field: its text, or its object's [inner] text (`{"address": ...}`, `{"value": ...}`). */
    private fun text(field: JsonElement?, inner: String): String? = when {
        field == null || field.isJsonNull -> null
        field.isJsonObject -> field.asJsonObject.get(inner)?.takeIf { it.isJsonPrimitive }?.asString
        else -> field.asString
    }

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
