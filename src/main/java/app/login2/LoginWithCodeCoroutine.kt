/*
 * Runs one code-based login through LoginService and writes the outcome into the given
 * LoginViewModel. A result with a token stores the access token under its source and publishes the
 * external token and next action. A result with no token sets an empty error message instead.
 */
package app.login2

import auth.LoginService
import app.mfa.AuthSource

class LoginWithCodeCoroutine(
    private val loginInteractor: LoginService,
    private val code: String,
    private val redirectUri: String,
    private val quickLoginFromUser: Boolean,
    private val quickLoginDisabledFromConfiguration: Boolean,
    private val openIdLogin: Boolean,
    private val language: String,
    private val viewModel: LoginViewModel
) {

    suspend operator fun invoke() {
        val result = loginInteractor.login(
            code,
            redirectUri,
            quickLoginFromUser,
            quickLoginDisabledFromConfiguration,
            openIdLogin,
            language
        )
        // A source other than ARCHTICS or HOST leaves authState unchanged, but uiState is still
        // updated below.
        result.authToken?.let { token ->
            when (result.source) {
                AuthSource.ARCHTICS -> {
                    viewModel.authState = viewModel.authState.copy(
                        archticsAccessToken = token.accessToken
                    )
                }

                AuthSource.HOST -> {
                    viewModel.authState = viewModel.authState.copy(
                        hostAccessToken = token.accessToken
                    )
                }

                else -> {}
            }
            // Both fields are overwritten, so a null openIdToken or nextAction clears any earlier
            // value.
            viewModel.uiState = viewModel.uiState.copy(
                externalToken = result.openIdToken,
                nextAction = result.nextAction
            )
        } ?: run {
            viewModel.uiState = viewModel.uiState.copy(
                errorMessage = ""
            )
        }
    }
}
