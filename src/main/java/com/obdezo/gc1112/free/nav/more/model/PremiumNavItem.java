/*
 * Navigation item that, when chosen, either opens a country entitlement link or starts the
 * paywall. With a CountryEntitlement, it tries the helper's deeplink and falls back through the
 * same helper when that returns false. Without one, it picks a paywall context from a flag on the
 * user, starts the paywall with this tab's source string, and records a tracking event. It never
 * shows as selected.
 */
package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.CountryEntitlement;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import unnamed.CastHandler;
import unnamed.PaywallIntentFactory;
import unnamed.TrackingInteractor;

public class PremiumNavItem extends NavItem {

    private final TrackingInteractor trackingInteractor;
    private final User user;
    private final PaywallIntentFactory paywallActivityIntentFactory;
    private final CountryEntitlement countryEntitlement;
    private final CastHandler entitlementDeeplinkHelper;

    public PremiumNavItem(
            TrackingInteractor trackingInteractor,
            User user,
            PaywallIntentFactory paywallActivityIntentFactory,
            CountryEntitlement countryEntitlement,
            CastHandler entitlementDeeplinkHelper) {
        this.trackingInteractor = trackingInteractor;
        this.user = user;
        this.paywallActivityIntentFactory = paywallActivityIntentFactory;
        this.countryEntitlement = countryEntitlement;
        this.entitlementDeeplinkHelper = entitlementDeeplinkHelper;
    }

    @Override
    public void navigateTo(Context context) {

        if (countryEntitlement != null) {
            // Fall back when the entitlement deeplink could not be opened
            if (!entitlementDeeplinkHelper.openDeeplink(context, countryEntitlement)) {
                entitlementDeeplinkHelper.openFallback(context, countryEntitlement);
            }
        } else {
            // The same user flag chooses the paywall context here and is passed to the tracking
            // call below.
            PayWallPresenter.UIContext context2 = user.isRogersUser() ? PayWallPresenter.UIContext.NHLPaywallContextRogers :
                PayWallPresenter.UIContext.NHLPaywallContextPremium;

            paywallActivityIntentFactory.startPaywall(context, context2, null, "NHLPaywallSourceMore");
            // Tracking happens only on the paywall path, never on the entitlement path.
            trackingInteractor.trackPremiumNavClick(user.isRogersUser());
        }
    }

    @Override
    public boolean areItemsTheSame(NavItem newItem) {
        // Returns true whatever newItem is, including an item of another type.
        return true;
    }

    @Override
    public boolean areContentsTheSame(NavItem newItem) {
        return true;
    }

    @Override
    public boolean isSelected() {
        return false;
    }
}
