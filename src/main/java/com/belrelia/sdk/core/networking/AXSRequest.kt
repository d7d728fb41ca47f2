package com.belrelia.sdk.core.networking

import com.belrelia.sdk.core.BuildConfig
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Headers.Companion.toHeaders
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * This is a model class that holds request properties which is needed to make network calls and deliver results.
 * @property url the path the to actual API endpoint user want to execute the call on.
 * It can contain query parameters if needed.
 * It's a mandatory field
 * @property method the HTTP method to use to make the call.
 * It's a mandatory field
 * @property query the query parameters that are appended to the url.
 * It's an optional field
 * @property body the HTTP body property to send to the server if needed. It is sent as the UTF-8 bytes of its `toString()`.
 * It's an optional field
 * @property contentType the MIME type that is provided with the request wo the server.
 * It's only needed when providing a body.
 * It's an optional field
 * @property client the [OkHttpClient] when needed. It's an optional field by default but when used this should
 * be set on every call. Unless you know what you are doing please avoid setting this field it will be set from
 * default values
 * @property dataReader a block that instructs the [AXSCall] on how to read the response data in case of success
 * @property errorReader a block that instructs the [AXSCall] on how to read the error, the default implementation can
 * create axs standard [AXSApiError] in the case of server errors
 */
class AXSRequest<Data, Error>(
    val url : String,
    val method: Method,
    val query : HashMap<String, String> = HashMap(),
    val headers : HashMap<String, String> = HashMap(),
    val body: Any? = null,
    val contentType : String? = null,
    val dataReader: (InputStream) -> Data,
    val errorReader: (String, Int) -> Error?,
    var client: OkHttpClient = CLIENT_DEFAULT,
    var response: AXSResponse<Data, Error>? = null
) {

    /**
     * [Method] lists HTTP methods the [AXSRequest] can construct and attempt to execute
     */
    enum class Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    /**
     * Used for building the request with the given constructor and values.
     * @return a [Call] ready to be executed.
     */
    fun build(): Call {
        // This throws if url is not a valid http or https URL. The exception is caught in AXSCall
        // and turned into code -1.
        val httpUrl = url.toHttpUrl().newBuilder()
        query.forEach {
            httpUrl.addQueryParameter(it.key, it.value)
        }
        // An unparseable contentType also falls back to the JSON default.
        val contentTypeFinal = contentType?.toMediaTypeOrNull() ?: CONTENT_TYPE_DEFAULT
        val request = Request.Builder()
            .url(httpUrl.build())
            .method(method.name, body?.run {
                // A body of "{}" is sent as its two UTF-8 bytes with the chosen media type.
                toString().toByteArray().toRequestBody(contentTypeFinal)
            })
            .headers(headers.toHeaders())
            .build()

        return client.newCall(request)
    }

    companion object {

        private const val TIMEOUT_DEFAULT : Long = 30L

        private val CONTENT_TYPE_DEFAULT : MediaType = "application/json; charset=UTF-8".toMediaType()

        /**
         * One shared client is used by every request that does not set its own, so they share its
         * connection pool.
         */
        private val CLIENT_DEFAULT : OkHttpClient = getClient {  }

        /**
         * This method creates and returns a default [OkHttpClient] client.
         * For the internal networking layers to read and write data from and to the server
         * It basically sets up default timeout configurations and a logger
         * @param configure an optional configuration lambda that is executed latest
         */
        fun getClient(configure : (OkHttpClient.Builder.() -> Unit)? = null) : OkHttpClient {
            // Zero disables the separate connect, read and write timeouts. The whole call is still
            // limited to TIMEOUT_DEFAULT, 30 seconds.
            val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(0L, TimeUnit.SECONDS)
                .writeTimeout(0L, TimeUnit.SECONDS)
                .readTimeout(0L, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT_DEFAULT, TimeUnit.SECONDS)

            // Body-level logging prints full requests and responses, so it is only added in debug
            // builds.
            if (BuildConfig.DEBUG) {
                clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
            // This runs after the defaults are set, so it can override the timeouts or add more
            // interceptors.
            configure?.invoke(clientBuilder)
            return clientBuilder.build()
        }

        /**
         * The Default data reader that returns a [String] as the result if the request was a success
         */
        val defaultReader = { input: InputStream ->
            input.bufferedReader().use {
                it.readText()
            }
        }

        /**
         * The Default error reader that returns a [AXSApiError] as the error if the request failed
         */
        val defaultErrorReader : (String, Int) -> AXSApiError = { res : String , code : Int ->
            AXSApiError().apply { parse(res, code) }
        }
    }

    /**
     * Creates a request that delivers the given [response] without making a network call
     */
    constructor(response: AXSResponse<Data, Error> ) : this(
        url = "",
        method = Method.GET,
        dataReader = {
            response.data!!
        },
        errorReader = { _: String, _: Int ->
            response.error
        },
        response = response
    )

    /**
     * Takes a result directly. A request built this way never touches the network, because AXSCall
     * returns the stored response first.
     */
    constructor(
        data: Data?,
        error: Error?,
        responseCode: Int
    ) : this(AXSResponse(data, error, responseCode))
}
