/*
 * Swaps a refresh token for a new AuthToken. TokenRefreshClient builds device headers, posts the
 * token in a one-key body through RefreshApi, and returns the parsed AuthToken. The client and the
 * Retrofit interface are both nested inside TokenRefresher.
 */
package auth.token

import com.dranotix.authenticationsdk.AuthToken
import device.HeaderBuilder
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

/**
 * The interface declares no members of its own.
 */
interface TokenRefresher {

    class TokenRefreshClient(
        private val service: RefreshApi,
        private val headersBuilder: HeaderBuilder
    ) : TokenRefresher {
        suspend fun refresh(
            refreshToken: String,
            countryCode: String,
            apiKey: String,
            advertisingId: String,
            userAgent: String,
            deviceType: String,
        ): AuthToken? {
            val body = mapOf("refreshToken" to refreshToken)
            val headers = headersBuilder.buildHeaders(
                countryCode,
                apiKey,
                advertisingId,
                userAgent,
                deviceType
            )
            // Failures are logged through Timber and turned into null, so a null result means the
            // request or parsing failed.
            return try {
                service.refreshToken(headers, body)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Unlike LogoutApi, this declares a non-null return.
     */
    interface RefreshApi {
        @POST("accounts/refresh")
        suspend fun refreshToken(
            @HeaderMap headers: Map<String, String?>,
            @Body body: Map<String, String>
        ): AuthToken
    }
}
