package app.login

import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the entered email and password through the view model.
 */
class LoginAction(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.login(email, password)
    }
}
