package auth

import app.crypto.AuthRepository
import app.mfa.AuthSource
import auth.data.AuthDataSaver
import auth.storage.AuthDataSchema
import auth.token.TokenRefresher
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData

/**
 * Handles token refresh operations for Modern Accounts.
 * This class fetches new tokens from the refresh repository for the given AuthSource
 * and then saves the returned token object.
 */
class TokenRefreshCoordinator(
    private val authRepository: AuthRepository,
    private val refreshRepository: TokenRefresher.TokenRefreshClient,
    private val authDataSaver: AuthDataSaver,
    private val consumerKey: String,
    private val data: ModernAccountsData,
) {
    /**
     * Returns null when the refresh client returns null; nothing is saved in that case, so the
     * stored tokens stay as they were.
     */
    suspend fun refreshToken(authSource: AuthSource, clientSecret: String): AuthToken? {
        // A missing refresh token is sent as an empty string rather than skipping the request.
        val refreshToken = authRepository.read(consumerKey, authSource, AuthDataSchema.AuthDataKey.REFRESH_TOKEN) ?: ""

        val refreshedTokens = refreshRepository.refresh(
            refreshToken = refreshToken,
            context = authSource.toString(),
            clientSecret = clientSecret,
            clientId = data.a,
            placementId = data.w ?: "",
            integratorId = data.v ?: ""
        )

        refreshedTokens?.let {
            authDataSaver.save(authSource, it)
        }
        return refreshedTokens
    }
}
