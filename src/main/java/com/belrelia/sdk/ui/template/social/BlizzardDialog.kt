package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData

/**
 * Battle.net's (Blizzard's) sign-in web page, written from its launcher's call: the page returns to
 * the client's redirect URL with the access token in its fragment (or an error), which the sign-in
 * sends with that URL.
 */
class BlizzardDialog : OAuthDialog<BlizzardDialog.Data>() {

    data class Data(
        val token: String?,
        val redirectUrl: String?,
        val error: String?
    )

    private val data: SocialData.SocialData_2 by lazy {
        SocialData.getBlizzard(requireContext(), AXSSDK.config.environment)
    }

    override fun getInitialUrl(): String {
        return Uri.Builder()
            .scheme("https")
            .encodedAuthority("oauth.battle.net")
            .appendEncodedPath("authorize")
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("client_id", data.clientId)
            .appendQueryParameter("redirect_uri", getRedirectUrl()).build().toString()
    }

    override fun getRedirectUrl(): String {
        return data.redirectUrl
    }

    override suspend fun proceedRedirectUrl(uri: Uri): Data? {
        // The token comes in the URL's fragment, an error in its query
        val fragment = Uri.parse("${getRedirectUrl()}?${uri.fragment}")
        return Data(fragment.getQueryParameter("access_token"), getRedirectUrl(), uri.getQueryParameter("error"))
    }
}
