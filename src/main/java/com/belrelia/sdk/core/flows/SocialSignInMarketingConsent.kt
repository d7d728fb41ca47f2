package com.belrelia.sdk.core.flows

import java.util.HashSet

/**
 * Marks that marketing consent is required; duplicates collapse in the set.
 */
internal class SocialSignInMarketingConsent : Function1<HashSet<AuthFlow.Requirement>, Unit> {

    override fun invoke(receiver: HashSet<AuthFlow.Requirement>) {
        receiver.add(AuthFlow.Requirement.MarketingConsent)
    }

}
