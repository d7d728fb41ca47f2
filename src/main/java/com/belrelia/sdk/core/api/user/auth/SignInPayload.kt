package com.belrelia.sdk.core.api.user.auth

import com.google.gson.annotations.SerializedName

/** Body of an email sign-in: the user's credentials, the AXS client and type, the app's client. */
open class SignInPayload(
    val email: String,
    val password: String,
    val axsClientId: Int,
    val type: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)
