/*
 * Shows the centre screen for one game. onCreate fills a header with the matchup, the score or the
 * start time from the Game passed in the intent. It then loads a stored or packaged HTML bundle
 * into the embedded web view fragment, under a base URL whose hash carries the game id, state, tab
 * and language, and the fragment's JavaScript bridge receives the same Game. onResume re-reads the
 * keep-screen-on preference and requests a banner ad, which showAd attaches to the ad container;
 * onPause detaches the ad view and onDestroy disposes the request and releases the view. Back
 * presses walk the web view's history before closing the screen.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.NHLTvActivity;


import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import unnamed.AdLoader;
import io.reactivex.disposables.Disposable;
import unnamed.Tracker;
import com.obdezo.gc1112.free.core.utils.GameCenterHtmlBundleUtil;
import androidx.core.view.ViewCompat;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.Logger;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import androidx.core.view.WindowInsetsCompat;

public class GameCenterActivity extends NHLSimpleAppBarActivity {

    /**
     * Hash fragment keys appended in onCreate; the page reads the game id, abstract state and
     * opening tab from them.
     */
    public static final String GAME_CENTER_BUNDLE_URL_BASE = "#game=";
    public static final String GAME_CENTER_BUNDLE_URL_STATE = "&state=";
    public static final String GAME_CENTER_BUNDLE_URL_TAB = "&game_tab=";

    /**
     * Opens the game's centre; onCreate reads the game from the "GAME" extra.
     */
    public static void startActivity(Context context, Game game) {
        context.startActivity(new Intent(context, GameCenterActivity.class).putExtra("GAME", game));
    }

    @BindView(R.id.adContainer)
    FrameLayout adContainer;
    @Inject
    public ConfigManager configManager;
    @Inject
    public AdLoader adLoader;
    /**
     * Created by showAd on the first successful ad result and reused on later resumes, so its ad
     * unit id comes from that first result.
     */
    private AdManagerAdView adView;
    /**
     * Pending ad request: onResume replaces it and onDestroy disposes it, so showAd is not called
     * once the screen is destroyed.
     */
    private Disposable adSubscription;

    /**
     * Looked up from the layout by id in onCreate and used to load the bundle, to pass the game to
     * its bridge and for back navigation.
     */
    private GameCenterWebViewFragment webViewFragment;

    @Inject
    public OverrideStrings overrideStrings;

    @Inject
    public Tracker analytics;

    StringBuilder urlBuilder;

    @Inject
    public GameCenterHtmlBundleUtil gameCenterHtmlBundleUtil;

    @Inject
    public IContentApi contentApi;

    @BindView(R.id.gamecenter_matchup)
    TextView matchupTextView;

    @BindView(R.id.gamecenter_status)
    TextView statusTextView;

    @BindView(R.id.containerRelativeLayout)
    View containerRelativeLayout;

    @Inject
    public User user;

    @Inject
    public PreferencesHelper preferencesHelper;

    // Set by the screen's first-commit GameCenterActivity_MembersInjector.
    public AdobeTracker adobeTracker;
    public ClubListManager clubListManager;
    public Platform platform;
    public AdLoadObservableBuilder adLoadObservableBuilder;
    public HtmlBundleHelper htmlBundleHelper;

    /**
     * Records whether FLAG_KEEP_SCREEN_ON is currently added, so onResume touches the window flags
     * only when the preference has changed and onDestroy knows whether to clear them.
     */
    private boolean screenAwake = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamecenter_activity);
        ButterKnife.bind(this);

        getSupportActionBar().hide();

        Game game;
        webViewFragment = (GameCenterWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The game may be absent; the bundle URL then takes its id from the GAME_PK extra instead.
        game = getIntent().getParcelableExtra("GAME");

        if (game != null) {

            if (game != null) {
                final TeamAndScore awayTeamAndScore = game.getAwayTeam();
                final TeamAndScore homeTeamAndScore = game.getHomeTeam();
                final Team awayTeam = awayTeamAndScore != null ? awayTeamAndScore.getTeam() : null;
                final Team homeTeam = homeTeamAndScore != null ? homeTeamAndScore.getTeam() : null;

                // Live or finished games show a score title built from away abbreviation, away
                // score, home abbreviation and home score; the title stays unchanged if any team
                // or score holder is missing, and the status line is not set in this branch.
                if (game.getStatus() != null && (game.getStatus().isLive() || game.getStatus().isFinished())) {
                    if (awayTeam != null && awayTeamAndScore != null && homeTeam != null && homeTeamAndScore != null) {
                        matchupTextView.setText(String.format(getString(R.string.gamecenter_title_score), awayTeam.getAbbreviation(),
                                awayTeamAndScore.getScore(), homeTeam.getAbbreviation(), homeTeamAndScore.getScore()));
                    }
                } else {
                    // Games that are neither live nor finished show only the two abbreviations,
                    // with the start time or a TBD or postponed notice below.
                    if (awayTeam != null && homeTeam != null) {
                        matchupTextView.setText(String.format(getString(R.string.gamecenter_title_matchup), awayTeam.getAbbreviation(), homeTeam.getAbbreviation()));
                    }

                    //noinspection ConstantConditions
                    if (game.getStatus() != null && game.getStatus().isTBD()) {
                        // TBD status
                        this.statusTextView.setText(String.format(
                                overrideStrings.getString(R.string.gamecenter_tbd_header_format),
                                DateTimeFormat.forPattern(overrideStrings.getString(R.string.gamecenter_tbd_time_format))
                                        .withZone(DateTimeZone.getDefault()).print(game.getGameDate().getTime())
                        ));
                    } else if (game.getStatus() != null && game.getStatus().isPostponed()) {
                        this.statusTextView.setText(overrideStrings.getString(R.string.postponed));
                    } else {
                        // Start time is printed in the device's default time zone with the pattern
                        // taken from the override strings.
                        this.statusTextView.setText(DateTimeFormat.forPattern(overrideStrings.getString(R.string.gamecenter_time_format))
                                .withZone(DateTimeZone.getDefault()).print(game.getGameDate().getTime()));
                    }
                }

                // Hides the status line when nothing was written to it, as happens for live and
                // finished games unless the layout supplies text.
                statusTextView.setVisibility(TextUtils.isEmpty(statusTextView.getText()) ? View.GONE : View.VISIBLE);

            }
            // nativeBridge is created in the fragment's onViewCreated, so it can still be null
            // here; in that case the bridge is not handed the game.
            if (webViewFragment.nativeBridge != null) {
                webViewFragment.nativeBridge.setGame(game);
            }
        }
        // Prefers the stored bundle; an empty result is treated like null, and the packaged copy
        // is read through loadFromRaw instead.
        String bundleData = gameCenterHtmlBundleUtil.getBundleData();

        if (bundleData == null || bundleData.length() <= 0) {
            bundleData = null;
        }

        if (bundleData == null || TextUtils.isEmpty(bundleData)) {
            bundleData = gameCenterHtmlBundleUtil.loadFromRaw(contentApi);
        }

        // With no bundle from either source, nothing is loaded into the web view: only a toast is
        // shown and no screen view is tracked.
        if (bundleData != null && !TextUtils.isEmpty(bundleData)) {
            this.urlBuilder = new StringBuilder(getString(R.string.game_center_bundle_base_url));

            // Example: id 123 with abstract state "Live" and no START_PAGE extra gives the base
            // URL followed by "#game=123&state=live&game_tab=stats&lock_state=live&lang=en"; a
            // finished game with no START_PAGE opens on "recap".
            String id = game == null ? getIntent().getStringExtra("GAME_PK") : game.getGamePk().getValue();

            urlBuilder.append(GAME_CENTER_BUNDLE_URL_BASE).append(id);

            String gameState = "";
            // State stays empty when the game or its status is missing, so both state and
            // lock_state get empty values.
            if (game != null && game.getStatus() != null) {
                gameState = game.getStatus().getAbstractGameState().toLowerCase();
            }

            urlBuilder.append(GAME_CENTER_BUNDLE_URL_STATE).append(gameState);

            urlBuilder.append(GAME_CENTER_BUNDLE_URL_TAB);
            // An explicit START_PAGE extra wins over the tab chosen from the game status.
            if (getIntent().hasExtra("START_PAGE")) {
                urlBuilder.append(getIntent().getStringExtra("START_PAGE"));
            } else if (game != null && game.getStatus() != null && game.getStatus().isFinished()) {
                urlBuilder.append("recap");
            } else {
                urlBuilder.append("stats");
            }

            this.urlBuilder.append("&lock_state=").append(gameState); //lock view to initial state
            this.urlBuilder.append("&lang=").append(user.isUserLanguageFrench()? "fr" : "en");

            String baseUrl = this.urlBuilder.toString();
            // The base URL gives the inline HTML an origin and the hash parameters its scripts
            // read; a null MIME type makes the WebView treat the data as text/html.
            webViewFragment.getWebView().loadDataWithBaseURL(baseUrl, bundleData, null, null, null);
            // Looks for a newer bundle in the background; this page keeps the one it loaded.
            gameCenterHtmlBundleUtil.checkBundle();

            analytics.trackScreenView();
        } else {
            Toast.makeText(this, R.string.error_msg_general_non_fatal, Toast.LENGTH_SHORT).show();
        }

        if (getToolbar() != null) {
            // Pad the content below the top system window inset
            ViewCompat.setOnApplyWindowInsetsListener(getToolbar(), (v, insets) -> applyWindowInsets(v, insets));
        }
    }

    /**
     * Runs the toolbar's default inset handling first, then puts the top inset on the content
     * container rather than the toolbar, and passes the insets on as received.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewCompat.onApplyWindowInsets(view, insets);
        containerRelativeLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The preference is read on every resume, so a change made in settings takes effect when
        // the user returns here.
        if (preferencesHelper.shouldGameCenterStayAwake()) {
            if (!screenAwake) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                screenAwake = true;
            }
        } else {
            if (screenAwake) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                screenAwake = false;
            }
        }

        if (adView != null) {
            adView.resume();
        }

        // Disposes any earlier request first, so at most one ad load is pending.
        if (adSubscription != null) {
            adSubscription.dispose();
        }
        // The config fetch and the ad request run on the io scheduler; showAd and logAdError run
        // on the main thread because showAd touches views.
        adSubscription = configManager.getAdMarketingConfig()
                .flatMap(adConfig -> requestAd("game_center", null, adConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAd, GameCenterActivity::logAdError);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        if (adContainer != null) {
            // Detaching the ad view here leaves it without a parent, which is how showAd knows to
            // add it back on the next resume.
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adSubscription != null) {
            adSubscription.dispose();
            adSubscription = null;
        }
        // Clears the flag only if onResume set it.
        if (screenAwake) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (adView != null) {
            // Drops the listener before destroying the view so no ad callback reaches the finished
            // activity.
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        WebViewFragment fragment = webViewFragment;
        // Back first steps through page history inside the web view; only when there is none does
        // the activity close.
        if (fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack();
            handled = true;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @OnClick
    @Optional
    public void backClicked() {
        // Closes the screen directly, skipping the web history that the system back button walks.
        finish();
    }

    @OnClick
    @Optional
    void launchAudioEpg() {
        openAudioList();
    }

    @OnClick
    @Optional
    void launchVideoEpg() {
        showVideo();
    }

    /** The video list of today's games, as launchAudioEpg opens the audio list. */
    private void showVideo() {
        NHLTvActivity.startActivity(this, null);
    }

    private SingleSource<AdLoader.Result> requestAd(String adSlot, Team team, AdMarketingConfig adMarketingConfig) throws Exception {
        // Requests the game_center slot with the fetched marketing config; the team and the other
        // optional arguments are null.
        return adLoader.fetchAd(team, adSlot, null, false, null, adMarketingConfig);
    }

    private void showAd(AdLoader.Result adLoadResult) throws Exception {
        if (adView == null) {
            adView = new AdManagerAdView(this);
            adView.setAdSizes(AdSize.BANNER);
            adView.setAdUnitId(adLoadResult.adUnitId);
        }
        // A new ad view has no parent, and onPause removes it from the container, so it is added
        // only when missing; adding a view that already has a parent would throw.
        if (adView.getParent() == null) {
            adContainer.addView(adView);
        }
        // Each result loads its request into the same view.
        adView.loadAd(adLoadResult.request);
    }

    private static void logAdError(Throwable throwable) throws Exception {
        // Ad failures are only logged, and the container stays empty.
        Logger.error(throwable, "Failed to Load Ad");
    }
}
