/*
 * A switch preference whose toggle depends on the user's paid status. Paid users get the normal
 * switch behaviour. For other users the switch never changes: during onboarding a short toast is
 * shown, and otherwise the hosting context, if it implements PaywallOpener, is asked to open the
 * paywall with this preference's key.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import android.content.Context;
import android.widget.Toast;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.onboarding.model.BamSwitchPreference;

import unnamed.PaywallOpener;

public class PaywallPushNotificationPreference extends BamSwitchPreference {
    private final User user;
    private final boolean isOnboarding;

    public PaywallPushNotificationPreference(Context context, User user, boolean isOnboarding) {
        super(context);
        this.user = user;
        this.isOnboarding = isOnboarding;
    }

    @Override
    public void onClick() {
        if (!user.isPaidUser()) {
            if (isOnboarding) {
                Toast.makeText(getContext(), +R.string.paywall_enable_notification_activity_toast, Toast.LENGTH_SHORT).show();
            } else {
                Context context = getContext();
                // If the context is not a PaywallOpener, the click does nothing at all.
                if (context instanceof PaywallOpener) {
                    ((PaywallOpener)context).openPaywall(getKey());
                }
            }
        } else {
            super.onClick();
        }
    }
}
