package com.obdezo.tv.settings.list;

import com.obdezo.tv.paywall.model.PaywallUiContext;

/**
 * The TV settings list as its presenter drives it: the pane beside the list, the rows' texts and
 * values, and the screens it opens.
 */
public interface SettingsView extends unnamed.SettingsView {
    void showAbout();

    void showLogout();

    void showLogin();

    void showAuthConfirmation();

    void showDefaultTab();

    void showJoinLiveGames();

    void showHideScores();

    void showRestorePurchase();

    void showLoginText();

    void showLogoutText();

    void focusDefaultTab();

    void focusAuth();

    void hidePurchase();

    void updateLogo();

    void showPaywall(PaywallUiContext context);

    void restoreAuthFocus();

    void showTeamSelect();

    void setJoinLiveGamesValue(String value);

    void closeLogout();

    void closeLogin();

    void setHideScoresValue(String value);

    void refreshJoinLiveGames();
}
