/*
 * Loads the configuration only when an external token is present; a null token does nothing.
 */
package app.login2

import auth.ConfigLoader

class LoginWithExternalTokenCoroutine(private val externalToken: String?) {

    suspend operator fun invoke() {
        if (externalToken != null) {
            ConfigLoader.loadConfiguration()
        }
    }
}
