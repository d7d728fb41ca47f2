/*
 * Login screen state, Initial before anything loads and then Loaded with the form input,
 * validation errors, an optional error message and flags for onboarding, loading and the button.
 */
package app.auth.state

import app.ixvenix.StringResource

interface LoginState {
    object Initial : LoginState
    data class Loaded(
        val username: String,
        val password: String,
        val formValidationErrors: List<FormValidationError>,
        val errorMessage: StringResource?,
        val showOnBoardingNavigation: Boolean,
        val isLoadingVisible: Boolean,
        val isLoginButtonEnabled: Boolean
    ) : LoginState
}
