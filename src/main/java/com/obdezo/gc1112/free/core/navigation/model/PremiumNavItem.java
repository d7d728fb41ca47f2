/*
 * Navigation item that opens the paywall screen and records a promo click, and picks its view type
 * from the user's location.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import unnamed.TrackingInteractor;

public class PremiumNavItem extends NavItem {

    private final TrackingInteractor trackingInteractor;
    private final User user;

    PremiumNavItem(TrackingInteractor trackingInteractor, User user) {
        this.trackingInteractor = trackingInteractor;
        this.user = user;
    }

    @Override
    public boolean isSelected() {
        // Always returns false, so this item is never highlighted, whatever NavItem's selected
        // field holds.
        return false;
    }

    @Override
    public void navigateTo(Context context) {
        // The same user flag picks both the paywall context here and the tracking label below, so
        // the two always agree.
        PayWallActivity.launchWithGame(
                context,
                user.isRogersUser() ? PayWallPresenter.UIContext.NHLPaywallContextRogers
                        : PayWallPresenter.UIContext.NHLPaywallContextPremium,
                null,
                "NHLPaywallSourceMore",
                true);

        trackingInteractor.trackPromoBannerClick(
                user.isRogersUser() ? "Drawer : Rogers Promo Banner Click" : "Drawer : NHL Premium Promo Banner Click");
    }

    @Override
    public NavViewType getItemViewType() {
        // The view type follows the location check rather than the flag used in navigateTo(), so
        // the layout shown and the paywall opened come from separate decisions.
        if (user.getUserLocationType() == UserLocationType.CANADA) {
            return NavViewTypeImp.PREMIUM_ROGERS;
        } else {
            return NavViewTypeImp.PREMIUM_US;
        }
    }
}
