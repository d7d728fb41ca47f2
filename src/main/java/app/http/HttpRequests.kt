package app.http

import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import api.ApiException
import com.urbanairship.UAirship
import com.urbanairship.json.JsonValue
import connection.ConnectionOpener
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import network.HttpResponse
import network.JsonConverter
import network.RequestBody
import network.RequestException
import network.StreamUtils

class HttpRequests {

    /**
     * Executes a request.
     *
     * @param url The request's URL.
     * @param method The request's method.
     * @param headers The request's headers.
     * @param body The optional request's body.
     * @param followRedirects A boolean indicating if redirects should be followed.
     * @param parser The response body parser.
     * @return An HttpResponse.
     * @throws RequestException If the request URL could not be built.
     * @throws IOException If there was a network error.
     * @throws ParseException If there was an error with the response body parser.
     */
    @Throws(ApiException::class, IOException::class, ParseException::class, RequestException::class)
    fun <T> execute(
        url: Uri,
        method: String,
        headers: LinkedHashMap<String, String>,
        body: RequestBody?,
        followRedirects: Boolean,
        parser: JsonConverter<T>
    ): HttpResponse<T> {
        // The URI is re-parsed as a java.net.URL so that a malformed address surfaces as a
        // RequestException before any connection is opened.
        val requestUrl: URL
        try {
            requestUrl = URL(url.toString())
        } catch (e: MalformedURLException) {
            throw RequestException("Failed to build URL", e)
        }

        var conn: HttpURLConnection? = null
        try {
            // The cast assumes the opener returns an HTTP connection; any other URL scheme fails
            // here with a ClassCastException.
            conn = ConnectionOpener.open(UAirship.b(), requestUrl) as HttpURLConnection

            // Defaults
            conn!!.requestMethod = method
            conn.doInput = true
            conn.useCaches = false
            // Both timeouts are in milliseconds: 60 * 1000 gives one minute for connecting and one
            // minute between reads.
            conn.connectTimeout = 60 * 1000
            conn.readTimeout = 60 * 1000
            conn.allowUserInteraction = false
            conn.instanceFollowRedirects = followRedirects

            // Headers
            for ((key, value) in headers) {
                conn.setRequestProperty(key, value)
            }

            if (body != null) {
                val gzipContent: Boolean = body.gzip
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", body.contentType)
                if (gzipContent) {
                    conn.setRequestProperty("Content-Encoding", "gzip")
                }

                // Opening the output stream sends the request; the stream is closed by use()
                // before the response is read.
                conn.getOutputStream().use { out ->
                    StreamUtils.write(out!!, body.content, gzipContent)
                }
            }

            var responseBody: String = ""
            // getInputStream throws for error statuses, so the body is then read from the error
            // stream instead; an IOException from that read is not caught.
            try {
                responseBody = StreamUtils.read(conn.getInputStream())
            } catch (ioe: IOException) {
                responseBody = StreamUtils.read(conn.getErrorStream())
            }
            val flattenedHeaders: LinkedHashMap<String?, String?> =
                flattenHeaders(conn.getHeaderFields())
            // Status and headers are read after the body has been consumed; the parser gets the
            // same flattened map stored in the response.
            val result: T = parser.convert(conn.getResponseCode(), flattenedHeaders, responseBody)
            return HttpResponse<T>(conn.getResponseCode(), result, responseBody, flattenedHeaders)
        } finally {
            // Runs on success and on every exception, so a connection that was opened is always
            // disconnected.
            conn?.disconnect()
        }
    }

    companion object {
        /**
         * Turns each header's list of values into one string: empty, the single value,
         * or a JSON array of all values.
         */
        @JvmStatic
        fun flattenHeaders(headers: Map<String?, List<String?>>): LinkedHashMap<String?, String?> {
            // Sized from the header count; the status line arrives from HttpURLConnection under a
            // null key, hence the nullable key type.
            val flattenedHeaders: LinkedHashMap<String?, String?> =
                LinkedHashMap<String?, String?>(headers.size)

            for ((key, value) in headers) {
                val flattenedValue: String?
                if (value.isEmpty()) {
                    flattenedValue = ""
                } else if (value.size > 1) {
                    // Example: two values "a" and "b" become the JSON text ["a","b"], while one
                    // value "a" stays the bare string a.
                    flattenedValue = JsonValue.B(value).toString()
                } else {
                    flattenedValue = value.first()
                }

                flattenedHeaders.put(key, flattenedValue)
            }

            return flattenedHeaders
        }

        @JvmField
        var getIBinderMethod: Method? = null

        @JvmField
        var putIBinderMethod: Method? = null

        /**
         * Reads an [IBinder] from the bundle or via a
         * reflective call if not supported natively, such as pre-JBMR2 devices.
         *
         * @param bundle The bundle.
         * @param key The key.
         * @return The `IBinder` value, or `null` if none had been put or it could not be read.
         */
        @JvmStatic
        fun getBinderCompat(bundle: Bundle, key: String?): IBinder? {
            // From API 18 the bundle supports binders directly and reflection is skipped.
            if (AndroidVersion.sdkInt >= 18) {
                return bundle.getBinder(key)
            }
            // The looked-up method is cached in the companion, so the lookup happens once per
            // process unless it fails.
            if (getIBinderMethod == null) {
                try {
                    getIBinderMethod =
                        Bundle::class.java.getMethod("getIBinder", String::class.java)
                    getIBinderMethod!!.setAccessible(true)
                } catch (e: NoSuchMethodException) {
                    Logger.warn("Failed to retrieve getIBinder method", e)
                    // A missing method leaves the cache null, so the lookup is retried on the next
                    // call.
                    return null
                }
            }

            try {
                return getIBinderMethod!!.invoke(bundle, key) as IBinder?
            } catch (e: InvocationTargetException) {
                Logger.warn("Failed to invoke getIBinder via reflection", e)
            } catch (e: IllegalAccessException) {
                Logger.warn("Failed to invoke getIBinder via reflection", e)
            } catch (e: IllegalArgumentException) {
                Logger.warn("Failed to invoke getIBinder via reflection", e)
            }

            // Reached only after a reflective call fails; the failure is logged and reported as
            // null.
            return null
        }

        /**
         * Writes an [IBinder] to the bundle value or via a
         * reflective call if not supported natively, such as pre-JBMR2 devices.
         *
         * @param bundle The bundle.
         * @param key The key.
         * @param value The `IBinder` value or `null`.
         */
        @JvmStatic
        fun putBinderCompat(bundle: Bundle, key: String?, value: Binder?) {
            // Same version split as getBinderCompat; failures below API 18 are logged and the
            // bundle is left unchanged.
            if (AndroidVersion.sdkInt >= 18) {
                bundle.putBinder(key, value)
            } else {
                if (putIBinderMethod == null) {
                    try {
                        putIBinderMethod =
                            Bundle::class.java.getMethod(
                                "putIBinder",
                                String::class.java,
                                IBinder::class.java
                            )
                        putIBinderMethod!!.setAccessible(true)
                    } catch (e: NoSuchMethodException) {
                        Logger.warn("Failed to retrieve putIBinder method", e)
                        return
                    }
                }

                try {
                    putIBinderMethod!!.invoke(bundle, key, value)
                } catch (e: InvocationTargetException) {
                    Logger.warn("Failed to invoke putIBinder via reflection", e)
                } catch (e: IllegalAccessException) {
                    Logger.warn("Failed to invoke putIBinder via reflection", e)
                } catch (e: IllegalArgumentException) {
                    Logger.warn("Failed to invoke putIBinder via reflection", e)
                }
            }
        }

        /**
         * Throws a [NullPointerException] carrying [message] when [value] is null.
         */
        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            // The message may be null, giving an exception with no detail text.
            if (value == null) {
                throw NullPointerException(message)
            }
        }
    }
}
