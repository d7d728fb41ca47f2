package tmx.network

import app.auth.setup.RefreshTokenContainer
import app.mfa.AuthSource
import com.dranotix.authenticationsdk.TMApigeeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that refreshes the LorriLin token
 */
class RefreshTokenAuthenticator(
    private val coroutineScope: CoroutineScope,
    private val configuration: TMApigeeConfig,
    private val refreshTokenContainer: RefreshTokenContainer
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request

        // By adding this header before and after we don't loop on refreshing tokens again
        val existingRetry = originalRequest.header("RETRY")
        if (existingRetry != null) {
            return null
        }

        // Get the request from the original, unmodified request
        val unmodifiedRequest = response.request

        // Blocks the calling OkHttp thread until the fetch returns; a null source gives a null
        // response and no retry.
        val response = runBlocking(coroutineScope.coroutineContext) {
            refreshTokenContainer.source?.fetchTokens(configuration)
        }

        response?.let {
            // No LORRILIN token in the result means the 401 is passed back unchanged.
            val lorriLinToken = it[AuthSource.LORRILIN] ?: return null
            // Rebuilt from the failed request so its other headers are kept; RETRY marks it so a
            // second 401 stops.
            return unmodifiedRequest.newBuilder()
                .header("access-token-lorrilin", lorriLinToken.accessToken)
                .header("RETRY", "false")
                .build()
        }

        return null
    }
}
