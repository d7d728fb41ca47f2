/*
 * Request body for Apple sign-in; the defaults set client id 1, automatic Flash account creation
 * and type apple.
 */
package com.belrelia.sdk.core.api.user.auth

class AppleSignInPayload(
        val social_token:String,
        val redirect_uri:String,
        val client_id: String,
        val client_secret:String,
        val axsClientId:Int = 1,
        val autoCreateFlashAccount:Boolean = true,
        val type:String = "apple"
)
