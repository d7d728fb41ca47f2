/*
 * Answers a 401 by refreshing tokens through the AuthComponent that Registry holds under the
 * request's X-API-Key, then resends the request once. Tokens are swapped only into headers the
 * failed request already carried, so a request that sent only Access-Token-Host gets no
 * Access-Token-Archtics header added.
 */
package tmx.network

import app.auth3.AuthComponent
import app.auth3.Registry
import app.mfa.AuthSource
import auth.AllTokensRefresher
import com.dranotix.authenticationsdk.TMApigeeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Authenticator that refreshes host and Archtics tokens
 */
class HostTokenAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request

        // By adding this header before and after we don't loop on refreshing tokens again
        val retry = originalRequest.header("RETRY")
        // Any RETRY value, even "false", marks a request this authenticator has already resent, so
        // a second 401 is handed back instead of being refreshed again.
        if (retry != null) {
            return null
        }

        // Get the request from the original, unmodified request
        val unmodifiedRequest = response.request

        val identifier = originalRequest.header("X-API-Key") ?: ""
        val identifiableComponent = Registry.registry[identifier]

        val authComponent = identifiableComponent as? AuthComponent ?: run {
            Timber.e("ParentComponent configured wrong")
            null
        }

        // Blocks OkHttp's calling thread until the refresh finishes; with no AuthComponent the
        // tokens stay null.
        val tokens = runBlocking(coroutineScope.coroutineContext) {
            if (authComponent == null) {
                null
            } else {
                val allRefresher = AllTokensRefresher(authComponent.createAuthFlow())
                allRefresher.fetchTokens(configuration)
            }
        }

        return unmodifiedRequest.newBuilder().apply {
            if (originalRequest.header("Access-Token-Host") != null) {
                tokens?.get(AuthSource.HOST)?.accessToken?.let {
                    header("Access-Token-Host", it)
                }
            }
            if (originalRequest.header("Access-Token-Archtics") != null) {
                tokens?.get(AuthSource.ARCHTICS)?.accessToken?.let {
                    header("Access-Token-Archtics", it)
                }
            }
            // Set even when no token was refreshed, so the resend goes out with its old tokens and
            // cannot loop.
            header("RETRY", "false")
        }.build()
    }
}
