package app.auth

import app.auth5.TokenRefresher
import app.mfa.AuthSource
import authdata.AuthDataSaver
import com.dranotix.authenticationsdk.AuthToken

internal class FederatedRefresher internal constructor(
    federatedRefreshRepository: TokenRefresher.TokenRefresherImpl,
    private val authDataSaver: AuthDataSaver
) {

    private val federatedRefreshRepository: TokenRefresher = federatedRefreshRepository

    suspend fun refreshToken(providerName: String, providerId: String): AuthToken? {
        // A non-null refreshed token is saved under ARCHTICS before returning; null saves nothing.
        return federatedRefreshRepository.refreshToken(providerName, providerId)?.also { authDataSaver.save(AuthSource.ARCHTICS, it) }
    }
}
