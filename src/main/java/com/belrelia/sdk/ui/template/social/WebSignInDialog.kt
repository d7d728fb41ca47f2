package com.belrelia.sdk.ui.template.social

import android.content.Context
import android.net.Uri
import com.belrelia.sdk.ui.data.SocialData

/**
 * A partner's sign-in web page (Apple's, Blizzard's), written from their launchers' calls: the page
 * opens with the client's app id and returns to the app's redirect URL with a token (or an error),
 * which the sign-in sends with that URL.
 */
abstract class WebSignInDialog : OAuthDialog<WebSignInDialog.Data>() {

    data class Data(
        val token: String?,
        val redirectUrl: String?,
        val error: String?
    )

    /** The sign-in page's address (with any fixed parameters of its own). */
    protected abstract val signInPageUrl: String

    /** What the page returns: "code" or "token". */
    protected abstract val responseType: String

    /** The client's app of this partner, from its resources. */
    protected abstract fun getApp(context: Context): SocialData.SocialData_2

    private val app: SocialData.SocialData_2 by lazy { getApp(requireContext()) }

    override fun getInitialUrl(): String {
        return Uri.parse(signInPageUrl).buildUpon()
            .appendQueryParameter("response_type", responseType)
            .appendQueryParameter("client_id", app.clientId)
            .appendQueryParameter("redirect_uri", getRedirectUrl()).build().toString()
    }

    override fun getRedirectUrl(): String {
        return app.redirectUrl
    }
}
