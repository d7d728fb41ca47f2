/*
 * A suspend function object that logs in with an email and password and saves the returned token
 * under ARCHTICS.
 */
package app.auth

import android.util.Patterns
import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import kotlinx.coroutines.CoroutineScope

class LoginWithCredentials constructor(
    private val email: String,
    private val password: String,
    private val dependencies: LoginDependencies
) : suspend (CoroutineScope) -> AuthToken? {

    /**
     * The coroutine scope argument is unused.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope): AuthToken? {
        var authToken: AuthToken? = null
        // Blank fields, or an email that fails Android's EMAIL_ADDRESS pattern, skip the login
        // call and yield null; for example, "user@" returns null.
        if (email.isNotBlank() && password.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        ) {
            authToken = dependencies.loginRepository.loginWithFederatedToken(
                email,
                password,
                AuthSource.ARCHTICS
            )?.also { dependencies.authDataSaver.saveToken(AuthSource.ARCHTICS, it) }
        }
        return authToken
    }
}
