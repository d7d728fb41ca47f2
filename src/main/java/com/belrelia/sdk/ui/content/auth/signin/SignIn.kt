package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.core.models.AXSSocialLoginOption

/**
 * The sign-in screen's types, written from their callers ([SignInFragment], [SignInViewModel],
 * [SignInWaysDialog], the forgot-password model): a social sign-in way the dialog offers, and the
 * notices the screen shows in its banner.
 */
object SignIn {

    /** A social sign-in way: shown when [isEnabled]; [action] signs in with it. */
    data class ProviderData(
        val provider: AXSSocialLoginOption,
        val isEnabled: Boolean,
        val action: () -> Unit
    )

    enum class Notification { ResetPasswordSent, Error, JustSignedOut }
}
