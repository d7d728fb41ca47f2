package lorrilin.auth

import app.auth3.AltAuthComponent
import app.auth3.ComponentBuilder
import app.mfa.AuthSource
import auth.session.RefreshTokenExchange.RefreshTokenExchangeImpl
import auth.session.RefreshTokenExchange.RefreshTokenService
import auth.token2.AuthDataSaver
import authdata.FederatedTokenSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import dagger.internal.Preconditions

/**
 * LorriLinTokensProvider implements FederatedTokenSource interface.
 *
 * @param builder The builder holding the component used to create the dependencies.
 */
class LorriLinTokensProvider(
   val builder: ComponentBuilder
) : FederatedTokenSource {
    override suspend fun fetchTokens(
        config: TMApigeeConfig
    ): Map<AuthSource, AuthToken?> {
        // Without a LorriLin config the result is an empty map, so callers see no LORRILIN entry at
        // all rather than a null token.
        return config.lorriLin?.let { lorriLin ->
            val component = builder.target as AltAuthComponent

            val retrofitBuilder = component.scope.newBuilder()
            // A missing sixthPart falls back to an empty base URL, which the builder may reject.
            retrofitBuilder.baseUrl(lorriLin.sixthPart ?: "")
            val retrofit = retrofitBuilder.build()
            val service = retrofit.create(RefreshTokenService::class.java)
            Preconditions.checkNotNullFromProvides(service)

            val repository = RefreshTokenExchangeImpl(
                service,
                component.sessionKey,
                component.createPreferences(),
                lorriLin
            )

            // The saver gets its own preferences from the component, separate from those passed to
            // the repository.
            val authDataSaver = AuthDataSaver(component.createPreferences(), component.sessionKey)

            val tokenFetcher = LorriLinTokenFetcher(
                repository = repository,
                authDataSaver = authDataSaver
            )
            val token = tokenFetcher.fetchAndSaveToken()
            // A failed refresh still yields a map with a LORRILIN key whose value is null.
            mapOf(AuthSource.LORRILIN to token)
        } ?: emptyMap()
    }
}
