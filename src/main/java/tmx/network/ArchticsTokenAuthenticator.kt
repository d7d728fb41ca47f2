package tmx.network

import app.auth.FederatedTokenFetcher
import app.auth3.Registry
import app.auth3.SessionComponent
import app.mfa.AuthSource
import com.dranotix.authenticationsdk.TMApigeeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Authenticator that fetches federated tokens and retries the request with a fresh Archtics token
 */
class ArchticsTokenAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig
) : Authenticator {

    /**
     * OkHttp calls this after a 401. Returning null gives up and hands the 401 back to the caller;
     * a returned request is sent in its place.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request

        // By adding this header before and after we don't loop on refreshing tokens again
        val retry = originalRequest.header("RETRY")
        // Any value counts, not just "false": a request that already carries RETRY has been
        // retried once, so a second 401 ends here.
        if (retry != null) {
            return null
        }

        // Get the request from the original, unmodified request
        val unmodifiedRequest = response.request

        val identifier = originalRequest.header("X-API-Key") ?: ""
        // The X-API-Key header selects the component; a missing header becomes an empty key looked
        // up as is.
        val identifiableComponent = Registry.registry[identifier]

        val sessionComponent = (identifiableComponent as? SessionComponent)
            ?: run {
                Timber.e("ParentComponent is wrong configured")
                return null
            }

        // Blocks the OkHttp thread until the fetch finishes, using the scope's context.
        val response = runBlocking(coroutineScope.coroutineContext) {

            FederatedTokenFetcher(sessionComponent.createRepository()).fetchTokens(configuration)
        }

        response?.let {
            // With no Archtics token in the result there is nothing to retry with, so the 401
            // stands.
            val archticsToken = it[AuthSource.ARCHTICS] ?: return null
            return unmodifiedRequest.newBuilder()
                .header("Access-Token-Archtics", archticsToken.accessToken)
                .header("RETRY", "false")
                .build()
        }

        return null
    }
}
