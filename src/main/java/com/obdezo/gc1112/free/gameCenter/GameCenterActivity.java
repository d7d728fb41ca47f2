/*
 * Runs the screen for a single game, whose id comes from the intent extra written by createIntent.
 * The screen holds a toolbar with the clock, a tab pager, a horizontal strip of other games'
 * scores, an optional tablet column, a power play bar, a video header and a banner ad. onCreate
 * binds the views, starts the ad chain and passes the game id to the presenter, which it registers
 * as a lifecycle observer. The presenter then calls back through the GameCenterView methods such
 * as onGameStateLoaded, onClockUpdate and setScores. Shared state includes the ad subject, the
 * keep-screen-on flag, the media held between watchFrom and the paywall result, and the restored
 * tab index that setupTabs uses. A custom app bar behavior allows collapsing only on the box score
 * tab and expands the bar again 100 ms after touching or scrolling stops.
 */
package com.obdezo.gc1112.free.gameCenter;

import com.obdezo.gc1112.free.R;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.CountryEntitlement;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.views.LeagueScoresWrapper;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.views.PowerPlayBarView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.VideoWatchSelectorView;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;
import com.obdezo.gc1112.free.video.viewcontrollers.DirectToPlaystoreFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker4;
import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.CastHandler;
import unnamed.CategoryNames;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameCenterView;
import unnamed.GameCenterState;
import unnamed.GameCenterType;
import unnamed.Logger;
import unnamed.PaywallResult;
import io.reactivex.SingleSource;
import unnamed.CastManager;
import unnamed.SpacingItemDecoration;
import unnamed.TeamSubscriptions;
import io.reactivex.Single;

public class GameCenterActivity extends NHLSimpleBackButtonActivity implements GameCenterView, DirectToPlaystoreFragment.PlaystoreListener {
    /**
     * Stores the game id under the same key that onCreate reads with requireNonNull, so an intent
     * built without an id makes the new screen throw in onCreate.
     */
    public static Intent createIntent(Context context, String gameId) {
        Intent intent = new Intent(context, GameCenterActivity.class);
        intent.putExtra("EXTRA_GAME_PK", gameId);
        return intent;
    }

    /** Loads the game's state again (the presenter's stop/start, as the screen's lifecycle runs them). */
    @Override
    public void reloadContent() {
        presenter.stop();
        presenter.start();
    }

    /** A series row's link opens in the web view. */
    @Override
    public void onSeriesClicked(String seriesLink) {
        presenter.onSeriesClicked();
        startActivity(WebViewActivity.createIntent(this, seriesLink, "", false, null));
    }

    /** A series row's game opens in the game centre. */
    @Override
    public void onGameClicked(Game game, boolean isCurrentGame) {
        // Always starts a new instance of this screen for the tapped game; the isCurrentGame flag
        // plays no part here.
        startActivity(createIntent(this, game.getGamePk().getValue()));
    }

    /**
     * Holds the banner ad view once it loads. getAdStream returns this subject, hasAdView checks
     * it, and onPause, onResume and onDestroy read its current value to pause, resume or destroy
     * the view. Both ad callbacks and the error path terminate it, so it receives at most one
     * outcome.
     */
    private final io.reactivex.subjects.BehaviorSubject<AdManagerAdView> adSubject = io.reactivex.subjects.BehaviorSubject.create();
    @Inject
    LeagueScoresWrapper.Factory scoresWrapperFactory;
    /**
     * One instance for the whole screen: attachScrollBehavior sets it on the app bar,
     * dispatchTouchEvent feeds it every touch, and updateBoxScoreState turns scrolling on or off.
     */
    private final AppBarScrollBehavior scrollBehavior = new AppBarScrollBehavior();

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Inject
    TeamSubscriptions teamSubscriptions;
    @Inject
    CastManager castManager;
    @Inject
    AnalyticsTracker4 entitlementSource;
    @BindView(R.id.gc_companion_button)
    ImageView companionButton;
    /**
     * Subscription to the config-then-ad chain started in onCreate; onDestroy disposes it so its
     * callbacks stop after the screen is gone.
     */
    private Disposable adDisposable;
    @Inject
    ConfigRepository configRepository;

    @Inject
    CastHandler playStoreLauncher;
    /**
     * Backs the tablet column recycler, which the presenter sets up; setTabletItems pushes rows
     * into it.
     */
    protected final AudioListAdapter tabletAdapter = new AudioListAdapter();
    /**
     * Backs the horizontal score strip; setScores replaces its whole list.
     */
    protected final AudioListAdapter scoresAdapter = new AudioListAdapter();
    @Inject
    PaywallIntentBuilder videoIntentBuilder;
    @BindView(R.id.game_center_toolbar)
    GameCenterToolbar gameCenterToolbar;
    @Inject
    AccessPolicy screenSettings;
    @Inject
    VideoPlaybackInteractor videoInteractor;
    @Inject
    CategoryNames statFilters;
    @Inject
    GameCenterPagerAdapter gameCenterPagerAdapter;
    @Inject
    AdLoader adLoader;
    /**
     * Records whether this activity added FLAG_KEEP_SCREEN_ON. onResume changes the window only
     * when the required state differs from this value, and onDestroy clears only a flag this
     * screen set.
     */
    private boolean keepScreenOn = false;
    /**
     * Set by watchFrom and read by onPaywallResult to build the playback intent once the location
     * and paywall check returns.
     */
    private MediaData mediaData;
    @Inject
    GameCenterActivityPresenter presenter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.scores_recycler)
    RecyclerView scoresRecycler;
    @BindView(R.id.powerplay_status_bar)
    PowerPlayBarView powerPlayBarView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Checked for null before every use; hasTabletColumn reports whether the layout has this
     * column.
     */
    @BindView(R.id.other_games_recycler)
    RecyclerView tabletColRecycler;
    @BindView(R.id.gc_header_video_selector)
    VideoWatchSelectorView videoWatchSelectorView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * -2 means no tab was saved. Any negative value makes setupTabs fall back to the box score
     * tab. onCreate restores it and setupTabs reads it once.
     */
    private int savedTabIndex = -2;

    // Hides the power play bar while the shot pressure tab is showing.
    private final TabLayout.OnTabSelectedListener powerPlayTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // This listener is added in showPowerPlay and removed when the hide animation ends, so
            // it only switches the bar while a power play is shown.
            GameCenterActivity.this.powerPlayBarView.setVisibility(hasSelectedTab(GameCenterType.SHOT_PRESSURE) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    };

    /**
     * When a tab is picked, collapses the video header, tells a shot pressure page that it is
     * showing, updates whether the app bar may scroll, and reports the tab type to the presenter.
     */
    private final TabLayout.OnTabSelectedListener pagerTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            GameCenterActivity.this.videoWatchSelectorView.collapseIfExpanded();
            // The pager has no adapter until setupTabs runs; in that case the page notification is
            // skipped.
            GameCenterPagerAdapter adapter = (GameCenterPagerAdapter) GameCenterActivity.this.viewPager.getAdapter();
            if (adapter != null) {
                Fragment fragment = adapter.getFragment(tab.getPosition());
                if (fragment instanceof ShotPressureFragment) {
                    ((ShotPressureFragment) fragment).onPageSelected();
                }
            }
            // Reads the selected position from the tab layout, which already points at the new tab
            // when this callback fires.
            updateBoxScoreState();
            GameCenterActivity.this.presenter.onTabSelected(GameCenterActivity.this.gameCenterPagerAdapter.getTabType(tab.getPosition()));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    };


    /**
     * Passes nested scrolls and flings to the base app bar behavior only while scrollEnabled is
     * set, and schedules the bar to expand again when scrolling is disabled, when a finger lifts,
     * or when the offset is set to 0 while no finger is down.
     */
    private class AppBarScrollBehavior extends AppBarLayout.Behavior {
        private Disposable disposable;
        private boolean scrollEnabled;
        private boolean touchDown;

        /**
         * Turning scrolling off also schedules an expand, so the bar is not left collapsed when
         * the user leaves the box score tab.
         */
        void setScrollEnabled(boolean enabled) {
            this.scrollEnabled = enabled;
            if (!enabled) {
                scheduleAppBarExpand();
            }
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            // Both the flag and the base behavior must agree. While disabled, no nested scroll
            // starts, so the bar does not move.
            if (this.scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
            // A fling means the finger has lifted, so the touch flag is cleared before the offset
            // changes that follow it.
            this.touchDown = false;
            if (this.scrollEnabled && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setTopAndBottomOffset(int offset) {
            boolean changed = super.setTopAndBottomOffset(offset);
            // Example: an offset change from -40 to 0 with no finger down schedules an expand.
            // Setting 0 again returns changed as false, so nothing is scheduled.
            if (!this.touchDown && changed && offset == 0) {
                scheduleAppBarExpand();
            }
            return changed;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
            if (this.scrollEnabled) {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            }
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            if (this.scrollEnabled) {
                super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            }
        }

        /**
         * Called from dispatchTouchEvent after the window has handled each event, so it sees every
         * touch whether or not a view consumed it.
         */
        void onTouchStateChanged(MotionEvent event) {
            // Other actions, including cancel, leave the touch flag unchanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                this.touchDown = false;
                scheduleAppBarExpand();
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.touchDown = true;
            }
        }

        // Expands the app bar again shortly after scrolling or touching stops.
        private void scheduleAppBarExpand() {
            // Disposing the pending timer restarts the 100 ms countdown, so only the last trigger
            // expands the bar. Example: a finger lift at 0 ms and an offset change at 60 ms lead
            // to one expand at about 160 ms.
            Disposable current = this.disposable;
            if (current != null) {
                current.dispose();
            }
            // Single.timer runs on RxJava's computation scheduler by default, so the result is
            // moved to the main thread before setExpanded touches the view.
            this.disposable = Single.timer(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::expandAppBar);
        }

        private void expandAppBar(Long tick) throws Exception {
            // Expands the bar with animation.
            GameCenterActivity.this.appBarLayout.setExpanded(true, true);
        }

    }

    @Override
    protected float getHeightRatio() {
        return 1.0f;
    }

    @Override
    public void onDataCleared() {
    }

    @Override
    public void onSectionChanged(String sectionId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything reads them. The ad chain starts before the presenter
        // gets its game id, and the presenter is added as a lifecycle observer only after the id
        // and the recyclers are set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamecenter_activity);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        this.gameCenterToolbar.setBackClickListener(this::onCloseClick);
        // A missing game id extra throws a NullPointerException here; createIntent always writes
        // the extra.
        String gameId = Objects.requireNonNull(getIntent().getStringExtra("EXTRA_GAME_PK"));
        loadAdMarketingConfig();
        this.presenter.setGameId(gameId);
        if (this.tabletColRecycler != null) {
            this.presenter.setUpRecyclerView(this.tabletColRecycler, this.tabletAdapter);
        }
        // When the strip is present, change animations are turned off, so an updated score redraws
        // its item in place. The strip uses a horizontal, non-reversed layout with spacing from a
        // dimension resource.
        if (this.scoresRecycler != null) {
            ((SimpleItemAnimator) this.scoresRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            SmoothScrollLinearLayoutManager scoresLayoutManager = new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false, -1);
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.game_control_bar_item_spacing), false);
            this.scoresRecycler.setLayoutManager(scoresLayoutManager);
            this.scoresRecycler.setAdapter(this.scoresAdapter);
            this.scoresRecycler.addItemDecoration(spacingItemDecoration);
        }
        if (savedInstanceState != null) {
            // Restores the tab that onSaveInstanceState wrote, or -2 when none was written.
            this.savedTabIndex = savedInstanceState.getInt("EXTRA_SELECTED_TAB", -2);
        }
        getLifecycle().addObserver(this.presenter);
        attachScrollBehavior();
    }

    @Override
    public void setCompanionVisible(boolean show) {
        // Sets the visibility and picks the connected or idle cast icon from the cast manager's
        // current state, using the same choice as updateCompanionIcon.
        this.companionButton.setVisibility(show ? View.VISIBLE : View.GONE);
        this.companionButton.setImageDrawable(getDrawable(this.castManager.isCasting() ? R.drawable.ic_cast_connected_white_24dp : R.drawable.ic_cast_white_24dp));
    }

    @Override
    public void updateCompanionIcon() {
        this.companionButton.setImageDrawable(getDrawable(this.castManager.isCasting() ? R.drawable.ic_cast_connected_white_24dp : R.drawable.ic_cast_white_24dp));
    }

    protected boolean shouldHideAds() {
        // Returns false only when premium is enabled, a team is subscribed, and the presenter's
        // game id equals that team's id; any other case returns true. Example: premium off gives
        // true.
        return !(this.configManager.getAppConfig().isPremiumEnabled() && this.teamSubscriptions.getTeam() != null && this.presenter.getGameId().equals(this.teamSubscriptions.getTeam().getId()));
    }

    @Override
    public io.reactivex.Observable<AdManagerAdView> getAdStream() {
        // Hands out the subject itself, so subscribers receive whatever it emits or its terminal
        // event.
        return this.adSubject;
    }

    @Override
    public void refreshAds() {
        // Delegates to the presenter's clock-driven refresh; no ad is reloaded here.
        this.presenter.refreshFromClock();
    }

    @Override
    public void onDestroy() {
        // Disposing the chain first stops loadAdView and onAdLoadError from running afterwards.
        // The ad listener is detached before destroy, so late ad callbacks do not reach the
        // subject.
        super.onDestroy();
        Disposable disposable = this.adDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.adDisposable = null;
        }
        AdManagerAdView adView = this.adSubject.getValue();
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
        }
        if (this.keepScreenOn) {
            // FLAG_KEEP_SCREEN_ON is cleared only if this activity set it.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad view only if the subject currently holds one; onResume mirrors this.
        AdManagerAdView adView = this.adSubject.getValue();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. Example: required on one resume adds the flag; not required on
        // a later resume clears it and resets the field.
        if (this.screenSettings.isScreenOnRequired()) {
            if (!this.keepScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                this.keepScreenOn = true;
            }
        } else if (this.keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.keepScreenOn = false;
        }
        AdManagerAdView adView = this.adSubject.getValue();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A pager with child views is taken to mean the tabs are set up; otherwise -2 is saved so
        // the restored screen opens on the default tab.
        outState.putInt("EXTRA_SELECTED_TAB", this.viewPager.getChildCount() > 0 ? this.viewPager.getCurrentItem() : -2);
    }

    @Override
    protected void onScheduleUpdated(Schedule schedule) {
        super.onScheduleUpdated(schedule);
        // The base class handles the schedule first, then the presenter gets it.
        this.presenter.onScheduleUpdated(schedule);
    }

    @Override
    public void onLinkClicked(String target, String linkText, String pageUrl, String linkUrl) {
        this.presenter.trackEvent(target);
        // Tracks the target, then opens the link URL with a title built from a string resource
        // using the link text, target and page URL.
        startActivity(WebViewActivity.createIntent(this, linkUrl, getString(R.string.stats_opta_title, new Object[]{linkText, target, pageUrl}), false, null));
    }

    /**
     * A game report row was tapped: the report is tracked by its type.
     */
    @Override
    public void onReportSelected(String reportType, String teamCode, String gameLabel, String label) {
        // Only the report type reaches the presenter; the team, game and label arguments are not
        // used here.
        this.presenter.onReportSelected(reportType);
    }

    @Override
    public void onPowerPlayReport(String reportType, String teamCode, String gamePk, int labelResId) {
        // Handled the same way as onReportSelected: only the report type is passed on.
        this.presenter.onReportSelected(reportType);
    }

    @Override
    public void onPlayerClicked(PersonId playerId, String player) {
        // The URL comes from String.format on a string resource pattern with the PersonId object
        // as its argument; the player name becomes the page title.
        WebViewActivity.startWebView(this, String.format(this.stringsProvider.getString(R.string.personURLFormat), new Object[]{playerId}), player, false, null);
    }

    @Override
    public void onWebLink(String target, String pageUrl, String linkText, Integer titleRes) {
        this.presenter.trackEvent(target);
        // The URL is the link format resource filled with the link text, and the title comes from
        // titleRes. Unboxing titleRes means a null title id throws.
        startActivity(WebViewActivity.createIntent(this, this.stringsProvider.getStringWithFormat(R.string.stats_opta_link_format, new Object[]{linkText}), this.stringsProvider.getString(titleRes.intValue()), false, null));
    }

    @Override
    public void openUrl(String url) {
        // Lets the system choose an app for the URL; if none can handle it, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void setTabletItems(List<BindableItem<? extends BaseBinding>> items) {
        // The first items that arrive while the progress bar shows end the loading state and
        // reveal the column; later updates only refresh the adapter.
        if (isLoading()) {
            hideProgress();
            showTabletColumn();
        }
        this.tabletAdapter.update(items);
    }

    @Override
    public void showTabletColumn() {
        // Layouts without the tablet recycler never show this column.
        if (hasTabletColumn()) {
            findViewById(R.id.tablet_column).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPlaceholders() {
        // Shows the strip container and placeholder scores in the toolbar until real scores
        // arrive.
        findViewById(R.id.games_scroller).setVisibility(View.VISIBLE);
        this.gameCenterToolbar.showPlaceholderScores();
    }

    @Override
    public void setScores(List<Game> games, String highlightedGameId) {
        if (this.scoresRecycler != null) {
            // Builds one wrapper per game and flags the game whose id matches. Example: with games
            // A and B and B's id passed in, only B is highlighted and the title uses B's away and
            // home abbreviations. If no id matches, the title is left as is.
            List items = new ArrayList<>();
            for (Game game : games) {
                boolean highlight = highlightedGameId.equals(game.getGamePk().getValue());
                items.add(this.scoresWrapperFactory.create(game, false, highlight, this::onGameSelected, R.color.nhl_gcenter2_brand_color, this.presenter.getGameColors()));
                if (highlight) {
                    TeamAndScore away = game.getAwayTeam();
                    TeamAndScore home = game.getHomeTeam();
                    if (!(away == null || home == null)) {
                        setTitle(this.stringsProvider.getStringWithFormat(R.string.game_center_title, new Object[]{away.getTeam().getAbbreviation(), home.getTeam().getAbbreviation()}));
                    }
                }
            }
            // Replaces the strip's whole data set with the new list.
            this.scoresAdapter.setData(items);
        }
    }

    @Override
    public void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean hasTabletColumn() {
        return this.tabletColRecycler != null;
    }

    @Override
    public void showScoringPlay(Game game, ScoringPlay play, long eventId, Highlight highlight, int homeColor) {
        VideoWatchSelectorView selectorView = this.videoWatchSelectorView;
        // Throws if no app config is loaded; the game flow ad setting is read from it.
        AppConfig appConfig = this.configManager.getAppConfig();
        Objects.requireNonNull(appConfig);
        selectorView.showScoringPlay(game, play, eventId, highlight, this, homeColor, appConfig.getGameCenterConfig().getGameFlowAd(), this.presenter);
    }

    @Override
    public void showUpcoming(Game game, long eventId, int homeColor) {
        this.videoWatchSelectorView.showUpcoming(game, eventId, homeColor, this);
    }

    @Override
    public void updateHeader(GameCenterState gameState, boolean isScheduled) {
        // Scheduled games only refresh the toolbar. Unlike onGameStateLoaded, this never builds
        // tabs.
        updateToolbar(gameState.getGame(), isScheduled);
        if (!isScheduled) {
            updatePowerPlayFromGame(gameState.getGame(), gameState.getColors());
        }
    }

    @Override
    public void onGameStateLoaded(GameCenterState gameState, boolean isScheduled) {
        Game game = gameState.getGame();
        updateToolbar(game, isScheduled);
        updatePowerPlayFromGame(game, gameState.getColors());
        // Tabs are built only on the first loaded state; later loads keep the existing adapter.
        if (this.viewPager.getAdapter() == null) {
            setupTabs(game);
        }
    }

    @Override
    public void onClockUpdate(GameClock.ClockFrame clockFrame) {
        this.gameCenterToolbar.updateClock(clockFrame);
        // Before the first state loads, the presenter's state is null, so only the clock updates
        // and the bar is left alone.
        GameCenterState gameState = this.presenter.getState();
        if (gameState != null) {
            updatePowerPlayFromClock(clockFrame, gameState.getColors());
        }
    }

    @Override
    public void onShare() {
        this.presenter.onShareClicked();
    }

    @Override
    public void onPaywallResult(PaywallResult paywallResult) {
        // Any result except a user skip opens playback for the stored media.
        if (paywallResult != PaywallResult.USER_SKIPPED) {
            // Playback uses the media stored by the last watchFrom call.
            startActivity(this.videoIntentBuilder.forSource("NHLPaywallSourceClub").withMedia(this.mediaData).build());
        }
    }

    @Override
    public void onGameChanged(Game newGame, boolean isCollapsed) {
        GameCenterState gameState = this.presenter.getState();
        // Only a different game opens a new screen; the same game or a null state does nothing.
        // When the header is collapsed, this screen also finishes, so the new one replaces it on
        // the back stack.
        if (!(gameState == null || gameState.getGame().getGamePk().equals(newGame.getGamePk()))) {
            startActivity(createIntent(this, newGame.getGamePk().getValue()));
            if (isCollapsed) {
                finish();
            }
        }
    }

    @Override
    public void openWebPage(String url) {
        startActivity(WebViewActivity.createIntent(this, url, "", false, null));
    }

    @Override
    public void onScoreboardClicked() {
        this.presenter.trackScoreboard();
    }

    @Override
    public void onRosterClicked() {
        this.presenter.onStatsViewed();
    }

    @Override
    public void onReplayClicked() {
        this.presenter.trackReplay();
    }

    @Override
    public void onArticleClicked(EditorialItem articleItem, boolean isShare) {
        // The article URL is the format resource filled with the article id. Sharing is tracked
        // after the article opens.
        startActivity(NewsArticleActivity.createIntent(this, articleItem.getId(), String.format(this.stringsProvider.getString(R.string.history_article_url_format), articleItem.getId()), null, "Gamecenter"));
        if (isShare) {
            this.presenter.trackFavorite();
        }
    }

    @Override
    public void onHighlightClicked(Game game, Highlight highlight) {
        // When casting, the highlight's URL and headline go to the cast device and the header
        // collapses; local playback starts only when not casting.
        VideoAsset videoAsset = this.videoInteractor.toVideoAsset(highlight);
        if (this.castManager.isCasting()) {
            this.castManager.cast(highlight.getMediaPlaybackURL(), highlight.getHeadline());
            collapseVideoSelector();
            return;
        }
        startActivity(this.videoInteractor.createPlaybackIntent(game, null, videoAsset, true));
    }

    /** A play row opened counts as a play viewed. */
    @Override
    public void onExpandedChanged(boolean expanded) {
        // Collapsing a row is not tracked.
        if (expanded) {
            this.presenter.onPlayClicked();
        }
    }

    /** The game's broadcast from a moment of the game: kept until the location check reports back. */
    @Override
    public void watchFrom(Game game, long positionMillis) {
        collapseVideoSelector();
        // Each call replaces the stored media. onPaywallResult is the callback that later reads
        // it.
        this.mediaData = MediaData.fromGame(game);
        this.mediaData.setPlaybackResumePosition(positionMillis);
        requestLocationThen(this.mediaData, this::onPaywallResult);
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_msg_general_non_fatal, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isActive() {
        // Returns false once the screen is finishing or destroyed, so callers can avoid touching
        // its views.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onHeaderToggled(boolean collapsed) {
        // Collapsing the header is tracked as a header event; expanding it counts as a video
        // click.
        if (collapsed) {
            this.presenter.trackHeader();
        } else {
            this.presenter.onVideoClicked();
        }
    }

    @Override
    public void collapseVideoSelector() {
        this.videoWatchSelectorView.collapseIfExpanded();
    }

    public GameCenterActivityPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean hasAdView() {
        // Reports whether the subject currently holds a value.
        return this.adSubject.hasValue();
    }

    @Override
    public boolean isLoading() {
        // Loading is read from the progress bar's visibility, so showProgress and hideProgress
        // define this state.
        return this.progressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void openStatsCategory(String title, int selectedTab) {
        // The tablet screen gets only the filter, while the phone screen also gets the presenter's
        // sections. A selected tab of 1 maps to 1 and any other value maps to 2; for example, 0
        // gives 2. deviceType comes from the base class.
        List<String> sections = this.presenter.getCategories(selectedTab);
        StatFilter statFilter = this.statFilters.getStatFilter(selectedTab);
        if (this.deviceType == Platform.Tablet) {
            startActivity(StatsTabletCategoryActivity.newIntent(this, title, selectedTab == 1 ? 1 : 2, statFilter));
        } else {
            startActivity(StatsCategoryActivity.newIntent(this, title, sections, selectedTab == 1 ? 1 : 2, statFilter));
        }
    }

    @Override
    public void launchPlaystore() {
        // Delegates to the injected launcher with a null second argument.
        this.playStoreLauncher.launch(this, null);
    }

    /** The play store dialog's confirm button: the store opens. */
    @Override
    public void onPlaystoreConfirmed() {
        // The dialog's confirm button opens the store through launchPlaystore.
        launchPlaystore();
    }

    @Override
    public void onPlaystoreCancelled() {
    }

    @Override
    public void onPlaystoreRequired(Game game, long position) {
        collapseVideoSelector();
        CountryEntitlement entitlement = this.entitlementSource.getEntitlement();
        // The dialog appears only when the launcher reports it is not already shown, an
        // entitlement exists and its store URL is non-empty. Its title and body come from that
        // entitlement.
        if (!this.playStoreLauncher.isShown(this, null) && entitlement != null && !entitlement.getPlayStoreURL().isEmpty()) {
            DirectToPlaystoreFragment directToPlaystoreFragment = DirectToPlaystoreFragment.newInstance(entitlement.getPlayStoreTitle(), entitlement.getPlayStoreBody(), true);
            directToPlaystoreFragment.setListener(this);
            directToPlaystoreFragment.show(getSupportFragmentManager(), "playstoreFragment");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Views handle the event first; the scroll behavior then records the down or up state
        // whatever the result of dispatch.
        boolean dispatch = super.dispatchTouchEvent(event);
        this.scrollBehavior.onTouchStateChanged(event);
        return dispatch;
    }

    /**
     * Replaces any behavior the layout gave the app bar; the cast requires the app bar's parent to
     * be a CoordinatorLayout.
     */
    private void attachScrollBehavior() {
        ((CoordinatorLayout.LayoutParams) this.appBarLayout.getLayoutParams()).setBehavior(this.scrollBehavior);
    }

    private void loadAdMarketingConfig() {
        // The ad config is fetched, then turned into an ad request through flatMap. The work runs
        // on the io scheduler and results arrive on the main thread, where success goes to
        // loadAdView and failure to onAdLoadError.
        this.adDisposable = this.configManager
                .getAdMarketingConfig()
                .flatMap(this::fetchAdSingle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadAdView, this::onAdLoadError);
    }

    private SingleSource<AdLoader.Result> fetchAdSingle(AdMarketingConfig adMarketingConfig) throws Exception {
        // Requests an ad for the "game_center" placement with the loaded marketing config; the
        // remaining arguments are null or false.
        return this.adLoader.fetchAd(null, "game_center", null, false, null, adMarketingConfig);
    }

    private void loadAdView(AdLoader.Result adRequest) {
        // An ad view is built only when the result is not empty. Otherwise the
        // subject gets no value and is never completed here.
        if (!adRequest.isEmpty()) {
            final AdManagerAdView adView = new AdManagerAdView(this);
            // A banner-size view is built with the ad unit id from the result and the request is
            // loaded; its listener reports to the subject.
            adView.setAdSizes(AdSize.BANNER);
            adView.setAdUnitId(adRequest.adUnitId);
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // A load failure signals subscribers with an error whose message
                            // carries the ad error code.
                            adSubject.onError(new IllegalStateException("onAdFailedToLoad with error" + error.getCode()));
                            adSubject.onComplete();
                        }

                        @Override
                        public void onAdLoaded() {
                            // On success the view is emitted to subscribers, then the subject
                            // completes.
                            adSubject.onNext(adView);
                            adSubject.onComplete();
                        }
                    }
            );
            adView.loadAd(adRequest.request);
        }
    }

    private void onAdLoadError(Throwable throwable) {
        // Errors from the config or fetch step are logged, then passed to subscribers through the
        // subject.
        Logger.error(throwable, "Failed to Load Ad");
        this.adSubject.onError(throwable);
        this.adSubject.onComplete();
    }

    private int defaultTabPosition() {
        // A negative position for the box score tab is clamped to the first page; for example, -1
        // gives 0.
        return Math.max(this.gameCenterPagerAdapter.getTabPosition(GameCenterType.BOX), 0);
    }

    private void updateToolbar(Game game, boolean isScheduled) {
        // Rebinds the toolbar with the close and up handlers on each call.
        this.gameCenterToolbar.bind(game, this::onToolbarCloseClick, this::onNavigateUp, isScheduled);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onToolbarCloseClick(View view) {
        finish();
    }

    private void updatePowerPlayFromGame(Game game, ClubColors colors) {
        // Only live games outside an intermission with an active power play show the bar. The team
        // with the power play is chosen from the away line score flag: away if it is set,
        // otherwise home, and the colors and abbreviation follow that choice. Skater counts are
        // passed home first, then away.
        if (game.getStatus().isLive()) {
            LineScore lineScore = game.getLineScore();
            if (game.isInIntermission() || !game.isInPowerPlay()) {
                hidePowerPlayBar();
                return;
            }
            showPowerPlay(lineScore.getPowerPlayInfo().getSituationTimeString(),
                    (lineScore.getAwayTeam().hasPowerPlay() ? game.getAwayTeam() : game.getHomeTeam()).getTeam().getAbbreviation(),
                    lineScore.getAwayTeam().hasPowerPlay()
                            ? colors.getAwayColor()
                            : colors.getHomeColor(),
                    lineScore.getAwayTeam().hasPowerPlay()
                            ? colors.getAwayTextColor()
                            : colors.getHomeTextColor(),
                    lineScore.getHomeTeam().getNumSkaters(),
                    lineScore.getAwayTeam().getNumSkaters());
        } else {
            hidePowerPlayBar();
        }
    }

    private void updatePowerPlayFromClock(GameClock.ClockFrame frame, ClubColors colors) {
        // Same rule as the game-based update but fed by clock frames, so the bar follows the clock
        // between full state loads. Example: home power play only gives the home abbreviation and
        // home colors.
        if (frame.isInIntermission() || !(frame.isAwayPP() || frame.isHomePP())) {
            hidePowerPlayBar();
            return;
        }
        String teamAbbreviation = "";
        // Defaults of white text on a black background apply only if neither flag is set. The
        // check above makes that impossible.
        int textColor = Color.WHITE;
        int backgroundColor = Color.BLACK;
        if (frame.isAwayPP()) {
            teamAbbreviation = frame.getGame().getAwayTeam().getTeam().getAbbreviation();
            backgroundColor = colors.getAwayColor();
            textColor = colors.getAwayTextColor();
        } else if (frame.isHomePP()) {
            teamAbbreviation = frame.getGame().getHomeTeam().getTeam().getAbbreviation();
            backgroundColor = colors.getHomeColor();
            textColor = colors.getHomeTextColor();
        }

        // Skater counts go in home-then-away order, matching showPowerPlay's parameters.
        showPowerPlay(frame.getSituationClockTime(), teamAbbreviation, backgroundColor, textColor, frame.getHomeSkaters(), frame.getAwaySkaters());
    }

    private void showPowerPlay(String time, String team, int backgroundColor, int textColor, int homePlayerCount, int awayPlayerCount) {
        // The data is bound first, then the tab listener is registered. On the shot pressure tab
        // the bar is hidden with its offset reset to 0. Otherwise a bar that is not visible starts
        // one tab-layout height above its place and slides down over 700 ms. A bar that is already
        // visible only gets its data rebound.
        this.powerPlayBarView.bindPowerPlay(time, team, backgroundColor, textColor, homePlayerCount, awayPlayerCount);
        this.tabLayout.addOnTabSelectedListener(this.powerPlayTabListener);
        if (hasSelectedTab(GameCenterType.SHOT_PRESSURE)) {
            this.powerPlayBarView.setVisibility(View.GONE);
            this.powerPlayBarView.setTranslationY(0.0f);
        } else if (this.powerPlayBarView.getVisibility() != View.VISIBLE) {
            this.powerPlayBarView.setTranslationY((float) (-this.tabLayout.getHeight()));
            this.powerPlayBarView.setVisibility(View.VISIBLE);
            this.powerPlayBarView.animate().setDuration(700L).setInterpolator(new DecelerateInterpolator()).translationY(0.0f).setListener(null).start();
        }
    }

    private void hidePowerPlayBar() {
        // Runs only when the bar rests at offset 0, so a bar already moved up is not animated
        // again. It slides up by the tab layout height over 700 ms, then becomes GONE and drops
        // the tab listener.
        if (this.powerPlayBarView.getTranslationY() == 0.0f) {
            this.powerPlayBarView.animate().setDuration(700L).setInterpolator(new DecelerateInterpolator()).translationY((float) (-this.tabLayout.getHeight())).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    GameCenterActivity.this.powerPlayBarView.setVisibility(View.GONE);
                    GameCenterActivity.this.tabLayout.removeOnTabSelectedListener(GameCenterActivity.this.powerPlayTabListener);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    }

    private boolean hasSelectedTab(GameCenterType tab) {
        // Returns false while no tabs exist; otherwise compares the type at the selected position.
        return this.tabLayout.getTabCount() > 0 && this.gameCenterPagerAdapter.getTabType(this.tabLayout.getSelectedTabPosition()) == tab;
    }

    // App bar scrolling is only allowed while the box score tab is selected.
    private void updateBoxScoreState() {
        // Without an adapter the fragment is null, so scrolling is turned off, which also
        // schedules an expand.
        GameCenterPagerAdapter adapter = (GameCenterPagerAdapter) this.viewPager.getAdapter();
        Fragment fragment = adapter != null ? adapter.getFragment(this.tabLayout.getSelectedTabPosition()) : null;
        this.scrollBehavior.setScrollEnabled(fragment instanceof BoxScoreFragment);
    }

    private void setupTabs(Game game) {
        // The game is given to the adapter before it is attached, so the page count reflects that
        // game.
        this.gameCenterPagerAdapter.setGame(game);
        this.viewPager.setAdapter(this.gameCenterPagerAdapter);
        // With more than one page the tabs show and the saved or default page is selected. With a
        // single page the tab layout is hidden and the pager stays on its first page.
        if (this.gameCenterPagerAdapter.getCount() > 1) {
            this.tabLayout.setVisibility(View.VISIBLE);
            ViewPager pager = this.viewPager;
            int i = this.savedTabIndex;
            if (i < 0) {
                i = defaultTabPosition();
            }
            pager.setCurrentItem(i);
        } else {
            this.tabLayout.setVisibility(View.GONE);
        }
        // The listener is added before the tabs are linked to the pager.
        this.tabLayout.addOnTabSelectedListener(this.pagerTabListener);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Sets the scroll state for the first tab directly, without waiting for a selection event.
        updateBoxScoreState();
    }

    private void onNavigateUp(View view) {
        // The toolbar's up button behaves like the back button.
        onBackPressed();
    }

    private void onGameSelected(Game game) {
        // Games tapped in the score strip go to the presenter to open.
        this.presenter.openGame(game);
    }

}
