/*
 * Holds the login UI state and access tokens; the nested factory returns a LoginViewModel whatever
 * class is requested.
 */
package app.login2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.AccessTokens
import auth.LoginUiState

class LoginViewModel : ViewModel() {

    class LoginViewModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel() as T
    }

    /**
     * This is backed by Compose state, so assigning a copy triggers recomposition; authState is a
     * plain field.
     */
    var uiState by mutableStateOf(LoginUiState())

    var authState = AccessTokens()
}
