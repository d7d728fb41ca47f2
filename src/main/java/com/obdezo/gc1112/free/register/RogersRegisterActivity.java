/*
 * Hosts a web page for account registration inside the shared web view screen and waits for the
 * page to report completion. setUpWebView chooses the start URL from the intent extras and exposes
 * a JavaScript bridge under a name taken from the string resources. When the page calls the
 * bridge's postMessage, the user is marked registered, RESULT_OK is returned and the flow goes on
 * to either the app start or the login screen. Backing out during onboarding also continues the
 * app start.
 */
package com.obdezo.gc1112.free.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;

import javax.inject.Inject;

public class RogersRegisterActivity extends WebViewActivity {

    @Inject
    User user;

    @Inject
    StringProvider stringResolver;

    @Inject
    AppStartNavigator appStartHelper;

    public static Intent createIntent(Context context, boolean isFromOnboarding, boolean isFromWidgetConfig, boolean isIAP, Game game) {
        Intent intent = new Intent(context, RogersRegisterActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isTopLevel", false);
        putFromOnboardingExtra(intent, isFromOnboarding);
        putFromWidgetConfigExtra(intent, isFromWidgetConfig);
        intent.putExtra("isIAP", isIAP);
        // The game extra is optional; setUpWebView and the bridge read it back and treat a missing
        // one as null.
        if (game != null) {
            intent.putExtra("game", game);
        }
        return intent;
    }

    public static void start(Context context, boolean isFromOnboarding, boolean isFromWidgetConfig, boolean isIAP, Game game) {
        Intent intent = createIntent(context, isFromOnboarding, isFromWidgetConfig, isIAP, game);
        context.startActivity(intent);
    }

    @Override
    protected void setUpWebView() {
        setTitle(stringResolver.getString(R.string.register));

        WebView webView = getWebViewFragment().getWebView();
        // Clearing the cache makes the registration page load fresh rather than from earlier
        // visits.
        webView.clearCache(true);
        webView.addJavascriptInterface(new RogersRegisterActivity.JsRegistrationBridge(), stringResolver.getString(R.string.register_js_bridge));

        Intent intent = getIntent();
        Game game = (Game) intent.getParcelableExtra("game");

        // A free game takes priority: its gamePk is formatted into the free-game URL. Otherwise
        // the isIAP extra chooses between the upsell page and the channel selection page.
        if (game != null && game.isFreeGame()) {
            final String freeGameUrl = String.format(stringResolver.getString(R.string.rogers_free_game_url), game.getGamePk());
            webView.loadUrl(freeGameUrl);
        } else {
            if (intent.getBooleanExtra("isIAP", false)) {
                webView.loadUrl(stringResolver.getString(R.string.rogers_iap_nhl_tv_upsel_url));
            } else {
                webView.loadUrl(stringResolver.getString(R.string.rogers_channel_selection_url));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // During onboarding the app start is continued before the default back handling closes
        // this screen.
        if (isFromOnboarding()) {
            appStartHelper.continueAppStart(RogersRegisterActivity.this, isFromWidgetConfig());
        }
        super.onBackPressed();
    }

    private class JsRegistrationBridge {

        @JavascriptInterface
        public void postMessage(String text) {
            user.setRogersRegistered(true);
            RogersRegisterActivity.this.setResult(Activity.RESULT_OK);
            // finish() only schedules the close, so the branch below still runs and can start the
            // next screen.
            RogersRegisterActivity.this.finish();

            // A user without a valid email is sent on to login, with the original game passed
            // along under INTENT_GAME.
            if (user.hasValidEmail()) {
                if (isFromOnboarding()) {
                    appStartHelper.continueAppStart(RogersRegisterActivity.this, isFromWidgetConfig());
                }
            } else {
                Game game = (Game) RogersRegisterActivity.this.getIntent().getParcelableExtra("game");
                startActivity(LoginActivity.createLoginIntent(RogersRegisterActivity.this, user.getUserLocationType(), isFromOnboarding()).putExtra("INTENT_GAME", game));
            }
        }
    }
}
