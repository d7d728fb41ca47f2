/*
 * Login screen state, starting on the pre-screen with no finish, no error and an empty token.
 */
package login

import com.dranotix.authenticationsdk.AccessTokenData

data class LoginScreen(
    val showPreScreen: Boolean = true,
    val finish: Boolean = false,
    val error: Boolean = false,
    val accessTokenData: AccessTokenData = AccessTokenData()
)
