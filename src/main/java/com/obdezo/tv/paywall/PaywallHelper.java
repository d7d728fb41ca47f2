package com.obdezo.tv.paywall;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import javax.inject.Inject;

/**
 * Picks the paywall's context when a user without entitlement asks for content: the user's country
 * (Canada or elsewhere), signed in or not, and why the paywall shows (a blackout, a free game).
 */
public class PaywallHelper {

    private final User user;

    @Inject
    public PaywallHelper(User user) {
        this.user = user;
    }

    public PaywallUiContext getViewContentContext(boolean freeGame, boolean blackout) {
        boolean canada = UserLocationType.CANADA == user.getUserLocationType();
        if (user.isLoggedIn()) {
            if (user.isPaidUser()) {
                return canada ? PaywallUiContext.TV_CA_ViewContent_LoggedIn_NotEntitled : PaywallUiContext.TV_US_ViewContent_LoggedIn_NotEntitled;
            }
            return canada ? PaywallUiContext.TV_CA_ViewContent_LoggedIn : PaywallUiContext.TV_US_ViewContent_LoggedIn;
        }
        if (blackout) {
            return canada ? PaywallUiContext.TV_CA_ViewContent_LoggedOut_Blackout : PaywallUiContext.TV_US_ViewContent_LoggedOut_Blackout;
        }
        if (freeGame) {
            return canada ? PaywallUiContext.TV_CA_ViewContent_LoggedOut_FreeGame : PaywallUiContext.TV_US_ViewContent_LoggedOut_FreeGame;
        }
        return canada ? PaywallUiContext.TV_CA_ViewContent_LoggedOut : PaywallUiContext.TV_US_ViewContent_LoggedOut;
    }
}
