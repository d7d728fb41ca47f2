package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData

/**
 * Sign in with Apple's web page, written from its launcher's call: the page returns to the client's
 * redirect URL with the authorization code (or an error), which the sign-in sends with that URL.
 */
class AppleDialog : OAuthDialog<AppleDialog.Data>() {

    data class Data(
        val token: String?,
        val redirectUrl: String?,
        val error: String?
    )

    private val data: SocialData.SocialData_2 by lazy {
        SocialData.getApple(requireContext(), AXSSDK.config.environment)
    }

    override fun getInitialUrl(): String {
        return Uri.Builder()
            .scheme("https")
            .encodedAuthority("appleid.apple.com")
            .appendEncodedPath("auth/authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("response_mode", "query")
            .appendQueryParameter("client_id", data.clientId)
            .appendQueryParameter("redirect_uri", getRedirectUrl()).build().toString()
    }

    override fun getRedirectUrl(): String {
        return data.redirectUrl
    }

    override suspend fun proceedRedirectUrl(uri: Uri): Data? =
        Data(uri.getQueryParameter("code"), getRedirectUrl(), uri.getQueryParameter("error"))
}
