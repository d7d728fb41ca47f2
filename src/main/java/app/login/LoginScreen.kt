package app.login

import com.dranotix.authenticationsdk.AccessTokenData

/**
 * Defaults describe the idle state before any sign-in attempt.
 */
data class LoginScreen(
    val siginInProgress: Boolean = false,
    val finish: Boolean = false,
    val error: Boolean = false,
    val accessTokenData: AccessTokenData = AccessTokenData()
)
