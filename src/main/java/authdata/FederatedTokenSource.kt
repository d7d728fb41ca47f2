package authdata

import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig

/**
 * Fetches fresh tokens for the sources of a federated sign-in.
 */
interface FederatedTokenSource {
    suspend fun fetchTokens(config: TMApigeeConfig): Map<AuthSource, AuthToken?>
}
