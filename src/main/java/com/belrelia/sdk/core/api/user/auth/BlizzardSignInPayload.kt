/*
 * Blizzard sign-in body, whose defaults fix the type, automatic account creation and axsClientId
 * 1.
 */
package com.belrelia.sdk.core.api.user.auth

class BlizzardSignInPayload(
    val social_token: String,
    val redirect_uri: String,
    val client_id: String,
    val client_secret: String,
    val axsClientId: Int = 1,
    val autoCreateFlashAccount: Boolean = true,
    val type: String = "blizzard"
)
