/*
 * Refreshes a federated token through the wrapped refresher and, when one comes back, persists it
 * under the ARCHTICS source before returning it.
 */
package app.auth

import app.auth5.TokenRefresher
import app.mfa.AuthSource
import auth.token2.AuthDataSaver
import com.dranotix.authenticationsdk.AuthToken

internal class FederatedRefresher internal constructor(
    federatedRefreshRepository: TokenRefresher.TokenRefresherImpl,
    private val authDataSaver: AuthDataSaver
) {

    private val federatedRefreshRepository: TokenRefresher.TokenRefresherImpl = federatedRefreshRepository

    suspend fun refreshToken(providerName: String, providerId: String): AuthToken? {
        // A null refresh result skips saving and is returned as null.
        return federatedRefreshRepository.refreshToken(providerName, providerId)?.also { authDataSaver.saveToken(AuthSource.ARCHTICS, it) }
    }
}
