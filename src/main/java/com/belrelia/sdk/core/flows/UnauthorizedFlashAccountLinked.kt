/*
 * Marks the given sign-in error as unauthorized by changing it in place and returns nothing.
 */
package com.belrelia.sdk.core.flows

import com.belrelia.sdk.core.api.user.auth.AXSSignInError

internal class UnauthorizedFlashAccountLinked : Function1<AXSSignInError, Unit> {

    override fun invoke(error: AXSSignInError) {
        error.unauthorized = true
    }

}
