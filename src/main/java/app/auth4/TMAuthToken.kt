package app.auth4

/**
 * Holds the user's auth tokens, the HMAC user id and the do-not-sell flag.
 */
data class TMAuthToken(
    val accessToken: String?,
    val idToken: String?,
    val hmacUserId: String?,
    val doNotSell: Boolean
) {

    /**
     * The output includes the access token, id token and HMAC user id in full, so anything that
     * logs this object records them.
     */
    override fun toString(): String {
        return "TMAuthToken(" +
                "accessToken=$accessToken, " +
                "idToken=$idToken, " +
                "hmacUserId=$hmacUserId, " +
                "doNotSell=$doNotSell)"
    }

}
