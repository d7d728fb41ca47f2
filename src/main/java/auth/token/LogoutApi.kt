/*
 * Declares a Retrofit POST to accounts/signout that takes caller-built headers and a JSON string
 * map, and returns a nullable LogoutResponse.
 */
package auth.token

import com.dranotix.authenticationsdk.internal.modernaccounts.data.LogoutResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LogoutApi {
    @POST("accounts/signout")
    suspend fun signOut(
        @HeaderMap headers: Map<String, String?>,
        @Body body: Map<String, String>
    ): LogoutResponse?
}
