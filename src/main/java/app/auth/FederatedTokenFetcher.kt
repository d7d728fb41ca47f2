/*
 * On each fetch, builds a token refresh chain from the builder's component, runs one refresh, and
 * maps any resulting token to ARCHTICS.
 */
package app.auth

import app.auth3.GeneralAuthComponent
import app.auth5.TokenRefresher
import dagger.internal.Preconditions
import app.mfa.AuthSource
import auth.token2.AuthDataSaver
import authdata.FederatedTokenSource
import app.federated.FederatedBuilder
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig

internal class FederatedTokenFetcher(val builder: FederatedBuilder): FederatedTokenSource {

    override suspend fun fetchTokens(config: TMApigeeConfig): Map<AuthSource, AuthToken?> {
        // The component must be a GeneralAuthComponent, or this cast throws ClassCastException.
        val component = builder.component as GeneralAuthComponent;
        val repo = component.createPreferences();
        val sessionKey = component.sessionKey;
        val retrofit = component.scope
        val service = retrofit.create(TokenRefresher.TokenService::class.java)
        // Throws NullPointerException if the created service is null.
        Preconditions.checkNotNullFromProvides(service)
        val refreshRepository = TokenRefresher.TokenRefresherImpl(repo, sessionKey, service);
        // The saver and the refresher use the same session key.
        val authDataSaver = AuthDataSaver(component.createPreferences(), sessionKey)
        val refresher: FederatedRefresher = FederatedRefresher(refreshRepository, authDataSaver)
        // A missing federated config, secondary data or field falls back to an empty string, so
        // the refresh is still attempted.
        val providerName = config.federated?.secondaryData?.providerName?.let { it } ?: ""
        val providerId = config.federated?.secondaryData?.providerId?.let { it } ?: ""
        // Success returns a single-entry map, while a null token yields an empty map rather than a
        // null value.
        refresher.refreshToken(providerName, providerId)?.let {
            return mapOf(AuthSource.ARCHTICS to it)
        }
        return emptyMap<AuthSource, AuthToken?>()
    }

}
