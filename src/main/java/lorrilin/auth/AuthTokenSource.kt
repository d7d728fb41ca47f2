package lorrilin.auth

import app.mfa.AuthSource
import auth.session.AuthCodeExchange.AuthCodeExchangeImpl
import auth.token2.AuthDataSaver
import com.dranotix.authenticationsdk.AuthToken

interface AuthTokenSource {

    /**
     * RepositoryAuthTokenSource implements AuthTokenSource interface.
     *
     * @param repository The repository used for exchanging the authorization code.
     * @param authDataSaver The authDataSaver used for save the token.
     */
    class RepositoryAuthTokenSource(
        val repository: AuthCodeExchangeImpl,
        val authDataSaver: AuthDataSaver
    ) :
        AuthTokenSource {

        suspend fun fetchToken(
            receivedState: String,
            sessionState: String,
            codeVerifier: String,
            code: String
        ): AuthToken? {
            // The code is exchanged only when the received state matches the session state
            if (!sessionState.isNullOrBlank() && receivedState == sessionState) {
                val token = repository.exchangeCode(code, codeVerifier)
                // Only a non-null token is saved; a failed exchange saves nothing and returns
                // null.
                token?.let {
                    authDataSaver.saveToken(
                        AuthSource.LORRILIN,
                        it
                    )
                }
                return token
            }
            // A state mismatch returns null without contacting the server.
            return null
        }
    }
}
