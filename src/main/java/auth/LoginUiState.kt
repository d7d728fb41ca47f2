package auth

/**
 * The Modern Accounts login screen's state: the page address, how it is being shown, and what
 * follows the code exchange.
 */
data class LoginUiState(
    val isLoading: Boolean = false,
    val loginState: LoginState? = LoginState.Initial,
    val url: String? = null,
    val errorMessage: String? = null,
    val nextAction: LoginService.NextAction? = null,
    val externalToken: String? = null
) {
    sealed class LoginState {
        object Initial : LoginState()

        class OpenInBrowser(val url: String) : LoginState()

        class OpenInCustomTab(val url: String, val packageVariant: String) : LoginState()
    }
}
