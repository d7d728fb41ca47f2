package app.auth4

/**
 * All token fields are nullable; doNotSell is required and has no null state.
 */
data class AuthToken2(
    val accessToken: String?,
    val idToken: String?,
    val hmacUserId: String?,
    val doNotSell: Boolean
)
