/*
 * Runs a credential login in viewModelScope and publishes its progress as a Compose state holding
 * a LoginScreen value. login first marks the request as in progress, then awaits
 * LoginWithCredentials, and finally sets either finish with the token or error. The nested factory
 * builds the view model from LoginDependencies.
 */
package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.LoginDependencies
import app.auth.LoginWithCredentials
import timber.log.Timber
import com.dranotix.authenticationsdk.AccessTokenData
import kotlinx.coroutines.launch

class LoginViewModel(
    private val tokenfetcher: LoginDependencies
) : ViewModel() {

    /**
     * A Compose state, so composables that read getUiState recompose after each copy is written.
     */
    private val state = mutableStateOf(LoginScreen())

    fun getUiState() = state.value

    fun login(email: String, password: String) {
        viewModelScope.launch {
            state.value = getUiState().copy(siginInProgress = true, error = false)
            // A null token is treated as a failed login.
            val accessToken = LoginWithCredentials(email, password, tokenfetcher).invoke(this)

            accessToken?.run {
                state.value = getUiState().copy(
                    siginInProgress = false, finish = true, accessTokenData = AccessTokenData(accessToken.accessToken)
                )
            } ?: run {
                Timber.d("Login Error")
                // Error is set here and cleared when the next attempt starts.
                state.value = getUiState().copy(siginInProgress = false, error = true)
            }
        }
    }

    class LoginViewModelFactory(
        private val tokenfetcher: LoginDependencies
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a LoginViewModel from the stored dependencies.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(
                tokenfetcher
            )
                as T
        }
    }
}
