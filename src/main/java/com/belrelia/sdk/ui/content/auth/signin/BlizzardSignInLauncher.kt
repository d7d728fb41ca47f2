/*
 * Shows a BlizzardDialog and forwards its token, redirect URL and error to the handler, with the
 * model's Blizzard sign-in as the request.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.ui.template.social.BlizzardDialog

internal class BlizzardSignInLauncher(
    private val fragment: SignInFragment,
    private val handler: ExternalSignInResultHandler
): ()->Unit {
    override fun invoke() {
        BlizzardDialog().apply {
            // A null result leaves all three values null, so the handler shows its generic
            // warning.
            show(fragment.childFragmentManager) { _, data ->
                handler.invoke(
                    data?.token,
                    data?.redirectUrl,
                    data?.error,
                    fragment.model::signInWithBlizzard
                )
            }
        }
    }
}
