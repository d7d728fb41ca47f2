/*
 * Fetches LorriLin member info by reading the stored LORRILIN access token with the API key and,
 * when one exists, sending it to the user-details repository as a single source header, returning
 * that repository's result unchanged.
 */
package lorrilin.auth

import app.mfa.ApiError
import app.mfa.AuthResult
import app.mfa.AuthSource
import app.prefs.UserDetailsRepository.SourceHeaders
import authdata.AuthDataSchema
import com.dranotix.authenticationsdk.TMMemberInfo
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UserDetailsFetchLambda(private val dependencies: LorriLinDependencies) {
    /**
     * Fetches member info with the stored LORRILIN access token, or fails without a request when
     * none is stored.
     */
    suspend operator fun invoke(scope: CoroutineScope): AuthResult<ApiError, TMMemberInfo> {
        // The lookup is keyed by API key, source and key name, and null means no token is stored.
        val token: String? = dependencies.authRepository.getToken(
            dependencies.apiKey,
            AuthSource.LORRILIN,
            AuthDataSchema.AuthDataKey.ACCESS_TOKEN
        )

        if (token != null) {
            // Only the access token goes in the headers, and hmacId stays null.
            val requestList = listOf<SourceHeaders>(
                SourceHeaders(
                    sourceName = SourceHeaders.SourceType.LORRILIN,
                    headers = hashMapOf("access-token-lorrilin" to token),
                    hmacId = null
                )
            )

            return dependencies.userDetailsRepository.fetch(
                requestList
            )
        }
        Timber.d("Token null")
        return AuthResult.Failure(ApiError(0))
    }
}
