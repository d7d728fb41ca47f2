package app.account.model

import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer: the access token and its lifetime in seconds.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int
)
