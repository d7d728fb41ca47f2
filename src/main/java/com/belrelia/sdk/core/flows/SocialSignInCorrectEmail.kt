/*
 * Adds CorrectEmail to the caller's requirement set, changing that set in place.
 */
package com.belrelia.sdk.core.flows

import java.util.HashSet

internal class SocialSignInCorrectEmail : Function1<HashSet<AuthFlow.Requirement>, Unit> {

    override fun invoke(requirements: HashSet<AuthFlow.Requirement>) {
        // A HashSet ignores duplicates, so repeat calls leave it unchanged.
        requirements.add(AuthFlow.Requirement.CorrectEmail)
    }

}
