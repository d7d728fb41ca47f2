package lorrilin.auth

import app.mfa.ApiError
import app.mfa.AuthResult
import app.mfa.AuthSource
import app.prefs.UserDetailsRepository.UserDetailsRequest
import authstore.AuthDataSchema
import com.dranotix.authenticationsdk.TMMemberInfo
import i40.h0_2

class UserDetailsFetchLambda(private val dependencies: LorriLinDependencies) {
    /**
     * Fetches member info with the stored LORRILIN access token, or fails without a request when
     * none is stored.
     */
    suspend operator fun invoke(scope: h0_2): AuthResult<ApiError, TMMemberInfo> {
        val token: String? = dependencies.authRepository.getToken(
            dependencies.apiKey,
            AuthSource.LORRILIN,
            AuthDataSchema.AuthDataKey.ACCESS_TOKEN
        )

        if (token != null) {
            val requestList = listOf<UserDetailsRequest>(
                UserDetailsRequest(
                    source = UserDetailsRequest.Source.LORRILIN,
                    headers = hashMapOf("access-token-lorrilin" to token),
                    id_token = null
                )
            )

            return dependencies.userDetailsRepository.fetchUserDetails(
                requestList
            )
        }
        t60.a_2.a.d("Token null")
        // Error code 0 marks a missing local token rather than a server error.
        return AuthResult.Failure(ApiError(0))
    }
}
