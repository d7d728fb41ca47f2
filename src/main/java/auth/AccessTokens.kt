/*
 * Holds three access tokens, one per login backend, each defaulting to empty.
 */
package auth

data class AccessTokens(
    val archticsAccessToken: String = "",
    val hostAccessToken: String = "",
    val mfxAccessToken: String = ""
)
