package tmx.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * With useMaxAge true responses are stored for 300 seconds, as "public, max-age=300".
 */
class CacheControlInterceptor (private val useMaxAge: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()!!
        var responseBuilder = chain.proceed(request).newBuilder()
        // This checks the request header, not the response; a request that sets its own
        // Cache-Control keeps the server's response header.
        if (request.header("Cache-Control") == null) {
            var control = "public"
            if (useMaxAge) {
                control = "$control, max-age=300"
            }
            responseBuilder = responseBuilder.header("Cache-Control", control)
        }
        responseBuilder = responseBuilder.removeHeader("Pragma")
        return responseBuilder.build()
    }
}
