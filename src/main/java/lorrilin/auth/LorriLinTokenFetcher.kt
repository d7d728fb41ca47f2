package lorrilin.auth

import app.mfa.AuthSource
import auth.session.RefreshTokenExchange.RefreshTokenExchangeImpl
import auth.token2.AuthDataSaver
import com.dranotix.authenticationsdk.AuthToken

/**
 * LorriLinTokenFetcher fetches the token and saves it.
 *
 * @param repository The repository used for exchanging the refresh token.
 * @param authDataSaver The authDataSaver used for saving the token.
 */
class LorriLinTokenFetcher(
   val repository: RefreshTokenExchangeImpl,
   val authDataSaver: AuthDataSaver
) {
    /**
     * Returns the refreshed token after saving it under LORRILIN; a null refresh result saves
     * nothing and returns null.
     */
    suspend fun fetchAndSaveToken(): AuthToken? {
        return repository.refreshToken()?.also { authToken ->
            authDataSaver.saveToken(
                source = AuthSource.LORRILIN,
                token = authToken
            )
        }
    }
}
