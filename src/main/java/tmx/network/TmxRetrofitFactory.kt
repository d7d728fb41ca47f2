/*
 * Builds a Retrofit instance whose base URL is chosen by region and environment, with a system
 * property overriding both. Its OkHttp client uses an on-disk cache, the two cache interceptors
 * and the authenticator given on the Builder. Settings are read once from a Builder whose fields
 * default to US Production, a default Moshi, a pass-through authenticator and an IO scope. Each
 * createRetrofit call builds a fresh client.
 */
package tmx.network

import android.content.Context
import com.squareup.moshi.Moshi
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class TmxRetrofitFactory(builder: Builder) {

    internal val environment = builder.environment
    internal val region = builder.region
    internal val moshi = builder.moshi
    private val apigeeConfig = builder.apigeeConfig
    private val authenticator = builder.authenticator
    internal val coroutineScope = builder.coroutineScope

    /**
     * UK Staging goes to the production host while US Staging uses the test gateway; UK
     * Development and Test share the preproduction host. The stand-in server's address, when set,
     * takes the place of every host.
     */
    private fun getDomain() = System.getProperty("standin.baseUrl") ?: when (region) {
        // The when must cover every enum value, so a new region or environment fails to compile
        // until it is given a host.
        TMXDeploymentRegion.US -> when (environment) {
            TMXDeploymentEnvironment.Production -> "https://app.example/tmx-prod/v1/"
            TMXDeploymentEnvironment.Preproduction -> "https://app.example/tmx-preprod/v1/"
            TMXDeploymentEnvironment.Staging -> "https://gateway-test.example/tmx-prod/v1/"
            TMXDeploymentEnvironment.Test, TMXDeploymentEnvironment.Development -> "https://gateway-test.example/tmx-preprod/v1/"
        }
        TMXDeploymentRegion.UK -> when(environment) {
            TMXDeploymentEnvironment.Production, TMXDeploymentEnvironment.Staging -> "https://app-uk.example/tmx-prod/v1/"
            TMXDeploymentEnvironment.Preproduction, TMXDeploymentEnvironment.Development, TMXDeploymentEnvironment.Test -> "https://app-uk.example/tmx-preprod/v1/"
        }
    }

    fun createRetrofit(context: Context, caching: Boolean = false): Retrofit {

        val baseUrl = getDomain()

        // The cache lives in an "http-cache" folder under the app's cache directory, so clients
        // from repeated calls share stored responses.
        val client = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http-cache"), Integer.MAX_VALUE.toLong()))
            .build()
            .newBuilder()
            .apply {
                // As a network interceptor it rewrites responses before the cache stores them. The
                // offline interceptor runs as an application interceptor ahead of the cache, so
                // its only-if-cached request is answered from that cache.
                addNetworkInterceptor(CacheControlInterceptor(caching))
                addInterceptor(
                    OfflineCacheInterceptor(context)
                )
                // Runs on 401 responses; with the default pass-through authenticator nothing is
                // retried.
                authenticator(authenticator)
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    class Builder {
        init {
            // The built instance is not kept
            Retrofit.Builder()
                .baseUrl("https://app.example/")
                .build()
        }

        internal var environment: TMXDeploymentEnvironment = TMXDeploymentEnvironment.Production
        internal var region: TMXDeploymentRegion = TMXDeploymentRegion.US
        internal var moshi = Moshi.Builder().build()
        internal var apigeeConfig: TMApigeeConfig? = null
        internal var authenticator: Authenticator = PassThroughAuthenticator
        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the others in the scope.
         */
        internal var coroutineScope: CoroutineScope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO)

        object PassThroughAuthenticator : Authenticator {
            // Adds no credentials, so a 401 is returned to the caller as it is.
            override fun authenticate(route: Route?, response: Response): Request? {
                return null
            }
        }

    }
}
