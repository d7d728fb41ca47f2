/*
 * Reacts to focus and click events from the TV settings list. Focus events open the matching side
 * pane or close the login pane, and click events flip stored settings or open screens. start reads
 * the user and preference values into the row texts and records the login state. loggedIn and
 * authConfirmed carry the sign-in state between refreshAuthState calls. The join-live-games flag
 * lives in the given SharedPreferences and is read through joinsLive, which JoinLiveGameFragment
 * also uses.
 */
package com.obdezo.tv.settings.list;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.tv.R;
import com.obdezo.tv.paywall.model.PaywallUiContext;

/**
 * Drives the TV settings list: a focused row shows its pane beside the list, a click changes the
 * row's setting or opens its screen. The list shows the app's logo; Rogers users buy nothing here
 * (the purchase row is hidden); the join-live-games choice is kept in the app's preferences.
 */
public class SettingsPresenter {
    /**
     * Preference key for the join-live-games flag; when the key is absent, joinsLive reports true.
     */
    public static final String KEY_JOIN_LIVE_GAMES = "tv_join_live_games_live";

    private final SettingsView view;
    private final User user;
    private final SharedPreferences preferences;
    private final Context context;
    /**
     * Login state recorded at the last start, refreshAuthState or logout; refreshAuthState
     * compares it with the fresh state to spot a new sign-in.
     */
    private boolean loggedIn;
    /**
     * Set from outside through setAuthConfirmed and cleared once refreshAuthState has closed the
     * login pane.
     */
    private boolean authConfirmed;

    public SettingsPresenter(SettingsView view, User user, SharedPreferences preferences, Context context) {
        this.view = view;
        this.user = user;
        this.preferences = preferences;
        this.context = context;
    }

    public static boolean joinsLive(SharedPreferences preferences) {
        return preferences.getBoolean(KEY_JOIN_LIVE_GAMES, true);
    }

    public void start() {
        loggedIn = user.isLoggedIn();
        showAuthText();
        showHideScoresValue();
        showJoinLiveGamesValue();
        view.updateLogo();
        if (user.isRogersUser()) {
            view.hidePurchase();
        }
    }

    public void stop() {
        // Nothing is held between start and stop: the values are read again on the next start.
    }

    public void setAuthConfirmed(boolean confirmed) {
        authConfirmed = confirmed;
    }

    /** After a sign-in the confirmation is shown once; once confirmed, the login pane closes. */
    public void refreshAuthState() {
        // There are three cases. If the user is logged in and confirmed, the login pane closes,
        // focus is restored and the flag is cleared. If the user is logged in, unconfirmed and was
        // logged out before, the confirmation is shown. If the user is logged out, only the text
        // changes. loggedIn is updated last, so a second call with no change never shows the
        // confirmation again.
        boolean nowLoggedIn = user.isLoggedIn();
        showAuthText();
        if (nowLoggedIn && authConfirmed) {
            authConfirmed = false;
            view.closeLogin();
            view.restoreAuthFocus();
        } else if (nowLoggedIn && !loggedIn) {
            view.showAuthConfirmation();
        }
        loggedIn = nowLoggedIn;
    }

    public void onLoggedOut() {
        loggedIn = false;
        view.closeLogout();
        view.showLoginText();
    }

    public void onAuthFocused() {
        if (user.isLoggedIn()) {
            view.showLogout();
        } else {
            view.showLogin();
        }
    }

    /**
     * A click does the same as gaining focus: it opens the login or logout pane for the current
     * state.
     */
    public void onAuthClicked() {
        onAuthFocused();
    }

    public void onFavoriteTeamsFocused() {
        view.closeLogin();
    }

    public void onFavoriteTeamsClicked() {
        view.showTeamSelect();
    }

    public void onHideScoresFocused() {
        view.showHideScores();
    }

    public void onHideScoresClicked() {
        // Flips the user's hide-scores flag, then re-reads it to set the row text.
        user.setHideScoresConnectedDevices(!user.getHideScoresConnectedDevice());
        showHideScoresValue();
    }

    public void onJoinLiveGamesFocused() {
        view.showJoinLiveGames();
    }

    public void onJoinLiveGamesClicked() {
        // Writes the negation of the current value, where an absent key counts as true. apply
        // updates the in-memory preferences at once, so showJoinLiveGamesValue already reads the
        // new value. The view is then told to refresh the join-live-games pane.
        preferences.edit().putBoolean(KEY_JOIN_LIVE_GAMES, !joinsLive(preferences)).apply();
        showJoinLiveGamesValue();
        view.refreshJoinLiveGames();
    }

    public void onAboutFocused() {
        view.showAbout();
    }

    public void onPurchaseFocused() {
        view.closeLogin();
    }

    public void onPurchaseClicked() {
        // The paywall context is chosen from the login state at the moment of the click.
        view.showPaywall(user.isLoggedIn() ? PaywallUiContext.TV_US_ViewContent_LoggedIn : PaywallUiContext.TV_US_ViewContent_LoggedOut);
    }

    public void onRestorePurchaseRogersFocused() {
        view.closeLogin();
    }

    public void onRestorePurchaseRogersClicked() {
        view.showRestorePurchase();
    }

    public void onDefaultTabFocused() {
        view.showDefaultTab();
    }

    public void onDefaultLandingModeChanged(LandingMode landingMode) {
        // Stores the chosen mode on the user, then returns focus to the default-tab row.
        user.setLandingMode(landingMode, true);
        view.focusDefaultTab();
    }

    private void showAuthText() {
        if (user.isLoggedIn()) {
            view.showLogoutText();
        } else {
            view.showLoginText();
        }
    }

    private void showHideScoresValue() {
        view.setHideScoresValue(context.getString(user.getHideScoresConnectedDevice()
                ? R.string.tv_settings_hide_scores_on : R.string.tv_settings_hide_scores_off));
    }

    private void showJoinLiveGamesValue() {
        view.setJoinLiveGamesValue(context.getString(joinsLive(preferences)
                ? R.string.tv_settings_join_live_games_live : R.string.tv_settings_join_live_games_start));
    }
}
