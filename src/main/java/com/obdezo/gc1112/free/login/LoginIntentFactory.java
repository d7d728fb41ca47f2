package com.obdezo.gc1112.free.login;

import android.app.Activity;
import android.content.Intent;

import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

import javax.inject.Inject;

/**
 * The login screen's intent as the paywall opens it: the user's market picks the US or Rogers
 * form, and the game, widget flag, team data and header banner ride along as extras.
 */
public class LoginIntentFactory {

    private final User user;

    @Inject
    public LoginIntentFactory(User user) {
        this.user = user;
    }

    public Intent build(Activity activity, Game game, boolean fromOnboarding, boolean fromWidgetConfig,
                        PaywallTeamData teamData, String headerBanner) {
        Intent intent = LoginActivity.createLoginIntent(activity, user.getUserLocationType(), fromOnboarding);
        intent.putExtra("IS_FROM_PAYWALL", true);
        if (game != null) {
            intent.putExtra("INTENT_GAME", game);
        }
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", fromWidgetConfig);
        if (teamData != null) {
            intent.putExtra("paywallTeamData", teamData);
        }
        if (headerBanner != null) {
            intent.putExtra("headerBanner", headerBanner);
        }
        return intent;
    }
}
