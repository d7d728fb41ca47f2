package com.belrelia.sdk.core.api

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Base of the SDK's APIs: builds each endpoint's URL on the host of its [ApiType] (or on the
 * stand-in server given by the `standin.baseUrl` system property, under the type's name), adds the
 * parameters every request carries and reads and writes JSON with [gson].
 */
abstract class BaseApi<T : ApiDelegate>(protected val apiDelegate: T) {
    companion object {
        const val QUERY_ACCESS_TOKEN = "access_token"
        const val QUERY_CLIENT_ID = "client_id"
        const val QUERY_CLIENT_SECRET = "client_secret"
        const val QUERY_REGION = "regionId"
        const val HEADER_CONTENT_TYPE = "Content-Type"

        /** The delegate the SDK's settings hand over; APIs made without one use it. */
        @JvmStatic
        lateinit var delegate: ApiDelegate
            private set

        @JvmStatic
        fun init(delegate: ApiDelegate) {
            this.delegate = delegate
        }
    }

    protected val gson: Gson by lazy { configureGson(GsonBuilder()).create() }

    protected open fun configureGson(builder: GsonBuilder): GsonBuilder = builder

    protected fun buildUrl(type: ApiType, endpoint: String, vararg args: Any?): String {
        val host = System.getProperty("standin.baseUrl")?.let { it.trimEnd('/') + "/axs/" + type.name.lowercase() }
            ?: apiDelegate.hostResolver.getHost(type, apiDelegate.env)
        return host.trimEnd('/') + "/" + endpoint.format(*args)
    }

    /** The client's id on every request. */
    protected fun <D, E> AXSRequest<D, E>.addRequiredParameters(): AXSRequest<D, E> = apply {
        query.getOrPut(QUERY_CLIENT_ID) { apiDelegate.clientId }
    }

    @JvmName("withRequiredParameters")
    protected fun <D, E> addRequiredParameters(request: AXSRequest<D, E>) = request.addRequiredParameters()

    /** Reads the response body as a [T] with this API's [gson]. */
    protected inline fun <reified T> genericReader(input: InputStream): T =
        gson.fromJson(JsonReader(InputStreamReader(input)), T::class.java)

    /**
     * A request to the endpoint at [position] (its `%s` filled with [requestValues]) on the host of
     * [apiType], with [parameters] as its query; errors read as [AXSApiError].
     */
    protected fun <D> request(
        apiType: ApiType = ApiType.Web,
        position: String,
        method: AXSRequest.Method,
        parameters: HashMap<String, String> = HashMap(),
        vararg requestValues: Any?,
        deserializer: (InputStream) -> D
    ): AXSRequest<D, AXSApiError> = request(apiType, position, method, parameters, *requestValues,
        deserializer = deserializer, errorDecoder = AXSRequest.defaultErrorReader)

    /** As the other [request], with errors read by [errorDecoder]. */
    protected fun <D, E> request(
        apiType: ApiType = ApiType.Web,
        position: String,
        method: AXSRequest.Method,
        parameters: HashMap<String, String> = HashMap(),
        vararg requestValues: Any?,
        deserializer: (InputStream) -> D,
        errorDecoder: (String, Int) -> E?
    ): AXSRequest<D, E> = AXSRequest(
        url = buildUrl(apiType, position, *requestValues),
        method = method,
        query = parameters,
        dataReader = deserializer,
        errorReader = errorDecoder
    )

    protected fun Any.toJson(): String = gson.toJson(this)

    @JvmName("jsonOf")
    protected fun toJson(value: Any): String = value.toJson()
}
