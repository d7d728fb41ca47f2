/*
 * Holds one PaywallUIContextModel per UIContext and picks the one that matches a given context.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.obdezo.gc1112.free.paywall.model.PaywallUIContextModel;

public class PaywallUIConfig {

    private PaywallUIContextModel nhlLaunchContext;
    private PaywallUIContextModel nhlOnboardingPaidContext;
    private PaywallUIContextModel nhlOnboardingFreeContext;
    private PaywallUIContextModel nhlPremiumContext;
    private PaywallUIContextModel nhlTvContext;
    private PaywallUIContextModel rogersDefaultContext;

    public PaywallUIContextModel getPaywallUIContextModel(UIContext uiContext) {
        // Premium is the starting value, so a context not matched by any case gets the premium
        // model. Every current UIContext constant has its own case, so the default branch is not
        // reached by any of them. The result is null if the matching field was never set.
        PaywallUIContextModel model = nhlPremiumContext;
        switch (uiContext) {
            case NHL_LAUNCH:
                model = nhlLaunchContext;
                break;
            case NHL_ONBOARDING_PAID:
                model = nhlOnboardingPaidContext;
                break;
            case NHL_ONBOARDING_FREE:
                model = nhlOnboardingFreeContext;
                break;
            case NHL_TV:
                model = nhlTvContext;
                break;
            case NHL_PREMIUM:
                model = nhlPremiumContext;
                break;
            case ROGERS_DEFAULT:
                model = rogersDefaultContext;
                break;
            default:
                break;
        }
        return model;
    }

    /**
     * Adding a constant here without adding a case above makes it fall back to nhlPremiumContext.
     */
    public enum UIContext {
        NHL_LAUNCH, NHL_ONBOARDING_PAID, NHL_ONBOARDING_FREE, NHL_PREMIUM, NHL_TV, ROGERS_DEFAULT;
    }

}
