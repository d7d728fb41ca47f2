/*
 * Shows a registration web page and reacts when that page calls postMessage on the JavaScript
 * bridge. buildIntent packs the flags and optional game that setUpWebView reads back to pick one
 * of three page addresses. When the page posts a message, the user is marked registered and the
 * flow moves to login. Outside onboarding, login starts at once. During onboarding, the activity
 * registers itself with the setup context and sends the select-login message, and the LOGIN state
 * passed to transitionToState then starts login. onDestroy removes that registration.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import javax.inject.Inject;

import unnamed.WebViewHelper;

public class RogersRegisterActivity extends WebViewActivity implements SetupContextCallback, WebViewHelper.Listener, NavigationItemManager.NavViewTypeIdentifier {

    @Inject public User user;
    @Inject public OverrideStrings overrideStrings;
    @Inject public NHLSetupContext nhlSetupContext;
    @Inject
    public ControlPlane controlPlane;

    /**
     * Read from the intent in setUpWebView and used later by the bridge and by transitionToState
     * to choose the login start.
     */
    private boolean isOnboarding;

    public static void start(Context context, boolean onboarding, boolean fromWidget, boolean iabn, Game game) {
        context.startActivity(buildIntent(context, onboarding, fromWidget, iabn, game));
    }

    public static Intent buildIntent(Context context, boolean onboarding, boolean fromWidget, boolean iabn,
                                     Game game) {
        Intent intent = new Intent(context, RogersRegisterActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity to the front instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isTopLevel", false);
        intent.putExtra("onboarding", onboarding);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", fromWidget);
        intent.putExtra("isIAP", iabn);

        // The game extra is added only when a game is given, so setUpWebView reads null in every
        // other case.
        if (null != game) {
            intent.putExtra("game", game);
        }

        return intent;
    }

    @Override
    public final void setUpWebView() {
        isOnboarding = getIntent().getBooleanExtra("onboarding", false);

        setTitle(overrideStrings.getString(R.string.nav_drawer_rogers_app_register));
        WebView webView = getWebViewFragment().getWebView();
        // Exposes RegisterJsBridge to page script under the object name held in the
        // rogers_iap_JS_Object string.
        webView.addJavascriptInterface(new RegisterJsBridge(),
            overrideStrings.getString(R.string.rogers_iap_JS_Object));
        Intent intent = getIntent();
        Game game = intent.getParcelableExtra("game");
        // A free game takes priority over the isIAP flag. Its game pk is formatted into the
        // free-game address template, and only when neither applies is the login page loaded.
        if (game != null && game.isFreeGame()) {
            webView.loadUrl(String.format(overrideStrings.getString(R.string.rogers_register_app_uri_freeGame), game.getGamePk()));
        } else if (intent.getBooleanExtra("isIAP", false)) {
            webView.loadUrl(overrideStrings.getString(R.string.rogers_register_app_uri_iap));
        } else {
            webView.loadUrl(overrideStrings.getString(R.string.rogers_register_app_uri_login));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only on the onboarding path. It is removed here so the setup
        // context stops calling back into a finished activity.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void transitionToState(final SetupState state) {
        // Only LOGIN acts: it starts login for the Canada location with the onboarding flag and
        // closes this screen. Every other state is ignored.
        switch (state) {
            case LOGIN:
                LoginActivity.startLogin(this, UserLocationType.CANADA, isOnboarding);
                finish();
                return;
            default:
                return;
        }
    }

    /** The web view fragment always runs the page's script. */
    public final boolean enableJavaScript() {
        return true;
    }

    @Override
    public final boolean onWebViewEvent(WebViewHelper helper) {
        return true;
    }

    /**
     * JavaScript interface methods run on a WebView background thread, not the main thread. For
     * that reason the onboarding path posts its setup work to the main looper.
     */
    final class RegisterJsBridge {
        @JavascriptInterface
        public final void postMessage(final String message) {
            // The registered flag is set on every message, whatever the message text is, and
            // before either branch runs.
            user.setRogersRegistered(true);
            if (isOnboarding) {
                new Handler(RogersRegisterActivity.this.getMainLooper()).post(this::registerAndSelectLogin);
            } else {
                // Outside onboarding, login is started and this screen finished directly from the
                // bridge call, without posting to the main thread.
                LoginActivity.startLogin(RogersRegisterActivity.this, UserLocationType.CANADA, isOnboarding);
                finish();
            }
        }

        private void registerAndSelectLogin() {
            // The callback is added before the message is processed, so this activity is already
            // registered to receive the state change that the select-login message may cause.
            nhlSetupContext.addCallback(RogersRegisterActivity.this);
            nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SELECT_LOGIN_MSG));
        }


    }

    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.BRACKET_CHALLENGE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
