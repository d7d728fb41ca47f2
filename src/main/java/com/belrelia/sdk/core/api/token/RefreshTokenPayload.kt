package com.belrelia.sdk.core.api.token

import com.google.gson.annotations.SerializedName

/** Body of an access token's refresh: the grant type, the app's client and the refresh token. */
internal data class RefreshTokenPayload(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("refresh_token") val refreshToken: String
)
