package app.auth

import android.util.Patterns
import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import i40.h0_2

internal class LoginWithCredentials constructor(
    private val email: String,
    private val password: String,
    private val dependencies: LoginDependencies
) : suspend (h0_2) -> AuthToken? {

    override suspend operator fun invoke(coroutineScope: h0_2): AuthToken? {
        var authToken: AuthToken? = null
        // Blank fields or a badly formed email skip the network call and return null.
        if (email.isNotBlank() && password.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        ) {
            authToken = dependencies.loginRepository.loginWithFederatedToken(
                email,
                password,
                AuthSource.ARCHTICS
            )?.also { dependencies.authDataSaver.save(AuthSource.ARCHTICS, it) }
        }
        return authToken
    }
}
