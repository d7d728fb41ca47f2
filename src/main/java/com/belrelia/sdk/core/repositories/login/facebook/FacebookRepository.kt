package com.belrelia.sdk.core.repositories.login.facebook

import android.net.Uri
import com.belrelia.sdk.core.R
import com.belrelia.sdk.core.Settings
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback

/**
 * Signing in with Facebook for the older screens: the client's Facebook sign-in page (its app id
 * and the page Facebook returns to with the token, from the app's resources) and the Facebook
 * user the token belongs to ([FacebookApi]).
 */
class FacebookRepository {

    interface UserIdListener {
        fun onUserIdFetched(userId: String)

        fun onError(errorMsg: String)
    }

    fun getFacebookRedirectUrl(): String = Settings.getInstance().context.getString(R.string.axs_facebook_redirect_url)

    fun getFacebookSignInUrl(): String = Uri.parse("https://www.facebook.com/dialog/oauth").buildUpon()
        .appendQueryParameter("client_id", Settings.getInstance().context.getString(R.string.axs_facebook_app_id))
        .appendQueryParameter("redirect_uri", getFacebookRedirectUrl())
        .appendQueryParameter("response_type", "token")
        .appendQueryParameter("scope", "public_profile,email")
        .build().toString()

    fun getFacebookUserId(token: String, listener: UserIdListener) {
        AXSCall { FacebookApi(BaseApi.delegate).getUserInfo(token) }.executeAsync(object : AXSCallback<String, AXSApiError> {
            override fun onSuccess(userId: String, code: Int) = listener.onUserIdFetched(userId)

            override fun onError(error: AXSApiError?, code: Int) = listener.onError("HTTP $code")
        })
    }
}
