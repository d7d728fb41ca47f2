/*
 * Adds MarketingConsent to the caller's requirement set, changing that set in place and returning
 * nothing.
 */
package com.belrelia.sdk.core.flows

import java.util.HashSet

internal class SocialSignInMarketingConsent : Function1<HashSet<AuthFlow.Requirement>, Unit> {

    override fun invoke(requirements: HashSet<AuthFlow.Requirement>) {
        // Calling twice still leaves a single entry.
        requirements.add(AuthFlow.Requirement.MarketingConsent)
    }

}
