/*
 * Trades the stored refresh token for fresh tokens: RefreshTokenExchangeImpl reads the LORRILIN
 * refresh token for its consumer key from the auth data store, posts a refresh_token grant to
 * connect/token through the Retrofit RefreshTokenService, and converts the LorriLinToken reply
 * into an AuthToken. Request and mapping failures are logged with Timber and yield null instead of
 * an exception.
 */
package auth.session

import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.LorriLin
import com.dranotix.authenticationsdk.LorriLinToken
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.mfa.AuthSource
import authdata.AuthDataSchema
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import util.encodeFormParameters

interface RefreshTokenExchange {

    interface RefreshTokenService {
        @POST("connect/token")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        suspend fun requestToken(@Body body: RequestBody): LorriLinToken?
    }

    class RefreshTokenExchangeImpl(
        private val service: RefreshTokenService,
        private val consumerKey: String,
        authRepository: AuthDataSchema.AuthDataDao,
        private val lorriLin: LorriLin
    ) : RefreshTokenExchange {
        private val authRepository: AuthDataSchema = authRepository

        suspend fun refreshToken(): AuthToken? {
            val refreshToken = authRepository.getToken(
                consumerKey, AuthSource.LORRILIN,
                AuthDataSchema.AuthDataKey.REFRESH_TOKEN
            )

            // With no stored refresh token the method returns null before any request is built or
            // sent.
            refreshToken ?: return null

            // Insertion order is kept, so the form reads grant_type, refresh_token, then client_id
            // when present; unlike the code exchange, every value here is non-null.
            val map = mutableMapOf<String, String>()
            map["grant_type"] = "refresh_token"
            map["refresh_token"] = refreshToken
            // client_id is omitted entirely when lorriLin has none.
            lorriLin.firstPart?.let { firstPart ->
                map["client_id"] = firstPart
            }

            val formBody = encodeFormParameters(map)
            val requestBody = formBody.toRequestBody("text/plain".toMediaType())
            // A null reply from requestToken passes through the safe call as null without being
            // logged.
            return try {
                service.requestToken(requestBody)
            } catch (exception: Exception) {
                Timber.e(exception)
                null
            }?.let { it ->
                try {
                    AuthToken(
                        it.accessToken,
                        it.refreshToken,
                        it.idToken,
                        null,
                        false,
                        it.expiresAt
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                    // Returns from refreshToken itself, which works because let is inline.
                    return null
                }
            }
        }

    }
}
