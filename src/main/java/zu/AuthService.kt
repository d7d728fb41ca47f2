/*
 * Declares the Retrofit calls for signing in and registering; each suspends and takes its
 * Authorization header value from the caller.
 */
package zu

import app.account.model.RegistrationPayload
import app.account.model.TokenResponse
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthService {
    /**
     * Sent as a form body; username and password may be null, and Retrofit leaves null fields out
     * of the form.
     */
    @FormUrlEncoded
    @POST("oauth/v2/token")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Header("Authorization") authorization: String
    ): TokenResponse

    @POST("rest/v1")
    suspend fun register(
        @Body body: RegistrationPayload,
        @Header("Authorization") authorization: String
    )
}
