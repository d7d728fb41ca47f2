/*
 * Captures a Facebook user ID and token so that any AuthRepository passed in later returns its
 * Facebook sign-in call.
 */
package com.belrelia.sdk.core.flows

import com.belrelia.sdk.core.api.user.auth.AXSSignInError
import com.belrelia.sdk.core.api.user.auth.AXSSignInResponse
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.networking.AXSCall

internal class FacebookSignInCall(
    private val fbUserId: String,
    private val fbToken: String
) : Function1<AuthRepository, AXSCall<AXSSignInResponse, AXSSignInError>> {

    /**
     * Passes the stored values in constructor order, user ID then token.
     */
    override fun invoke(authRepository: AuthRepository) =
        authRepository.signInWithFacebook(
            fbUserId,
            fbToken
        )

}
