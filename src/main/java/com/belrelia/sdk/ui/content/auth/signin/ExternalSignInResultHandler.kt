package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.template.AXSBanner

// Passes a token and redirect URL on to the sign-in request, otherwise shows the returned or a generic error.
internal class ExternalSignInResultHandler(private val owner: SignInFragment) : (String?, String?, String?, (String, String) -> Unit) -> Unit {
    override fun invoke(
        token :String?,
        redirectUrl: String?,
        error:String?,
        authRequestProvider: (String, String) -> Unit
    ) {
        // A null or empty token, or a null redirect URL, never reaches the sign-in request; the
        // call falls through to the error branches instead.
        if(token != null && token.isNotEmpty() && redirectUrl != null) {
            authRequestProvider.invoke(token, redirectUrl)
        } else if(error != null) {
            // A returned error takes precedence over the generic message, but only when the token
            // check has already failed.
            owner.showNotification(SignInFragment.NotificationData(AXSBanner.Type.Warning, error))
        } else {
            owner.showNotification(SignInFragment.NotificationData(AXSBanner.Type.Warning, owner.getString(R.string.axs_app_unknown_error_action_close)))
        }
    }
}
