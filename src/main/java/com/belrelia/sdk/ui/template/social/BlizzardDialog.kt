package com.belrelia.sdk.ui.template.social

import android.content.Context
import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData

/** Battle.net's (Blizzard's) sign-in web page: it returns the access token in the redirect URL's fragment. */
class BlizzardDialog : WebSignInDialog() {

    override val signInPageUrl = "https://oauth.battle.net/authorize"

    override val responseType = "token"

    override fun getApp(context: Context) = SocialData.getBlizzard(context, AXSSDK.config.environment)

    override suspend fun proceedRedirectUrl(uri: Uri): WebSignInDialog.Data? {
        // The token comes in the URL's fragment, an error in its query
        val fragment = Uri.parse("${getRedirectUrl()}?${uri.fragment}")
        return WebSignInDialog.Data(fragment.getQueryParameter("access_token"), getRedirectUrl(), uri.getQueryParameter("error"))
    }
}
