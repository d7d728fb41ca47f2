package auth

import app.mfa.AuthSource
import auth.token2.AuthDataSaver
import authdata.AuthDataSchema
import auth.token.TokenRefresher
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData

/**
 * Handles token refresh operations for Modern Accounts.
 * This class fetches new tokens from the refresh repository for the given AuthSource
 * and then saves the returned token object.
 */
class TokenRefreshCoordinator(
    private val authRepository: AuthDataSchema,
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
        val refreshToken = authRepository.getToken(consumerKey, authSource, AuthDataSchema.AuthDataKey.REFRESH_TOKEN) ?: ""

        val refreshedTokens = refreshRepository.refresh(
            refreshToken,
            authSource.toString(),
            clientSecret,
            data.clientId,
            data.placementId ?: "",
            data.integratorId ?: ""
        )

        refreshedTokens?.let {
            authDataSaver.saveToken(authSource, it)
        }
        return refreshedTokens
    }
}
