/*
 * Checks connectivity before a request leaves. When there is no ConnectivityManager, or no network
 * is connected or connecting, it rewrites the request so that only OkHttp's cache answers it,
 * accepting a cached response of any age.
 */
package tmx.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import okhttp3.Interceptor
import okhttp3.Response

class OfflineCacheInterceptor(private val context: Context): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var request = chain.request()!!
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        // A null active network counts as offline.
        if (cm == null || activeNetwork?.isConnectedOrConnecting != true) {
            request = request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + Integer.MAX_VALUE).removeHeader("Pragma")
                .build()
        }
        return chain.proceed(request)!!
    }
}
