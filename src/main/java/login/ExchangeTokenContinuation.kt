/*
 * Completes a login by passing the returned state, original state, code verifier and code to the
 * view model's token fetcher, then writing the outcome into the view model's screen state.
 */
package login

import com.dranotix.authenticationsdk.AccessTokenData
import lorrilin.auth.AuthTokenSource.RepositoryAuthTokenSource

class ExchangeTokenContinuation(
    private val viewModel: LoginViewModel,
    private val returnedState: String,
    private val originalState: String,
    private val originalCodeVerifier: String,
    private val code: String,
) {

    /**
     * The cast throws ClassCastException if tokenFetcher is any other AuthTokenSource; the view
     * model factory only accepts a RepositoryAuthTokenSource.
     */
    suspend operator fun invoke() {
        // A fetched token finishes the login with its access token; no token flags an error
        (viewModel.tokenFetcher as RepositoryAuthTokenSource).fetchToken(
            returnedState,
            originalState,
            originalCodeVerifier,
            code
        )?.let {
            // copy keeps the other fields and builds a new value, and assigning it to the mutable
            // state notifies Compose readers.
            viewModel.state.value = viewModel.state.value.copy(
                finish = true,
                accessTokenData = AccessTokenData(
                    hostAccessToken = it.accessToken
                )
            )
        } ?: run {
            viewModel.state.value = viewModel.state.value.copy(error = true)
        }
    }
}
