package lorrilin.auth

import app.auth3.AltAuthComponent
import app.auth3.SplitterAdapter
import app.mfa.AuthSource
import auth.session.RefreshTokenExchange.RefreshTokenExchangeImpl
import auth.session.RefreshTokenExchange.RefreshTokenService
import authdata.AuthDataSaver
import authdata.FederatedTokenSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.TMApigeeConfig
import app.crypto.d3_2
import p60.c0_2

/**
 * LorriLinTokensProvider implements FederatedTokenSource interface.
 *
 * @param builder The builder holding the component used to create the dependencies.
 */
class LorriLinTokensProvider(
   val builder: SplitterAdapter
) : FederatedTokenSource {
    override suspend fun fetchTokens(
        config: TMApigeeConfig
    ): Map<AuthSource, AuthToken?> {
        // Without a LorriLin config the result is an empty map, so callers see no LORRILIN entry at
        // all rather than a null token.
        return config.lorriLin?.let { lorriLin ->
            val component = builder.target as AltAuthComponent

            val retrofitBuilder = c0_2.b_2(component.scope)
            // A missing sixthPart falls back to an empty base URL, which the builder may reject.
            retrofitBuilder.b(lorriLin.sixthPart ?: "")
            val retrofit = retrofitBuilder.c()
            val service = retrofit.b(RefreshTokenService::class.java)
            d3_2.b(service)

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
