/*
 * Shows a game's game center as a bundled HTML page in a web view, framed by a native toolbar and
 * a banner ad. onCreate reads the game from the intent and builds a URL whose fragment carries the
 * game id, state, start tab and language. It loads the bundle under that URL, then triggers a
 * bundle check and a data load. onResume and onPause keep the screen-on flag and the banner in
 * step with the lifecycle, and onResume requests a fresh ad each time. onDestroy releases the
 * subscription, the flag and the ad view.
 */
package com.obdezo.gc1112.free.gameCenter.web.viewcontrollers;

import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterToolbar;


import javax.inject.Inject;

import unnamed.AdManager;
import unnamed.DataLoader;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import com.obdezo.gc1112.free.core.utils.GameCenterHtmlBundleUtil;
import io.reactivex.schedulers.Schedulers;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public class GameCenterWebActivity extends NHLSimpleAppBarActivity {

    @BindView(R.id.gamecenter_toolbar)
    GameCenterToolbar gameCenterToolbar;
    @BindView(R.id.containerRelativeLayout)
    View containerRelativeLayout;

    @Inject
    public ConfigManager configManager;

    @Inject
    public AdManager adManager;
    private AdManagerAdView publisherAdView;

    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    private GameCenterWebViewFragment webViewFragment;

    private Disposable adDisposable;

    @Inject
    public GameCenterHtmlBundleUtil gameCenterHtmlBundleUtil;

    @Inject
    public DataLoader dataLoader;

    @Inject
    public User user;

    @Inject
    public PreferencesHelper preferencesHelper;

    StringBuilder gameCenterUrl;

    private boolean keepScreenOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamecenter_web_activity);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The fragment comes from the inflated layout, so it is looked up after setContentView;
        // later code assumes it is present.
        webViewFragment = (GameCenterWebViewFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment);

        Game game = getIntent().getParcelableExtra("GAME");

        if (game != null) {
            gameCenterToolbar.bind(game, this::onBackClicked, this::onHomeClicked, false);
            // The bridge is only created in the fragment's onViewCreated, so it may still be null
            // here; in that case the game is not handed to the page scripts.
            if (webViewFragment.javascriptBridge != null) {
                webViewFragment.javascriptBridge.setGame(game);
            }
        }

        // The stored bundle is preferred, and the raw resource copy is the fallback when it is
        // null or empty; if both fail, only a toast is shown and nothing is loaded.
        String htmlBundleString = gameCenterHtmlBundleUtil.getBundleData();
        if (htmlBundleString == null || TextUtils.isEmpty(htmlBundleString)) {
            htmlBundleString = gameCenterHtmlBundleUtil.loadFromRaw(null);
        }

        if (htmlBundleString == null || TextUtils.isEmpty(htmlBundleString)) {
            Toast.makeText(this, R.string.error_msg_general_non_fatal, Toast.LENGTH_SHORT).show();
        } else {
            gameCenterUrl = new StringBuilder(getString(R.string.game_center_bundle_base_url));
            // Without a parcelled Game the id comes from the GAME_PK extra, the state is empty,
            // and the tab is START_PAGE or else stats.
            String gamePk = game != null ? game.getGamePk().getValue()
                    : getIntent().getStringExtra("GAME_PK");

            gameCenterUrl.append("#game=").append(gamePk);

            String gameState = game != null && game.getStatus() != null ? game.getStatus().getAbstractGameState().toLowerCase() : "";
            gameCenterUrl.append("&state=").append(gameState);
            gameCenterUrl.append("&game_tab=");

            // Example: a finished game with id 12345, abstract state Final, no START_PAGE and a
            // French user gives the base URL followed by
            // #game=12345&state=final&game_tab=recap&lock_state=final&lang=fr.
            if (getIntent().hasExtra("START_PAGE")) {
                gameCenterUrl.append(getIntent().getStringExtra("START_PAGE"));
            } else if (game != null && game.getStatus() != null && game.getStatus().isFinished()) {
                gameCenterUrl.append("recap");
            } else {
                gameCenterUrl.append("stats");
            }

            gameCenterUrl.append("&lock_state=").append(gameState);

            gameCenterUrl.append("&lang=");

            gameCenterUrl.append(user.isUserLanguageFrench() ? "fr" : "en");

            // The built URL becomes the page's base URL, so the bundle's scripts can read the
            // parameters from its fragment while the HTML itself comes from the string.
            webViewFragment.getWebView().loadDataWithBaseURL(gameCenterUrl.toString(), htmlBundleString, null, null, null);

            // This launch has already loaded the current bundle, so a newer one is not used by
            // this page.
            gameCenterHtmlBundleUtil.checkBundle();

            dataLoader.load();
        }

        if (getToolbar() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(getToolbar(), this::applyWindowInsets);
        }
    }

    private void onBackClicked(final View view) {
        finish();
    }

    private void onHomeClicked(final View view) {
        startActivity(MainActivity.createIntent(this));
    }

    /**
     * Pads the content below the status bar by the top system inset and returns the insets
     * unconsumed.
     */
    private WindowInsetsCompat applyWindowInsets(View v, final WindowInsetsCompat insets) {
        ViewCompat.onApplyWindowInsets(v, insets);
        containerRelativeLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    @Override
    public void onResume() {
        super.onResume();
        // keepScreenOn records whether this activity set the window flag. The preference is read
        // on every resume, and the flag is only added or cleared when the setting differs from
        // that record.
        if (preferencesHelper.shouldGameCenterStayAwake()) {
            if (!keepScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                keepScreenOn = true;
            }
        } else if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = false;
        }

        if (publisherAdView != null) {
            publisherAdView.resume();
            // onPause removes every view from the container, so a banner created earlier is added
            // back here when it has no parent.
            if (publisherAdView.getParent() == null) {
                adContainer.addView(publisherAdView);
            }
        }

        // Any pending request from an earlier resume is dropped before a new one starts, so at
        // most one ad subscription is active.
        if (adDisposable != null) {
            adDisposable.dispose();
        }

        // The config lookup and ad request run on the io scheduler, and the result is delivered on
        // the main thread because onAdLoaded touches views; errors are only logged.
        adDisposable = configManager.getAdMarketingConfig()
                .flatMap(config -> createAdRequest("game_center", null, config))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdLoaded, GameCenterWebActivity::logAdLoadError);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adDisposable != null) {
            adDisposable.dispose();
            adDisposable = null;
        }

        // The flag is cleared only if this activity set it.
        if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (publisherAdView != null) {
            publisherAdView.setAdListener(null);
            publisherAdView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history and leaves the activity only when there is no
        // earlier page.
        if (webViewFragment.getWebView().canGoBack()) {
            webViewFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    private Single<AdManager.AdData> createAdRequest(String stream, Team team, AdMarketingConfig config) throws Exception {
        return adManager.requestAd(stream, team, config);
    }

    private void onAdLoaded(AdManager.AdData adData) throws Exception {
        // The ad view is built once, with the banner size and the ad unit from the first result;
        // later results only load a new request into it.
        if (publisherAdView == null) {
            publisherAdView = new AdManagerAdView(this);
            publisherAdView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);
            publisherAdView.setAdUnitId(adData.adId);
            adContainer.addView(publisherAdView);
        }
        publisherAdView.loadAd(adData.request);
    }

    private static void logAdLoadError(Throwable throwable) throws Exception {
        Logger.error(throwable, "Failed to Load Ad");
    }
}
