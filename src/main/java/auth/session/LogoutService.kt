/*
 * Retrofit GET to connect/endsession passing the ID token and post-logout redirect as query
 * parameters.
 */
package auth.session

import retrofit2.http.GET
import retrofit2.http.Query

interface LogoutService {
    @GET("connect/endsession")
    suspend fun endSession(
        @Query("id_token_hint") idToken: String,
        @Query("post_logout_redirect_uri") postLogoutRedirectUri: String
    )
}
