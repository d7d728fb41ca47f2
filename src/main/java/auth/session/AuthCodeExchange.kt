/*
 * Exchanges an authorization code for tokens: AuthCodeExchangeImpl builds a grant form, partly
 * filled from the LorriLin value, posts it through the Retrofit AuthCodeService to connect/token,
 * and maps the returned LorriLinToken into an AuthToken. Request and mapping failures are logged
 * with Timber and become a null result rather than an exception.
 */
package auth.session

import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.LorriLin
import com.dranotix.authenticationsdk.LorriLinToken
import java.net.URLEncoder
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import util.encodeFormParameters

interface AuthCodeExchange {

    interface AuthCodeService {
        @POST("connect/token")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        suspend fun requestToken(@Body body: RequestBody): LorriLinToken?
    }

    class AuthCodeExchangeImpl(
        private val service: AuthCodeService,
        private val lorriLin: LorriLin
    ) : AuthCodeExchange {
        /**
         * Returns null when requestToken throws (logged), when it returns null (not logged), or
         * when building the AuthToken throws (logged).
         */
        suspend fun exchangeCode(code: String?, codeVerifier: String?): AuthToken? {
            // mutableMapOf keeps insertion order, so with both LorriLin parts set the fields run
            // grant_type, code, redirect_uri, client_id, code_verifier; code and codeVerifier may
            // be stored as null.
            val map = mutableMapOf<String, String?>()
            map["grant_type"] = "authorization_code"
            map["code"] = code

            lorriLin.secondPart?.let { secondPart ->
                map["redirect_uri"] = URLEncoder.encode(secondPart, "utf-8")
            }
            lorriLin.firstPart?.let { firstPart ->
                map["client_id"] = firstPart
            }
            map["code_verifier"] = codeVerifier

            val formBody = encodeFormParameters(map)
            val requestBody = formBody.toRequestBody("text/plain".toMediaType())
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
                    return null
                }
            }
        }

    }
}
