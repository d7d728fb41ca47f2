package auth

import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import authdata.FederatedTokenSource
import app.authflow.AuthFlow

/**
 * Refreshes the authentication tokens of all configured Modern Accounts sources.
 */
class AllTokensRefresher(
    private val tokenRefreshComponent: AuthFlow
) : FederatedTokenSource {

    /**
     * Fetches tokens from all configured authentication sources.
     */
    override suspend fun fetchTokens(config: TMApigeeConfig): Map<AuthSource, AuthToken?> {
        // Only sources present in the config get a key; a present key with a null value means that
        // source's refresh returned null.
        val tokens: MutableMap<AuthSource, AuthToken?> = emptyMap<AuthSource, AuthToken?>()
            .toMutableMap()

        val clientSecret = config.base.title ?: ""

        // Retrieve token from the ARCHTICS auth provider
        config.modernAccounts?.tertiaryData?.let { archticsData ->
            tokenRefreshComponent.data = archticsData
            // The builder is shared and mutated, so data must be set before each build and these
            // blocks must not run concurrently.
            val refresher: TokenRefreshCoordinator = tokenRefreshComponent.build().createAccountsData()

            // ARCHTICS uses the builder's data set just above; the context sent is
            // AuthSource.ARCHTICS.toString().
            tokens[AuthSource.ARCHTICS] = refresher.refreshToken(
                authSource = AuthSource.ARCHTICS, // Correct source for this block
                clientSecret = clientSecret
            )
        }

        // Retrieve token from the HOST auth provider
        config.modernAccounts?.primaryData?.let { hostData ->
            tokenRefreshComponent.data = hostData
            val refresher: TokenRefreshCoordinator = tokenRefreshComponent.build().createAccountsData()

            tokens[AuthSource.HOST] = refresher.refreshToken(
                authSource = AuthSource.HOST, // Correct source for this block
                clientSecret = clientSecret
            )
        }

        // Retrieve token from the MFX auth provider
        config.modernAccounts?.secondaryData?.let { mfxData ->
            tokenRefreshComponent.data = mfxData
            val refresher: TokenRefreshCoordinator = tokenRefreshComponent.build().createAccountsData()
            // MFX is refreshed last, so the builder is left holding the MFX data after this call
            // when that source is configured.
            tokens[AuthSource.MFX] = refresher.refreshToken(
                authSource = AuthSource.MFX, // Correct source for this block
                clientSecret = clientSecret
            )
        }

        return tokens
    }
}
