/*
 * Runs the TV settings screen as a passive view for SettingsPresenter. Click and focus events on
 * the rows are forwarded to the presenter, and the presenter drives the screen back through the
 * SettingsView methods. Most of those calls swap the detail pane held in
 * settings_tab_fragment_container through the child fragment manager, with one tag per pane;
 * others launch activities, set row texts or move focus. The presenter is started in onStart and
 * stopped in onStop. The auth row's selected state follows whether the login or logout pane was
 * the last one shown.
 */
package com.obdezo.tv.settings.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.LandingMode;
import com.obdezo.tv.R;
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity;
import com.obdezo.tv.auth.logout.LogoutFragment;
import com.obdezo.tv.paywall.PaywallActivity;
import com.obdezo.tv.paywall.model.PaywallUiContext;
import com.obdezo.tv.purchase.RestorePurchaseActivity;
import com.obdezo.tv.rogers.RogersAuthManager;
import com.obdezo.tv.settings.about.AboutFragment;
import com.obdezo.tv.settings.defaulttab.DefaultTabListener;
import com.obdezo.tv.settings.hidescores.HideScoresFragment;
import com.obdezo.tv.settings.livegame.JoinLiveGameFragment;
import com.obdezo.tv.teamselect.viewcontrollers.TeamSelectActivity;

import javax.inject.Inject;

import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import unnamed.DebugSettingsFragment;
import unnamed.DefaultTabFragment;
import unnamed.HideScoresChangeListener;
import unnamed.JoinLiveGamesChangeListener;
import unnamed.LogoutListener;

/**
 * LogoutListener and DefaultTabListener let child panes call back into this fragment; both
 * callbacks hand the event to the presenter.
 */
public class SettingsFragment extends BaseViewControllerFragment implements LogoutListener, DefaultTabListener, SettingsView {
    @Inject SettingsPresenter presenter;
    @Inject RogersAuthManager rogers;

    @BindView(R.id.settings_debug_settings_icon) View debugSettingsIcon;
    @BindView(R.id.settings_favorite_teams_icon) ImageView favoriteTeamsIcon;
    @BindView(R.id.settings_auth) TextView auth;
    @BindView(R.id.settings_logo) AppCompatImageView logo;
    @BindView(R.id.settings_purchase_icon) ImageView purchaseIcon;
    @BindView(R.id.settings_restore_purchase_rogers_icon) ImageView restorePurchaseRogersIcon;
    @BindView(R.id.settings_purchase) ViewGroup purchase;
    @BindView(R.id.settings_restore_purchase_rogers) ViewGroup restorePurchaseRogersViewGroup;
    @BindView(R.id.settings_default_tab) TextView defaultTabViewGroup;
    @BindView(R.id.settings_hide_scores_value) TextView hideScoresValue;
    @BindView(R.id.settings_join_live_games_value) TextView joinLiveGamesValue;
    @BindView(R.id.settings_purchase_text) OverrideTextView settingsPurchaseText;

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Adds the pane only when no fragment with this tag is found, so moving focus back onto a row
     * whose pane is present does not rebuild it; the instance the caller built is then dropped.
     * The auth row is marked selected only for TAG_LOGIN or TAG_LOGOUT. For example, showAbout
     * passes TAG_ABOUT, which clears the selection.
     */
    private void showTabFragment(Fragment fragment, String tag) {
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.settings_tab_fragment_container, fragment, tag).commit();
        }

        boolean isAuth = "TAG_LOGIN".equals(tag); /* log in/out */
        auth.setSelected(isAuth || "TAG_LOGOUT".equals(tag));
    }

    /**
     * Removes whatever fragment currently occupies the pane, not only a login or logout one, and
     * drops the auth row's selection. An empty pane skips the transaction.
     */
    private void clearAuthFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.settings_tab_fragment_container);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
        auth.setSelected(false);
    }

    /**
     * Supplies the background drawable resource the base class asks for.
     */
    @Override protected Integer getBackgroundResId() {
        return R.drawable.tv_background;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_settings);
    }

    @Override
    public void onLogout() {
        // The presenter hears of the logout before focus returns to the auth row.
        presenter.onLoggedOut();
        auth.requestFocus();
    }

    @OnFocusChange
    public void oFavoriteTeamsFocusChanged(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift as focus
        // moves. The presenter is told only when focus arrives, never on loss.
        favoriteTeamsIcon.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        if (hasFocus) presenter.onFavoriteTeamsFocused();
    }

    @Override
    public void onDefaultLandingModeChanged(LandingMode landingMode) {
        presenter.onDefaultLandingModeChanged(landingMode);
    }

    @OnClick
    public void onFavoriteTeamsClick(View view) {
        presenter.onFavoriteTeamsClicked();
    }

    @OnClick
    public void onAuthClick(View view) {
        presenter.onAuthClicked();
    }

    @OnFocusChange
    public void onAuthFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) presenter.onAuthFocused();
    }

    @OnClick
    public void onHideScoresClick(View view) {
        presenter.onHideScoresClicked();
    }

    @OnFocusChange
    public void onHideScoresFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) presenter.onHideScoresFocused();
    }

    @OnClick
    public void onJoinLiveGamesClick(View view) {
        presenter.onJoinLiveGamesClicked();
    }

    @OnFocusChange
    public void onJoinLiveGamesFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) presenter.onJoinLiveGamesFocused();
    }

    @OnFocusChange
    public void onAboutFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) presenter.onAboutFocused();
    }

    @OnClick
    public void onPurchaseClick(View view) {
        presenter.onPurchaseClicked();
    }

    @OnFocusChange
    public void onPurchaseNhlTvFocusChanged(View v, boolean hasFocus) {
        purchaseIcon.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        if (hasFocus) presenter.onPurchaseFocused();
    }

    @OnClick
    public void onRestorePurchaseRogersClick(View view) {
        presenter.onRestorePurchaseRogersClicked();
    }

    @OnFocusChange
    public void onRestorePurchaseRogersFocusChanged(View v, boolean hasFocus) {
        restorePurchaseRogersIcon.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        if (hasFocus) presenter.onRestorePurchaseRogersFocused();
    }

    @OnFocusChange
    public void onDefaultTabFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) presenter.onDefaultTabFocused();
    }

    @OnFocusChange
    public void onDebugSettingsFocusChanged(View v, boolean hasFocus) {
        debugSettingsIcon.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        // The debug pane has its own tag, so it is kept only while it is already showing.
        if (hasFocus) showTabFragment(new DebugSettingsFragment(), "TAG_DEBUG_SETTINGS");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with presenter.stop() in onStop.
        presenter.start();
    }

    @Override public void onStop() {
        super.onStop();

        presenter.stop();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK is handled here; it is the code
        // showAuthConfirmation passes when it starts the confirmation activity. Any other result,
        // such as 100 with RESULT_CANCELED, goes to the base class. The confirmed flag is set
        // before the refresh is asked for.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.setAuthConfirmed(true);
            presenter.refreshAuthState();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void showAbout() {
        showTabFragment(AboutFragment.newInstance(), "TAG_ABOUT");
    }

    @Override public void showLogout() {
        showTabFragment(LogoutFragment.newInstance(), "TAG_LOGOUT");
    }

    @Override public void showLogin() {
        showTabFragment(com.obdezo.tv.auth.viewcontrollers.fragments.LoginFragment.createInstance(), "TAG_LOGIN");
    }

    @Override public void showAuthConfirmation() {
        // Started for a result under request code 100, which onActivityResult checks.
        AuthConfirmationSuccessActivity.startForResultFromFragment(this, 100, 1);
    }

    @Override public void showDefaultTab() {
        showTabFragment(new DefaultTabFragment(), "TAG_DEFAULT_TAB");
    }

    @Override public void showJoinLiveGames() {
        showTabFragment(JoinLiveGameFragment.newInstance(), "TAG_JOIN_LIVE_GAMES");
    }

    @Override public void showHideScores() {
        showTabFragment(HideScoresFragment.newInstance(), "TAG_HIDE_SCORES");
    }

    @Override public void showRestorePurchase() {
        // Unlike the pane methods, this opens a separate activity and leaves the pane as it is.
        RestorePurchaseActivity.start(requireContext());
    }

    @Override public void showLoginText() {
        auth.setText(R.string.tv_settings_log_in);
    }

    @Override public void showLogoutText() {
        auth.setText(R.string.tv_settings_log_out);
    }

    @Override public void focusDefaultTab() {
        defaultTabViewGroup.requestFocus();
    }

    @Override public void focusAuth() {
        auth.requestFocus();
    }

    @Override public void hidePurchase() {
        // GONE removes the purchase row from layout entirely, so the rows after it move up.
        purchase.setVisibility(View.GONE);
    }

    @Override public void updateLogo() {
        logo.setImageResource(R.drawable.tv_logo);
    }

    @Override public void showPaywall(PaywallUiContext context) {
        // A fixed source string is passed for every paywall opened from this screen.
        PaywallActivity.start(getBaseActivity(), context, "NHLPaywallSourceUnkown");
    }

    @Override public void restoreAuthFocus() {
        auth.requestFocus();
    }

    @Override public void showTeamSelect() {
        TeamSelectActivity.start(getBaseActivity(), false);
    }

    @Override public void setJoinLiveGamesValue(String value) {
        // A null value becomes an empty label.
        joinLiveGamesValue.setText(value == null ? "" : value);
    }

    @Override public void closeLogout() {
        // Both close methods clear the pane the same way, and neither checks which pane is
        // showing.
        clearAuthFragment();
    }

    @Override public void closeLogin() {
        clearAuthFragment();
    }

    @Override public void setHideScoresValue(String value) {
        // Updates the row text, then lets the open pane redraw if it listens for hide-scores
        // changes, as HideScoresFragment does. Any other pane, or no pane, is left alone, since
        // instanceof is false for null.
        hideScoresValue.setText(value == null ? "" : value);

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.settings_tab_fragment_container);
        if (fragment instanceof HideScoresChangeListener) {
            HideScoresChangeListener hideScores = (HideScoresChangeListener) fragment;
            hideScores.onHideScoresChanged(); /* refresh current fragment */
        }
    }

    @Override public void refreshJoinLiveGames() {
        // The same pattern applies to the join-live-games pane: only a current fragment that
        // implements JoinLiveGamesChangeListener is told to refresh.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.settings_tab_fragment_container);
        if (fragment instanceof JoinLiveGamesChangeListener) {
            JoinLiveGamesChangeListener joinLiveGame = (JoinLiveGamesChangeListener) fragment;
            joinLiveGame.onJoinLiveGamesChanged(); /* refresh current fragment */
        }
    }
}
