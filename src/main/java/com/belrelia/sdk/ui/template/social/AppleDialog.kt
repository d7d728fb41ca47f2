package com.belrelia.sdk.ui.template.social

import android.content.Context
import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData

/** Sign in with Apple's web page: it returns the authorization code in the redirect URL's query. */
class AppleDialog : WebSignInDialog() {

    override val signInPageUrl = "https://appleid.apple.com/auth/authorize?response_mode=query"

    override val responseType = "code"

    override fun getApp(context: Context) = SocialData.getApple(context, AXSSDK.config.environment)

    override suspend fun proceedRedirectUrl(uri: Uri): WebSignInDialog.Data? =
        WebSignInDialog.Data(uri.getQueryParameter("code"), getRedirectUrl(), uri.getQueryParameter("error"))
}
