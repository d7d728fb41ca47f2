/*
 * Shows an AppleDialog in the fragment's child fragment manager and passes its token, redirect URL
 * and error to the handler, with the model's Apple sign-in as the request.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.ui.template.social.AppleDialog

internal class AppleSignInLauncher(
    private val fragment: SignInFragment,
    private val handler: ExternalSignInResultHandler
) : ()->Unit {
    override fun invoke() {
        AppleDialog().apply {
            show(fragment.childFragmentManager) { _, data ->
                handler.invoke(
                    data?.token,
                    data?.redirectUrl,
                    data?.error,
                    fragment.model::signInWithApple
                )
            }
        }
    }
}
