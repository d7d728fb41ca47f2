/*
 * Keeps the login screen state in Compose mutable state, which callers replace as a whole,
 * alongside the URL helper and token source, and a nested factory builds it.
 */
package login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lorrilin.auth.AuthTokenSource
import lorrilin.auth.AuthTokenSource.RepositoryAuthTokenSource
import lorrilin.auth.LorriLinAuthHelper

class LoginViewModel(
    val lorriLinUrlBuilder: LorriLinAuthHelper,
    val tokenFetcher: AuthTokenSource
) : ViewModel() {

    val state = mutableStateOf(LoginScreen())

    class LoginViewModelFactory(
        private val lorriLinUrlBuilder: LorriLinAuthHelper,
        private val tokenFetcher: RepositoryAuthTokenSource
    ) : ViewModelProvider.Factory {
        // Returns a LoginViewModel for any requested modelClass, and taking a
        // RepositoryAuthTokenSource here keeps ExchangeTokenContinuation's cast valid.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(lorriLinUrlBuilder, tokenFetcher) as T
        }
    }
}
