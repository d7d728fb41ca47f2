package net.lanrifen

import app.mode.ModeProvider
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class EnvironmentRoutingInterceptor @Inject constructor(
    val environmentProvider: ModeProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val oldRequestHttpUrl = oldRequest.url

        val buildMode = environmentProvider.mode
        // Only scheme and host are compared, so user info on the request is dropped from the
        // rebuilt URL, and a rerouted request takes the port of the configured URL.
        var currentEnvironmentUrl = "${oldRequestHttpUrl.scheme}://${oldRequestHttpUrl.host}"

        // Point requests aimed at the current build mode's hosts to the default build mode's hosts.
        currentEnvironmentUrl = when (currentEnvironmentUrl) {
            // Each branch matches only when the configured URL is exactly scheme plus host, with
            // no trailing slash.
            buildMode.accountsApiUrl -> {
                environmentProvider.defaultMode.accountsApiUrl
            }
            buildMode.nhlApiUrl -> {
                environmentProvider.defaultMode.nhlApiUrl
            }
            buildMode.configApiUrl -> {
                environmentProvider.defaultMode.configApiUrl
            }
            else -> {
                "$currentEnvironmentUrl:${oldRequestHttpUrl.port}"
            }
        }

        // Keeps the encoded path and appends the encoded query, so encoded characters in the query
        // are preserved verbatim.
        val newUrl = currentEnvironmentUrl +
            oldRequestHttpUrl.encodedPath +
            (oldRequestHttpUrl.encodedQuery?.let { "?$it" } ?: "")

        val updatedRequest = oldRequest
            .newBuilder()
            .url(newUrl)
            .build()

        // OkHttp interceptors may only throw IOException safely, so other exceptions are wrapped
        // to reach the call's failure path.
        return try {
            chain.proceed(updatedRequest)
        } catch (exception: Exception) {
            throw IOException(exception)
        }
    }
}
