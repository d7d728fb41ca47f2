/*
 * Base activity that wraps every subclass layout in a shared app-bar frame and offers toolbar, ad,
 * sponsorship, companion and power-play helpers. Each setContentView overload first inflates the
 * default frame, then puts the subclass content into its main_content container and calls the
 * onContentSet hook. Toolbar colors live in two fields that are loaded from resources in onCreate
 * or replaced by a team color, and applyToolbarColors pushes them to the action bar and status
 * bar. Banner ads load off the main thread into a single reused ad view that follows the
 * activity's pause, resume and destroy. Companion playback states drive the mini controller, whose
 * buttons send commands back through the bridge.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.club.views.ClubSpinner;
import com.obdezo.gc1112.free.companion.CompanionMiniController;
import com.obdezo.gc1112.free.core.views.DropDownView;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import unnamed.AdListenerAdapter;
import unnamed.AdLoader;
import com.google.android.gms.ads.AdSize;
import unnamed.AnalyticsTracker;
import unnamed.AudioController;
import unnamed.BaseSpinnerAdapter;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.Logger;
import unnamed.PaywallResult;
import unnamed.TeamColorProvider;
import unnamed.TitleFormatter;
import io.reactivex.disposables.Disposable;

public abstract class NHLAppBarActivity extends BaseActivity implements LocationRequestDialogFragment.ResultListener {

    @BindView(R.id.view_base_appbar)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.toolbarTitleLayout)
    protected View toolbarTitleLayout;
    @BindView(R.id.toolbarDropdownView)
    protected DropDownView toolbarDropdownView;
    @BindView(R.id.toolbarTitle)
    protected AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarSpinner)
    protected DropDownView toolbarSpinner;
    @BindView(R.id.main_content)
    protected ViewGroup contentContainer;
    @BindView(R.id.clubSpinner)
    protected ClubSpinner clubSpinner;

    @BindView(R.id.toolbarDropdownImage)
    ImageView toolbarDropdownImage;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.sponsorshipContainer)
    FrameLayout sponsorshipContainer;
    @BindView(R.id.topSponsorView)
    ImageView topSponsorView;
    @BindView(R.id.adSpace)
    ViewGroup adSpace;
    @BindView(R.id.companionMiniController)
    CompanionMiniController companionMiniController;
    /**
     * Badge view for the power-play count; while it is null, setPowerPlayCount only stores the
     * number.
     */
    protected TextView powerPlayCountView;
    /**
     * Current toolbar and status bar colors: set from resources by loadToolbarColors or both to
     * one team color by applyTeamColors, and read back by applyToolbarColors and the sponsorship
     * background.
     */
    private int toolbarColor;
    private int statusBarColor;

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ConfigRepository featureToggles;
    @Inject
    TeamColorProvider teamColorProvider;
    @Inject
    TitleFormatter titleFormatter;
    @Inject
    AdLoader adRequestFactory;
    @Inject
    AudioController audioController;
    @Inject
    DensityProvider screenDensityProvider;

    /**
     * Subscription of the latest ad-config request; replaced on each load and disposed in
     * releaseAdView so no result arrives after destroy.
     */
    private Disposable adDisposable;
    /**
     * Created by the first non-empty ad result and reused afterwards; null before that and after
     * releaseAdView.
     */
    private AdManagerAdView adView;
    /**
     * Listener waiting for the location dialog's paywall result; it holds at most one, so a second
     * request replaces the first.
     */
    private LocationRequestDialogFragment.ResultListener pendingLocationListener;
    private int powerPlayCount = 0;

    /**
     * Maps each companion state onto the mini controller. PLAY and LIVE mark playback active (LIVE
     * also lights the live button) and show the controller only when the bridge is ready with a
     * video status, titled by whether it is a live game, clip or archived game. PAUSE marks
     * playback inactive and turns off the live button for live games, and DISMISS and DISCONNECT
     * hide the controller. Any other state, or a missing controller, changes nothing.
     */
    @Override
    public void onCompanionStateChanged(CompanionBridge.CompanionState companionState) {
        super.onCompanionStateChanged(companionState);
        if (companionMiniController != null) {
            if (companionState == CompanionBridge.CompanionState.PLAY || companionState == CompanionBridge.CompanionState.LIVE) {
                if (companionState == CompanionBridge.CompanionState.LIVE) {
                    companionMiniController.setLiveButtonState(true);
                }
                companionMiniController.setPlayPauseActivated(true);
                if (companionBridge.isReady() && companionBridge.hasVideoStatus()) {
                    companionMiniController.setVisibility(View.VISIBLE);
                    if (companionBridge.isLiveGame()) {
                        companionMiniController.setLiveGameState(companionBridge.getVideoTitle());
                        companionState.getType();
                    } else if (companionBridge.isVideoClip()) {
                        companionMiniController.setHighlightState(companionBridge.getVideoTitle());
                        companionState.getType();
                    } else if (companionBridge.isArchivedGame()) {
                        companionMiniController.setFullGameState(companionBridge.getVideoTitle());
                        companionState.getType();
                    }
                }
            } else if (companionState == CompanionBridge.CompanionState.PAUSE) {
                companionMiniController.setPlayPauseActivated(false);

                if (companionBridge.isLiveGame()) {
                    companionMiniController.setLiveButtonState(false);
                }

                companionState.getType();
            } else if (companionState == CompanionBridge.CompanionState.DISMISS) {
                companionMiniController.setVisibility(View.GONE);
                companionState.getType();
            } else if (companionState == CompanionBridge.CompanionState.DISCONNECT) {
                companionMiniController.setVisibility(View.GONE);
                companionState.getType();
            }
        }
    }


    @Override
    protected int getMenuResId() {
        return R.menu.menu_main;
    }

    /**
     * A screen with an options menu shows the main menu items (audio, bottom navigation).
     */
    protected boolean hasMainMenu() {
        // Because getMenuResId returns menu_main here, this is true unless a subclass returns 0
        // from getMenuResId.
        return getMenuResId() != 0;
    }

    protected int getDefaultLayoutId() {
        return R.layout.activity_base_appbar;
    }

    protected void onContentSet() {
        // Override by sub classes
    }

    public void onAppBarSetup() {
        // Override by sub classes
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the shared app-bar frame in place of the caller's layout, then inflates that
        // layout into main_content, so each screen keeps the toolbar, ad space and companion
        // controller around its own content.
        super.setContentViewWithBinding(getDefaultLayoutId(), false);
        inflateIntoContentContainer(layoutResID);
        // Runs after the content is attached, so overrides can find views in both the frame and
        // the inserted layout.
        onContentSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentViewWithBinding(getDefaultLayoutId(), false);
        addToContentContainerWithParams(view, params);
        onContentSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentViewWithBinding(getDefaultLayoutId(), false);
        addToContentContainer(view);
        onContentSet();
    }

    public void loadToolbarColors() {
        toolbarColor = ContextCompat.getColor(this, R.color.app_bar_toolbar);
        statusBarColor = ContextCompat.getColor(this, R.color.app_bar_status_bar);
    }

    public void applyToolbarColors() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar only the status bar color changes.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getToolbarColor()));
        }
        getWindow().setStatusBarColor(getStatusBarColor());
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setTitle(String title) {
        // Null leaves the title as it is; an empty string, as passed by the dropdown and spinner
        // helpers, still goes through the formatter and replaces the shown title.
        if (title != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(titleFormatter.format(title));
            }
        }

    }

    public void setTitleAndColor(String title, int color) {
        setToolbarTitle(title);
        setDropdownImageVisible(false);
        // Paints the toolbar directly without touching toolbarColor, so getToolbarColor and the
        // sponsorship background keep the earlier color.
        getToolbar().setBackgroundColor(color);
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
        setTitleLayoutVisible(true);
    }

    public void applyTeamColors(Team team) {
        if (team != null) {
            // Toolbar and status bar get the same team color, looked up by abbreviation; a null
            // team falls back to the resource defaults.
            toolbarColor = statusBarColor = teamColorProvider.getColor(team.getAbbreviation());
        } else {
            loadToolbarColors();
        }
        applyToolbarColors();
    }

    public void showDropdown(BaseSpinnerAdapter adapter, int initialSelection, final AdapterView.OnItemSelectedListener listener) {
        // Clears the action bar title so the dropdown stands in its place.
        setTitle("");
        toolbarDropdownView.setAdapter(adapter);
        toolbarDropdownView.setVisibility(View.VISIBLE);
        toolbarDropdownView.setInitialSelection(initialSelection);
        toolbarDropdownView.setOnItemSelectedListener(listener);
    }

    public void hideToolbarDropdown() {
        // Drops the adapter and listener as well as hiding the view, so a hidden dropdown holds no
        // reference to the previous screen's data or callbacks.
        toolbarDropdownView.setAdapter(null);
        toolbarDropdownView.setOnItemSelectedListener(null);
        toolbarDropdownView.setVisibility(View.GONE);
    }

    public void hideToolbarSpinner() {
        toolbarSpinner.setAdapter(null);
        toolbarSpinner.setVisibility(View.GONE);
    }

    public void showToolbarSpinner(BaseSpinnerAdapter adapter, int selection, final AdapterView.OnItemSelectedListener listener) {
        setTitle("");
        this.toolbarSpinner.setAdapter(adapter);

        this.toolbarSpinner.setVisibility(View.VISIBLE);
        this.toolbarSpinner.setSelection(selection);
        this.toolbarSpinner.setOnItemSelectedListener(listener);
    }

    public void showTitleLayout(View.OnClickListener listener) {
        setTitle("");
        hideToolbarDropdown();
        toolbarTitleLayout.setVisibility(View.VISIBLE);

        // A null listener keeps whatever click listener the layout already had.
        if (listener != null) {
            toolbarTitleLayout.setOnClickListener(listener);
        }
    }

    public void showClubSpinner(Team team, ClubSpinner.SpinnerListener listener) {
        clubSpinner.setTeam(team);
        clubSpinner.setListener(listener);
        setClubSpinnerVisible(true);
    }

    public void resetToolbar() {
        // Returns every toolbar variant to hidden, clears the title and reloads the default
        // colors, so a screen can start from a plain toolbar before showing its own widgets.
        setDropdownVisible(false);
        setToolbarSpinnerVisible(false);
        setTitleLayoutVisible(false);
        setClubSpinnerVisible(false);
        setTitle("");
        loadToolbarColors();
        applyToolbarColors();
        hideSponsorship();
        hideToolbarDropdown();
    }

    /**
     * The toolbar's navigation (up) icon.
     */
    public void setNavigationIcon(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    /**
     * Whether the screen's toolbar shows the up button; screens without one return false.
     */
    protected boolean isUpNavigationEnabled() {
        return true;
    }

    public void showUpNavigation() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Showing the up arrow also hides the toolbar spinner.
        hideToolbarSpinner();
    }

    protected boolean hasAdViews() {
        // True once adSpace holds any child, such as the banner view added by onAdLoaded.
        return adSpace.getChildCount() > 0;
    }

    public void setDropdownImageVisible(boolean isVisible) {
        toolbarDropdownImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void toggleDropdownImage() {
        // Flips between 0 and -180 degrees, animated: a rotation of 0 goes to -180, and any other
        // value goes back to 0.
        final float newRotation = (toolbarDropdownImage.getRotation() == 0 ? -180 : 0);
        toolbarDropdownImage.animate().rotation(newRotation).start();
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default colors are loaded here so getToolbarColor and getStatusBarColor hold resource
        // values before any team color is applied.
        loadToolbarColors();
    }

    @Override
    protected void onScheduleUpdated(Schedule schedule) {
        super.onScheduleUpdated(schedule);

        // The badge is updated only when premium is enabled and the screen shows the main menu;
        // otherwise the previous count stays.
        boolean powerPlayEnabled = configManager.getAppConfig().isPremiumEnabled() && hasMainMenu();
        if (powerPlayEnabled) {
            updatePowerPlayBadge(schedule);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the controller listener, which captures this activity, then releases the ad
        // view and its subscription.
        if (companionMiniController != null) {
            companionMiniController.setCompanionMiniControllerListener(null);
        }
        pendingLocationListener = null;
        releaseAdView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean used = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                used = true;
                break;
            case R.id.menu_audio:
                openAudioList();
                used = true;
                break;
            case R.id.menu_settings:
                SettingsActivity.start(this);
                used = true;
                break;
        }
        // Home acts as back; items not handled here fall through to the base class.
        return used || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner follows the activity lifecycle: paused here, resumed in onResume, destroyed
        // in onDestroy.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both onPostCreate overloads install the same controller listener, whichever one the
        // platform calls.
        setupCompanionListener(savedInstanceState, null);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        setupCompanionListener(savedInstanceState, persistentState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Screens without the main menu hide audio, bottom navigation and settings; hideMenuItem
        // skips items missing from the inflated menu.
        if (!hasMainMenu()) {
            hideMenuItem(menu, R.id.menu_audio);
            hideMenuItem(menu, R.id.menu_bottom_navigation);
            hideMenuItem(menu, R.id.menu_settings);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes onPrepareOptionsMenu run again on each return to the screen, so menu item
        // visibility is recomputed.
        invalidateOptionsMenu();
        if (adView != null) {
            adView.resume();
        }
    }

    public void addToContentContainer(View view) {
        ensureContentContainer();
        contentContainer.addView(view);
    }

    public void addToContentContainerWithParams(View view, ViewGroup.LayoutParams params) {
        ensureContentContainer();
        contentContainer.addView(view, params);
    }

    public void addViewToAppBar(View view) {
        // Same lookup by id as the content container; if the frame has no app bar the view is not
        // added and no error is raised.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) findViewById(R.id.view_base_appbar);
        }

        if (appBarLayout != null) {
            appBarLayout.addView(view);
        }
    }

    protected void applyFragmentOrientation(Fragment f) {
        // Only phones change orientation, and only for NavFragment screens, which supply the
        // requested orientation value themselves.
        if (deviceType == Platform.Phone && f instanceof NavFragment) {
            setRequestedOrientation(((NavFragment) f).getContentMode());
        }
    }

    private void ensureContentContainer() {
        // Looks up main_content by id while the bound field is still null, so content can be added
        // before binding fills it.
        if (contentContainer == null) {
            contentContainer = findViewById(R.id.main_content);
        }
    }

    private void hideMenuItem(Menu menu, int itemId) {
        MenuItem menuItem = menu.findItem(itemId);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    public void inflateIntoContentContainer(int layoutResID) {
        ensureContentContainer();
        // Attaches the inflated layout to the container directly, so its root gets layout params
        // from the container.
        LayoutInflater.from(this).inflate(layoutResID, contentContainer, true);
    }

    protected int getStatusBarColor() {
        return statusBarColor;
    }

    protected int getToolbarColor() {
        return toolbarColor;
    }

    protected void loadAdMarketing(@Nullable final String test, @Nullable final Team team) {
        // Disposes any earlier request first, so only the latest call's result reaches onAdLoaded.
        if (adDisposable != null) {
            adDisposable.dispose();
        }

        // The request is built on an io thread from the current ad-marketing config and handed to
        // onAdLoaded on the main thread; any error, including one thrown by createRequest, is only
        // logged.
        adDisposable = configManager.getAdMarketingConfig()
                .map(config -> createAdRequest(test, team, config))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdLoaded, NHLAppBarActivity::logAdLoadError);
    }

    private AdLoader.Result createAdRequest(String test, Team team, AdMarketingConfig config) throws Exception {
        return adRequestFactory.createRequest(test, team, config);
    }

    public void loadAd(@Nullable String test) {
        loadAdMarketing(test, null);
    }

    public void loadTeamAd(Team team, @Nullable String test) {
        loadAdMarketing(test, team);
    }

    protected void onAdLoaded(AdLoader.Result adRequest) {
        // An empty result leaves the ad space unchanged.
        if (!adRequest.isEmpty()) {
            // The view, its size and its ad unit id are set only once; later results reuse it, so
            // a different ad unit id in a later result is not applied.
            if (adView == null) {
                adView = new AdManagerAdView(this);
                adView.setAdSizes(AdSize.BANNER);
                adView.setAdUnitId(adRequest.adUnitId);
                adSpace.addView(adView);
                adSpace.setVisibility(View.VISIBLE);
            }
            adView.setAdListener(new AdListenerAdapter(adView, "Ad"));
            adView.loadAd(adRequest.request);
            adView.setVisibility(View.GONE);
        }
    }

    private static void logAdLoadError(Throwable e) {
        Logger.error(e, "Failed to Load Ad");
    }

    private void releaseAdView() {
        // Stops any pending ad request, then detaches, unhooks and destroys the banner so nothing
        // keeps the destroyed activity; does nothing when no ad was loaded.
        if (adDisposable != null) {
            adDisposable.dispose();
            adDisposable = null;
        }

        if (adView != null) {
            if (adSpace != null) {
                adSpace.removeView(adView);
            }
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
    }

    private void setClubSpinnerVisible(boolean isVisible) {
        clubSpinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setDropdownVisible(boolean isVisible) {
        toolbarDropdownView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setToolbarSpinnerVisible(boolean isVisible) {
        toolbarSpinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setTitleLayoutVisible(boolean isVisible) {
        toolbarTitleLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setupCompanionListener(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {

        // Resolved once per call and captured by every button handler below.
        String notPairedErrorMessage = stringsProvider.getString(R.string.companion_unpaired_error);

        if (companionMiniController != null) {
            // Each button acts only when the bridge is paired; otherwise it shows the same
            // unpaired toast and sends nothing.
            companionMiniController.setCompanionMiniControllerListener(new CompanionMiniController.CompanionMiniControllerListener() {
                @Override
                public void onLiveButtonToggled(boolean resume) {
                    if (companionBridge.isPaired()) {
                        companionBridge.sendLiveState();

                        // After the live state is sent, the button is lit only for a live game.
                        if (companionBridge.isLiveGame()) {
                            companionMiniController.setLiveButtonState(true);
                        }
                    } else {
                        Toast.makeText(NHLAppBarActivity.this, notPairedErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onPauseClicked() {

                    if (companionBridge.isPaired()) {
                        // Pause and play are also reported to analytics; live and close are not.
                        companionBridge.sendPauseState();
                        analyticsTracker.trackPause();

                        if (companionBridge.isLiveGame()) {
                            companionMiniController.setLiveButtonState(false);
                        }
                    } else {
                        Toast.makeText(NHLAppBarActivity.this, notPairedErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCloseClicked() {
                    if (companionBridge.isPaired()) {
                        companionBridge.dismiss();
                    } else {
                        Toast.makeText(NHLAppBarActivity.this, notPairedErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onPlayClicked() {
                    if (companionBridge.isPaired()) {
                        companionBridge.sendPlayState();
                        analyticsTracker.trackPlay();
                    } else {
                        Toast.makeText(NHLAppBarActivity.this, notPairedErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    protected void setAdSpaceVisible(boolean isVisible) {
        adSpace.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void hideSponsorship() {
        if (sponsorshipContainer != null) {
            sponsorshipContainer.setVisibility(View.GONE);
        }
    }

    protected void setPowerPlayCount(int powerPlayCount) {
        this.powerPlayCount = powerPlayCount;
        if (powerPlayCountView != null) {
            // Zero or a negative count hides the badge with INVISIBLE, which keeps its space in
            // the layout; a count of 3 shows "3".
            if (powerPlayCount > 0) {
                powerPlayCountView.setText(String.valueOf(powerPlayCount));
                powerPlayCountView.setVisibility(View.VISIBLE);
            } else {
                powerPlayCountView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void updatePowerPlayBadge(Schedule schedule) {
        if (schedule == null) {
            setPowerPlayCount(0);
        } else {
            // Sums each game's power-play EPG count, counting null games and a null list as 0;
            // games with 2, null and 3 give 5, while a null schedule gives 0.
            int powerPlayCount = 0;
            List<Game> games = schedule.getGameList();
            if (games != null) {
                for (Game game : games) {
                    powerPlayCount += game != null ? game.getPowerPlayEPGCount() : 0;
                }
            }
            setPowerPlayCount(powerPlayCount);
        }
    }


    public void requestLocationThen(MediaData data, LocationRequestDialogFragment.ResultListener listener) {

        // With a ready companion the full game goes straight to it, and the listener is neither
        // stored nor called; otherwise the listener waits for the location dialog's result.
        if (companionBridge.isReady()) {
            companionBridge.sendFullGame(data);
        } else {
            pendingLocationListener = listener;
            new LocationRequestDialogFragment().show(getSupportFragmentManager(), "Location");
        }
    }


    @Override
    public void onPaywallResult(PaywallResult result) {

        // Forwards one result and clears the listener, so a later result with no new request is
        // dropped.
        if (pendingLocationListener != null) {
            pendingLocationListener.onPaywallResult(result);
            pendingLocationListener = null;
        }
    }

    public void showSponsorship(String imageUrl, int width, final String clickUrl) {
        // Hides first, so if either view is missing below the sponsorship stays hidden instead of
        // showing an old image.
        hideSponsorship();

        if (sponsorshipContainer != null && topSponsorView != null) {

            // Scales the sponsor width by the screen density bucket
            double scaleFactor;
            switch (screenDensityProvider.getDensityDpi()) {
                case DisplayMetrics.DENSITY_TV:
                case DisplayMetrics.DENSITY_HIGH:
                    scaleFactor = 1.5;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    scaleFactor = 2;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    scaleFactor = 3;
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    scaleFactor = 4;
                    break;
                default:
                    scaleFactor = 1;
            }

            // Multiplies the width by the density factor and truncates: 101 at DENSITY_HIGH gives
            // 151.5, stored as 151, and 100 at DENSITY_XXHIGH gives 300; unlisted densities keep
            // the width.
            width = Double.valueOf(width * scaleFactor).intValue();

            topSponsorView.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            Glide.with(this)
                    .load(imageUrl)
                    .into(topSponsorView);
            // Uses the current toolbar color, so calling applyTeamColors beforehand makes the
            // sponsorship strip match the team color.
            int backgroundColor = getToolbarColor();
            sponsorshipContainer.setVisibility(View.VISIBLE);
            topSponsorView.setBackgroundColor(backgroundColor);

            sponsorshipContainer.setBackgroundColor(backgroundColor);

            topSponsorView.setOnClickListener(v -> onSponsorClick(clickUrl, v));
        }
    }

    private void onSponsorClick(String clickUrl, View v) {
        openLink(clickUrl);
    }

    private void openLink(String link) {

        // Null or empty links do nothing. Anything starting with http, which includes https, opens
        // in the in-app web view. Other schemes go to any app that handles ACTION_VIEW, and
        // failures such as no matching app are only logged.
        if (link != null && !link.isEmpty()) {
            if (link.startsWith("http")) {
                WebViewActivity.startWebView(this, link, "", false, null);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    Logger.error(e, "Failed to load link: '%s'.", link);
                }
            }
        }
    }

    protected void openAudioList() {
        audioController.prepare();
        NHLAudioActivity.startActivity(this, null);
    }

}
