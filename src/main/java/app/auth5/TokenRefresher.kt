package app.auth5

import authdata.AuthDataSchema
import authdata.AuthDataSchema.AuthDataKey
import util.encodeFormParameters
import timber.log.Timber
import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.FederatedLoginResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

interface TokenRefresher {
    class TokenRefresherImpl(
        authRepository: AuthDataSchema.AuthDataDao,
        private val apiKey: String,
        private val service: TokenService
    ) : TokenRefresher {

        /**
         * The field is widened to the interface type, while the constructor still asks for the
         * concrete implementation.
         */
        private val authRepository: AuthDataSchema = authRepository

        suspend fun refreshToken(
            clientSecret: String,
            clientId: String
        ): AuthToken? {
            // Without a stored refresh token for this API key under the ARCHTICS source, nothing
            // is sent and null is returned.
            val refreshToken = authRepository.getToken(
                apiKey, AuthSource.ARCHTICS, AuthDataKey.REFRESH_TOKEN
            ) ?: run {
                Timber.d("No refresh Token")
                return null
            }
            // The four fields are posted as a form, which is the standard OAuth 2.0 refresh_token
            // grant.
            val map = mapOf(
                "refresh_token" to refreshToken,
                "grant_type" to "refresh_token",
                "client_secret" to clientSecret,
                "client_id" to clientId,
            )
            // Any exception thrown by the call other than cancellation, including a network or
            // parsing failure, is swallowed and turned into null, so callers can't tell a failed
            // refresh from a refused one. Cancellation is passed on.
            return runCatching {
                service.requestToken(
                    encodeFormParameters(map).toRequestBody("text/plain".toMediaTypeOrNull()),
                    url = "https://auth.example/oauth/token"
                )?.let {
                    // access token, refresh token, empty id token, no extra data, not flagged, expiry
                    AuthToken(
                        it.accessToken,
                        it.refreshToken,
                        "",
                        null,
                        false,
                        it.expiresAt
                    )
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        }
    }

    interface TokenService {
        /**
         * This fixed header declares the body as form-encoded, whatever media type the RequestBody
         * itself carries.
         */
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST
        suspend fun requestToken(
            @Body body: RequestBody,
            @Url url: String
        ): FederatedLoginResponse?
    }
}
