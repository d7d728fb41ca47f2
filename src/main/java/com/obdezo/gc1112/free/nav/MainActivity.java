/*
 * Hosts the bottom-navigation home screen, which swaps NavFragment instances in a single container
 * and keys them by tags from NavViewFactory. The starting destination comes from saved state, then
 * the launch intent, then the home tab, and MainPresenter supplies menu items and maps item ids to
 * destinations. Tab taps flow through selectNavItem into showNavView, which either creates and
 * adds a fragment or re-shows the one the manager already holds, hiding or detaching the previous
 * primary fragment. Snapshots of favorite team, login, default tab, scoreboard view and
 * entitlements are saved with instance state and compared on each resume, and any difference
 * rebuilds the whole menu. The activity also schedules purchase restores, starts required app
 * updates and forwards intents to the current fragment.
 */
package com.obdezo.gc1112.free.nav;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.iap.CalvetraIAPResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.CustomWebNavType;
import com.obdezo.core.model.config.UIHintConfigItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartManager;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.nav.more.MoreFragment;

import java.util.Objects;

import javax.inject.Inject;

import dagger.Lazy;

import io.reactivex.schedulers.Schedulers;

import unnamed.AccessPolicy;
import unnamed.ActivityIntentHandler;
import unnamed.AdLoader;
import unnamed.AdManager;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.HomeTabProvider;
import unnamed.IapManager;
import unnamed.Logger;
import unnamed.MainView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import kotlin.Unit;

public class MainActivity extends NHLAppBarActivity
    implements MainView, FragmentManager.OnBackStackChangedListener, ActivityIntentHandler {
    /**
     * Rows are paired by index with the colors array built in setupBottomNav, and ColorStateList
     * uses the first row whose state matches.
     */
    private static final int[][] STATE_COLORS = {
        new int[]{android.R.attr.state_selected},
        new int[]{-android.R.attr.state_selected},
        new int[]{android.R.attr.state_pressed}};

    @Inject
    MainPresenter presenter;
    @Inject
    NavViewFactory navViewFactory;
    @Inject
    HomeTabProvider homeTabProvider;
    @Inject
    ClubListManager clubListManager;
    @Inject
    AppStartManager appUpdateManager;
    @Inject
    IapManager iapManager;
    @Inject
    AdManager adManager;
    /**
     * Lazy, so the preferences object is only resolved on the first get() call in onCreate or
     * onResume.
     */
    @Inject
    Lazy<AccessPolicy> preferencesProvider;

    /**
     * This is the fallback destination. It is set to the home tab in onCreate and used when saved
     * state or the intent gives no usable destination. Back presses from a non-default top-level
     * fragment also return to it.
     */
    private NavDestination currentViewType;
    /**
     * Holds the layout id that getMenuResId last reported. refreshOptionsMenu compares a
     * fragment's layout id against it to decide whether the toolbar menu must be rebuilt.
     */
    private int currentLayoutId;
    /**
     * setSelectedNavItem clears this while it selects an item from code, so the selection
     * listeners skip switching fragments a second time.
     */
    private boolean navListenerEnabled = true;
    /**
     * This field, the next two and lastFavoriteTeamId and lastDefaultTab are snapshots that
     * checkStateChanged compares with current values. They survive recreation through
     * onSaveInstanceState.
     */
    private boolean wasLoggedIn;
    private int preferredScoreboardView;
    /**
     * Holds the hash code of the user's entitlements, or 0 when they are null.
     */
    private int entitlementsHash;

    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;

    /**
     * -1 means no favorite team, the same value getSelectedTeamId returns when there is none.
     */
    private int lastFavoriteTeamId = -1;
    private int lastDefaultTab = -1;
    /**
     * Holds the background restore started by scheduleRestorePurchase. It is disposed before each
     * new schedule and in onDestroy, so at most one restore subscription is held.
     */
    private Disposable restoreDisposable;
    /**
     * Kept in a field so onDestroy passes stopObservingUpdateState the same object that onCreate
     * registered.
     */
    private final Consumer<AppStartManager.UpdateState> updateStateObserver = this::handleUpdateState;
    /** Told when the store requires an update, before the immediate update starts; set by whoever follows the update. */
    private UpdateCallback updateCallback;

    /**
     * Only one listener is held; a later setUpdateCallback call replaces the earlier one, and null
     * turns notification off.
     */
    public interface UpdateCallback {
        void onUpdateRequired();
    }

    /**
     * Carries NavDestination.getKey(); resolveInitialViewType reads it back with
     * NavDestination.Companion.fromKey.
     */
    private static final String EXTRA_NAV_VIEW_TYPE = "extra_nav_view_type";
    /**
     * onNewIntent reads this bundle and hands it to the destination fragment as navigation
     * arguments.
     */
    private static final String EXTRA_NAV_VIEW_ARGS = "extra_nav_view_args";
    /**
     * Holds the int team id; handleTeamIntent ignores the extra when it is absent or 0.
     */
    private static final String EXTRA_LAUNCH_TEAM_ID = "extra_nav_launch_team_id";

    private static final String STATE_LAST_FAVORITE = "state_last_favorite";
    private static final String STATE_IS_LOGGED_IN = "state_is_logged_in";
    private static final String STATE_LAST_LATEST_DEFAULT_TAB =
        "state_last_latest_default_tab";
    private static final String STATE_PREFERRED_SCOREBOARD_VIEW =
        "state_preferred_scoreboard_view";
    private static final String STATE_USER_ENTITLEMENTS_HASH_CODE =
        "state_user_entitlements_hash_code";

    /**
     * Stores the bottom nav's selected item id, which the presenter also treats as a position in
     * its item list through getItemAt and indexOf.
     */
    private static final String STATE_SELECTED_NAV_VIEW_TYPE_POSITION =
        "state_selected_nav_view_type_position";

    /**
     * Request code for startImmediateUpdate; onActivityResult finishes the activity for any result
     * with this code.
     */
    private static final int UPDATE_REQ_CODE = 7420;

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * The team id is read by handleTeamIntent, which onNewIntent calls.
     */
    public static Intent createTeamIntent(Context context, Team team) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_LAUNCH_TEAM_ID, team.getId().getValue());
        return intent;
    }

    /**
     * resolveInitialViewType falls back to the home tab when the key maps to no destination, or
     * names MyTeam while there is no favorite team.
     */
    public static Intent createViewTypeIntent(Context context, NavDestination navDestination) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_NAV_VIEW_TYPE, navDestination.getKey());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Without app config the activity stops right after binding the layout, so the presenter,
        // nav setup and listeners are never set up.
        if (configManager.getAppConfig() == null) {
            return;
        }

        setSupportActionBar(toolbar);

        // Registering the presenter as a lifecycle observer makes it follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(presenter);
        presenter.loadScoreboardConfig();

        // This must be set before resolveInitialViewType, which uses it as the fallback and for
        // the default saved position.
        currentViewType = homeTabProvider.getDefaultTab();

        NavDestination initialViewType = resolveInitialViewType(savedInstanceState);
        setupBottomNav(initialViewType);

        // On a fresh start the factory adds the first fragment, and the snapshots are taken from
        // current state, so a resume right after reports no change. On recreation the snapshots
        // come from the bundle instead, so a change made while the activity was gone still
        // triggers a rebuild in onResume.
        if (savedInstanceState == null) {
            NavFragment navFragment = navViewFactory
                .addInitialFragment(getSupportFragmentManager(), initialViewType, R.id.nav_fragment_container);
            putNavArguments(navFragment, initialViewType);
            applyFragmentOrientation(navFragment);

            lastFavoriteTeamId = getSelectedTeamId();
            lastDefaultTab = preferencesProvider.get().getLatestDefaultTab();
            wasLoggedIn = user.isLoggedIn();
            preferredScoreboardView = user.getPreferredScoreboardView();
            entitlementsHash = getEntitlementsHash();
        } else {
            // Bundle.getInt returns 0 when a key is missing.
            lastFavoriteTeamId = savedInstanceState.getInt(STATE_LAST_FAVORITE);
            wasLoggedIn = savedInstanceState.getBoolean(STATE_IS_LOGGED_IN);
            lastDefaultTab = savedInstanceState.getInt(STATE_LAST_LATEST_DEFAULT_TAB);
            preferredScoreboardView = savedInstanceState.getInt(STATE_PREFERRED_SCOREBOARD_VIEW);
            entitlementsHash = savedInstanceState.getInt(STATE_USER_ENTITLEMENTS_HASH_CODE);
        }

        // On a phone in landscape the bottom nav is hidden, and the title is left unchanged.
        if (!isBottomNavHidden()) {
            setToolbarTitle(stringsProvider.getString(currentViewType.getTitleRes()));
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        appUpdateManager.observeUpdateState(updateStateObserver);
        // A non-null saved state counts as a configuration change, so a recreated activity
        // restarts presenter polling instead of scheduling a UI hint.
        updateNavState(initialViewType, savedInstanceState != null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any restore still subscribed is cancelled before the IAP manager is released.
        disposeRestoreSubscription();

        iapManager.release();
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        appUpdateManager.stopObservingUpdateState(updateStateObserver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent lets resolveInitialViewType, which reads getIntent(), see the new intent. The
        // null argument below makes it skip saved state.
        setIntent(intent);
        // A non-zero team id takes precedence. Otherwise the nav-type extra is resolved, with the
        // home tab as fallback.
        if (!handleTeamIntent(intent)) {
            Bundle extra = intent.getBundleExtra(EXTRA_NAV_VIEW_ARGS);
            navigateTo(resolveInitialViewType(null), extra);
        }
    }

    /**
     * Merges destination-specific arguments into the fragment's existing bundle: MyTeam gets the
     * favorite team's club page arguments and More gets the menu labels. requireArguments throws
     * if the fragment has no arguments, and MyTeam throws if there is no favorite team.
     */
    private void putNavArguments(Fragment fragment, NavDestination navDestination) {
        Bundle args = fragment.requireArguments();
        if (navDestination == NavDestination.MyTeam.INSTANCE) {
            Team team = Objects.requireNonNull(presenter.getFavoriteTeam());
            args.putAll(ClubPageFragment.createArgs(team.getId().getValue()));
        } else if (navDestination == NavDestination.More.INSTANCE) {
            args.putAll(MoreFragment.newArguments(presenter.getMenuLabels()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks whether a pending activation needs restoring.
        scheduleRestorePurchase();
        // The title is reset only on logout (the snapshot says logged in, the user is now logged
        // out) when no ad views are present. This must run before checkStateChanged, which
        // overwrites wasLoggedIn.
        if (wasLoggedIn != user.isLoggedIn() && !user.isLoggedIn() && !hasAdViews()) {
            setToolbarTitle(stringsProvider.getString(currentViewType.getTitleRes()));
        }

        // Any snapshot difference discards all nav fragments and rebuilds the menu.
        if (checkStateChanged()) {
            rebuildNavMenu();
        }

        adManager.onActivityResumed(this);
    }

    @Override
    public void onBackPressed() {
        FragmentManager mgr = getSupportFragmentManager();
        Fragment currentFragment = mgr.getPrimaryNavigationFragment();

        // The primary NavFragment gets the first chance to consume back.
        if (currentFragment instanceof NavFragment && ((NavFragment) currentFragment)
            .handleBackPressed()) {
            return;
        }

        // Next, with an empty back stack and a non-default tab showing, back returns to the
        // default tab instead of leaving the activity.
        if (handleBackFromNav(mgr, currentFragment)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both outcomes end in finish(); only the log level and message differ.
        if (requestCode == UPDATE_REQ_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Logger.error("Update flow failed, retrying! resultCode=%d", resultCode);
            } else {
                Logger.info("ImmediateUpdate complete. App should be closing now");
            }
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected item id is saved because the presenter uses item ids as positions, which
        // resolveInitialViewType relies on.
        outState.putInt(STATE_SELECTED_NAV_VIEW_TYPE_POSITION,
            bottomNavigationView.getSelectedItemId());
        outState.putInt(STATE_LAST_FAVORITE, lastFavoriteTeamId);
        outState.putBoolean(STATE_IS_LOGGED_IN, wasLoggedIn);
        outState.putInt(STATE_LAST_LATEST_DEFAULT_TAB, lastDefaultTab);
        outState.putInt(STATE_PREFERRED_SCOREBOARD_VIEW, preferredScoreboardView);
        outState.putInt(STATE_USER_ENTITLEMENTS_HASH_CODE, entitlementsHash);
    }

    @Override
    protected int getMenuResId() {
        // Reset on every call, so 0 is reported when state is already saved or the primary
        // fragment is not a NavFragment.
        currentLayoutId = 0;
        FragmentManager mgr = getSupportFragmentManager();
        if (!mgr.isStateSaved()) {
            // let pending fragment transactions run before reading the current fragment
            mgr.executePendingTransactions();
            Fragment currentFragment = mgr.getPrimaryNavigationFragment();
            if (currentFragment instanceof NavFragment) {
                NavFragment navFragment = (NavFragment) currentFragment;
                currentLayoutId = navFragment.getLayoutId();
            }
        }

        return currentLayoutId;
    }

    @Override
    protected boolean isUpNavigationEnabled() {
        // No up arrow is shown on this top-level screen.
        return false;
    }

    @Override
    protected void onAdLoaded(AdLoader.Result adResult) {
        super.onAdLoaded(adResult);
        // Once an ad loads, ad-space visibility is recomputed for the selected tab.
        NavDestination viewType = getSelectedViewType();
        if (viewType != null) {
            updateNavLock(viewType);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every activity started from here, including the club page opened by handleTeamIntent,
        // uses the main transition animations.
        overridePendingTransition(R.anim.main_start_enter, R.anim.main_start_exit);
    }

    private void refreshOptionsMenu(Fragment currentFragment) {
        if (currentFragment instanceof NavFragment) {
            NavFragment navFragment = (NavFragment) currentFragment;
            if (currentLayoutId != navFragment.getLayoutId()) {
                // fragment has navigated between layout files and we need
                // to refresh the screen
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * onAdLoaded guards against a null result from this lookup.
     */
    private NavDestination getSelectedViewType() {
        return presenter.getItemAt(bottomNavigationView.getSelectedItemId());

    }

    private int getSelectedTeamId() {
        Team team = presenter.getFavoriteTeam();
        return team != null ? team.getId().getValue() : -1;
    }

    /**
     * Null entitlements give 0.
     */
    private int getEntitlementsHash() {
        return user.getEntitlements() != null
            ? user.getEntitlements().hashCode() : 0;
    }

    /**
     * Resolution order is saved selection, then the intent's nav key, then currentViewType. The
     * saved position defaults to currentViewType's index when the key is missing. Example: an
     * intent whose key is MyTeam, with no favorite team, resolves to currentViewType, the home
     * tab.
     */
    private NavDestination resolveInitialViewType(Bundle savedInstanceState) {
        NavDestination viewItem;
        if (savedInstanceState != null) {
            int position = savedInstanceState
                .getInt(STATE_SELECTED_NAV_VIEW_TYPE_POSITION,
                    presenter.indexOf(currentViewType));

            viewItem = presenter.getItemAt(position);
        } else if (getIntent().hasExtra(EXTRA_NAV_VIEW_TYPE)) {
            String navViewTypeInfo = getIntent().getStringExtra(EXTRA_NAV_VIEW_TYPE);
            viewItem = NavDestination.Companion.fromKey(navViewTypeInfo);
        } else {
            viewItem = null;
        }

        if (viewItem == null || (viewItem == NavDestination.MyTeam.INSTANCE && presenter.getFavoriteTeam() == null)) {
            viewItem = currentViewType;
        }

        return viewItem;
    }

    /**
     * Scans the menu for an item whose id equals the presenter's index for viewItem. navigateTo
     * uses the result to choose between clearing the stack and pushing.
     */
    private boolean hasMenuItemFor(NavDestination viewItem) {
        boolean hasItem = false;
        Menu navMenu = bottomNavigationView.getMenu();

        for (int i = 0; i < navMenu.size(); i++) {
            MenuItem menuItem = navMenu.getItem(i);
            if (presenter.indexOf(viewItem) == menuItem.getItemId()) {
                hasItem = true;
                break;
            }
        }

        return hasItem;
    }

    private boolean handleBackFromNav(FragmentManager mgr, Fragment currentFragment) {
        // This applies only at back stack depth 0. If the showing fragment's tag differs from the
        // default tab's tag, the default tab is shown with a cleared stack and the press is
        // consumed. Otherwise the system handles back.
        if (mgr.getBackStackEntryCount() == 0) {
            String currentFragmentTag = navViewFactory.getTag(currentViewType);
            if (currentFragment != null && !currentFragmentTag
                .equals(currentFragment.getTag())) // fragment is not default and not in nav stack
            {
                setSelectedNavItem(currentViewType);
                showNavView(currentViewType, true, null);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when a non-zero team id was present. The favorite team switches to the MyTeam
     * tab; any other team opens ClubPageActivity for the team looked up by that id.
     */
    private boolean handleTeamIntent(Intent intent) {
        boolean handled = false;

        if (intent.hasExtra(EXTRA_LAUNCH_TEAM_ID)) {
            int teamId = intent.getIntExtra(EXTRA_LAUNCH_TEAM_ID, 0);

            if (teamId != 0) {
                Team myTeam = presenter.getFavoriteTeam();
                if (myTeam != null && myTeam.getId().getValue() == teamId) {
                    navigateTo(NavDestination.MyTeam.INSTANCE, null);
                } else {
                    Team nextTeam = clubListManager.getTeamWithId(teamId);
                    startActivity(ClubPageActivity.createIntent(this, nextTeam));
                }
                handled = true;
            }
        }

        return handled;
    }
    /**
     * The bottom nav is hidden only on non-tablet devices in landscape; tablets show it in both
     * orientations.
     */
    private boolean isBottomNavHidden() {
        return deviceType != Platform.Tablet &&
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void setupBottomNav(NavDestination viewItem) {
        final int favoriteTeamId = presenter.getFavoriteTeamId();
        // The presenter fills the menu for the given selection before selection and listeners are
        // set.
        presenter.showNavItems(viewItem);

        // A null tint list keeps each drawable's own colors, since updateMenuIcons and
        // addNavMenuItem tint icons through the presenter.
        bottomNavigationView.setItemIconTintList(null);

        int checked = favoriteTeamId;
        int unchecked = presenter.getInactiveTint();
        int colorPrimary = checked;

        // Entries are ordered to match the STATE_COLORS rows.
        final int[] colors = new int[]{checked, unchecked, colorPrimary};
        ColorStateList colorStateList = new ColorStateList(STATE_COLORS, colors);

        bottomNavigationView.setItemTextColor(colorStateList);

        // The item is selected before the listeners are attached, and setSelectedNavItem keeps
        // navListenerEnabled off during selection.
        setSelectedNavItem(viewItem);

        // favoriteTeamId is captured here. rebuildNavMenu calls setupBottomNav again, which
        // attaches a listener with the current value.
        bottomNavigationView.setOnNavigationItemSelectedListener(
            item -> onNavItemSelected(favoriteTeamId, item));


        bottomNavigationView
            .setOnNavigationItemReselectedListener(this::onNavItemReselected);

        bottomNavigationView.setVisibility(isBottomNavHidden() ? View.GONE : View.VISIBLE);
    }

    private boolean onNavItemSelected(int favoriteTeamId, MenuItem item) {
        return selectNavItem(item, favoriteTeamId);
    }

    /**
     * Logs the outcome of restoring a pending purchase activation.
     */
    private static Unit logRestoreResult(CalvetraIAPResult iapResult, Boolean hasPurchases) {
        // An error result logs the response code, message and flag. A success with purchases logs
        // at info level, and a success with nothing to restore logs at debug level.
        if (iapResult.isError()) {
            Logger.error("restorePurchaseIfNecessary error result=%d, message=%s, hasPurchases=%s",
                iapResult.getResponse(),
                iapResult.getMessage(),
                hasPurchases);
        } else if (hasPurchases) {
            Logger.info("restorePurchaseIfNecessary successfully restored pending activation");
        } else {
            Logger.debug("restorePurchaseIfNecessary was successful but had nothing to restore");
        }
        // The callback must return Unit.INSTANCE for the IAP library.
        return Unit.INSTANCE;
    }

    private void restorePurchase() throws Exception{
        // Runs on an io thread when called through scheduleRestorePurchase, and logRestoreResult
        // receives the outcome.
        iapManager.restorePurchases(this, MainActivity::logRestoreResult);
    }

    private void rebuildNavMenu() {
        NavDestination viewItem = getSelectedViewType();
        // When MyTeam is selected but the favorite team is gone, currentViewType is moved off
        // MyTeam to the home tab and used instead.
        if (viewItem == NavDestination.MyTeam.INSTANCE && presenter.getFavoriteTeam() == null) {
            if (currentViewType == NavDestination.MyTeam.INSTANCE) {
                currentViewType = homeTabProvider.getDefaultTab();
                if (currentViewType == NavDestination.MyTeam.INSTANCE) {
                    currentViewType = homeTabProvider.getDefaultTab();
                }
            }
            viewItem = currentViewType;
        }

        navViewFactory.clearFragments(getSupportFragmentManager());

        // The menu is cleared first because setupBottomNav adds items again and Menu.add appends.
        bottomNavigationView.getMenu().clear();
        setupBottomNav(viewItem);

        // The destination is shown with a cleared back stack after the fragments were dropped.
        showNavView(viewItem, true, null);
    }

    private boolean checkStateChanged() {
        // Every check runs even after one differs, so all five snapshots stay current and each
        // change is reported once.
        boolean changed = false;

        final int selectedTeamId = getSelectedTeamId();
        if (lastFavoriteTeamId != selectedTeamId) {
            lastFavoriteTeamId = selectedTeamId;
            changed = true;
        }

        if (wasLoggedIn != user.isLoggedIn()) {
            wasLoggedIn = user.isLoggedIn();
            changed = true;
        }

        final int currentDefaultTab = preferencesProvider.get().getLatestDefaultTab();
        if (lastDefaultTab != currentDefaultTab) {
            lastDefaultTab = currentDefaultTab;
            changed = true;
        }

        if (preferredScoreboardView != user.getPreferredScoreboardView()) {
            preferredScoreboardView = user.getPreferredScoreboardView();
            changed = true;
        }

        int currentHashCode = getEntitlementsHash();
        if (entitlementsHash != currentHashCode) {
            entitlementsHash = currentHashCode;
            changed = true;
        }

        return changed;
    }

    private void onNavItemReselected(MenuItem item) {
        // Reselecting a tab pops its back stack if it has one. At depth 0 the tab's fragment is
        // refreshed in place, and a missing fragment is only logged.
        if (navListenerEnabled) {
            FragmentManager mgr = getSupportFragmentManager();
            if (mgr.getBackStackEntryCount() > 0) {
                navViewFactory.clearBackStack(mgr);
            } else {
                NavDestination newViewType = presenter.getItemAt(item.getItemId());
                String tag = navViewFactory.getTag(newViewType);

                Fragment fragment = mgr.findFragmentByTag(tag);
                if (fragment != null) {
                    refreshFragment(fragment);
                } else {
                    Logger.error("Fragment Not Found NavViewType=%s, tag=%s", newViewType, tag);
                }
            }
        }
    }

    /**
     * Always returns true, so the tapped item becomes selected. During a selection made from code
     * the fragment switch is skipped, but orientation, icons and ad space are still updated.
     */
    private boolean selectNavItem(MenuItem item, int favoriteTeamId) {
        NavDestination nextViewType = presenter.getItemAt(item.getItemId());

        if (navListenerEnabled) {
            showNavView(nextViewType, true, null);
            // Run now so getPrimaryNavigationFragment below returns the new fragment.
            getSupportFragmentManager().executePendingTransactions();
        }

        applyFragmentOrientation(getSupportFragmentManager().getPrimaryNavigationFragment());
        updateMenuIcons(nextViewType, favoriteTeamId);
        updateNavLock(nextViewType);

        return true;
    }

    private void scheduleRestorePurchase(){
        // The previous restore is disposed first, so repeated resumes don't stack subscriptions. A
        // new restore runs only when the preferences report a pending activation.
        disposeRestoreSubscription();
        if (preferencesProvider.get().hasPendingActivation()) {
            Logger.info("restorePurchaseIfNecessary has a pending activation to restore");
            restoreDisposable = Completable.fromAction(this::restorePurchase)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
        }
    }

    private void disposeRestoreSubscription() {
        if (restoreDisposable != null) {
            restoreDisposable.dispose();
            restoreDisposable = null;
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // The intent is forwarded only when the primary fragment handles intents; otherwise it is
        // dropped.
        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment instanceof ActivityIntentHandler) {
            ((ActivityIntentHandler) fragment).handleIntent(intent);
        }
    }

    @Override
    public void displaySponsorship(String contentText, int segmentId, String ctaText) {
        super.showSponsorship(contentText, segmentId, ctaText);
    }

    private void handleUpdateState(AppStartManager.UpdateState updateReady) {
        // Any state other than NONE notifies the callback, then starts the immediate update. Its
        // result comes back to onActivityResult under UPDATE_REQ_CODE.
        if(updateReady != AppStartManager.UpdateState.NONE) {
            if (updateCallback != null) {
                updateCallback.onUpdateRequired();
            }
            appUpdateManager.startImmediateUpdate(this, UPDATE_REQ_CODE);
        }
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    public void startUpdateFlow() {
        // This request code differs from UPDATE_REQ_CODE, so its result does not finish the
        // activity in onActivityResult.
        appUpdateManager.startUpdate(this, 7421);
    }

    public void pushNavView(NavDestination navDestination) {
        // Pushes the destination onto the back stack without clearing it, so back returns to the
        // previous screen.
        showNavView(navDestination, false, null);
    }

    @Override
    public void refreshScoreboard() {
        // Only a NavFragment primary fragment is refreshed; anything else is ignored.
        refreshFragment(getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    private void refreshFragment(Fragment fragment) {
        if (fragment instanceof NavFragment) {
            ((NavFragment) fragment).refreshContents();
        }
    }

    @Override
    public void dismissUiHint() {
        UiHintDialogFragment.dismissHint(getSupportFragmentManager());
    }

    @Override
    public void showUiHint(UIHintConfigItem hintConfigItem) {
        UiHintDialogFragment.showHint(getSupportFragmentManager(), hintConfigItem);
    }

    private void updateMenuIcons(NavDestination viewType, int favoriteTeamId) {
        Menu navMenu = bottomNavigationView.getMenu();

        for (int i = 0; i < navMenu.size(); i++) {
            MenuItem menuItem = navMenu.getItem(i);
            // An item counts as selected when its id equals the presenter's index for viewType.
            boolean isSelected = (presenter.indexOf(viewType) == menuItem.getItemId());
            menuItem.setIcon(presenter.tintDrawable(menuItem.getIcon(), presenter.getItemAt(menuItem.getItemId()), isSelected, favoriteTeamId));
        }
    }

    private void setSelectedNavItem(NavDestination viewType) {
        // The listeners still fire during setSelectedItemId, but with this flag off they skip
        // showing fragments, so the selection isn't navigated twice.
        navListenerEnabled = false;
        bottomNavigationView.setSelectedItemId(presenter.indexOf(viewType));
        navListenerEnabled = true;
    }

    @Override
    public void addNavMenuItem(NavDestination viewType, int favoriteTeamId, boolean isSelected, int favItemId) {
        final MenuItem teamItem;
        // A MyTeam item takes the favorite team's name and a presenter-loaded icon, and
        // requireNonNull throws when there is no favorite. Other destinations use their label and
        // icon resources. Either icon is then tinted for its selected state.
        if (viewType == NavDestination.MyTeam.INSTANCE) {
            Team myTeam = presenter.getFavoriteTeam();
            Objects.requireNonNull(myTeam);
            teamItem = bottomNavigationView.getMenu().add(0, favItemId, 0, myTeam.getTeamName());
            presenter.loadTeamIcon(myTeam, getResources(), teamItem, isSelected);
        } else {
            teamItem = bottomNavigationView.getMenu().add(0, favItemId, 0,
                stringsProvider.getString(viewType.getLabelRes()));
            teamItem.setIcon(viewType.getIconRes());
        }
        teamItem.setIcon(presenter.tintDrawable(teamItem.getIcon(), viewType, isSelected, favoriteTeamId));
    }

    @Override
    public void addCustomWebNavMenuItem(CustomWebNavType viewType, int favoriteTeamId, boolean isSelected, int favItemId) {
        final MenuItem teamItem;
        // Title and icon URL come from localized config. The icon is tinted with a null
        // destination because the item has no NavDestination.
        teamItem = bottomNavigationView.getMenu().add(0, favItemId, 0, configResourceManager.getLocalizedString(viewType.getTitleForBottomNav()));
        presenter.loadNavIcon(configResourceManager.getLocalizedImageUrl(viewType.getIconRes()), getResources(), teamItem);
        teamItem.setIcon(presenter.tintDrawable(teamItem.getIcon(), null, isSelected, favoriteTeamId));
    }

    private void updateNavLock(NavDestination viewType) {
        boolean isTeamNav = viewType == NavDestination.MyTeam.INSTANCE;
        // Ad space shows only when the bottom nav is visible, the logged-in snapshot is false, the
        // tab is not MyTeam and ad views exist. The snapshot is refreshed only in onResume.
        boolean isAdEnabled = !isBottomNavHidden() && !wasLoggedIn && !isTeamNav && hasAdViews();
        setAdSpaceVisible(isAdEnabled);
    }

    /**
     * Adds a new fragment rather than removing the current one. The current fragment is hidden or
     * detached, the new one becomes primary, and a push records the tag on the back stack.
     */
    private void replaceFragment(Fragment fragment, String fragmentTag,
        boolean toBackStack) {
        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction transaction;
        transaction = mgr.beginTransaction();

        if (toBackStack) {
            transaction.addToBackStack(fragmentTag);
        }

        attachFragmentTransaction(transaction)
            .add(R.id.nav_fragment_container, fragment, fragmentTag)
            .setPrimaryNavigationFragment(fragment)
            .setReorderingAllowed(true)
            .commit();
    }

    /**
     * Re-shows a fragment the manager already holds. Pending transactions run first so the primary
     * fragment read in attachFragmentTransaction is current.
     */
    private void replaceNavFragment(Fragment fragment, NavDestination viewType,
        boolean toBackStack) {
        FragmentManager mgr = getSupportFragmentManager();
        mgr.executePendingTransactions();

        String fragmentTag = navViewFactory.getTag(viewType);

        FragmentTransaction transaction;
        transaction = mgr.beginTransaction();

        if (toBackStack) {
            transaction.addToBackStack(fragmentTag);
        }

        attachFragmentTransaction(transaction)
            .attach(fragment)
            .show(fragment)
            .setPrimaryNavigationFragment(fragment)
            .setReorderingAllowed(true)
            .commit();
    }

    /**
     * Detaches the current primary fragment when it asks to through shouldDetach, otherwise hides
     * it. Nothing is done when there is no primary fragment yet.
     */
    private FragmentTransaction attachFragmentTransaction(
        FragmentTransaction transaction) {
        Fragment currentFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof NavFragment &&
                ((NavFragment) currentFragment).shouldDetach()) {
                transaction.detach(currentFragment);
            } else {
                transaction.hide(currentFragment);
            }
        }

        return transaction;
    }

    /**
     * Opens a destination that a hosted screen asks for, with its tab selected when it has one.
     */
    public void openNavView(NavDestination destination) {
        navigateTo(destination, null);
    }

    /**
     * Destinations that have a tab reset the back stack; those without one are pushed so back
     * returns to the earlier screen.
     */
    private void navigateTo(NavDestination viewType, Bundle args) {
        setSelectedNavItem(viewType);
        showNavView(viewType, hasMenuItemFor(viewType), args);
    }

    /**
     * Reuses the fragment found under the destination's tag, or creates one, fills its arguments,
     * adds it and runs the transaction at once so the menu check and orientation see it. New
     * arguments go to addNavArguments for a created fragment and to onNavArgumentsChanged for an
     * existing one.
     */
    private void showNavView(NavDestination viewType, boolean clearStack, Bundle args) {
        FragmentManager mgr = getSupportFragmentManager();
        if (clearStack) {
            navViewFactory.clearBackStack(mgr);
        }

        String fragmentTag = navViewFactory.getTag(viewType);
        Fragment fragment = mgr.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            NavFragment navFragment = navViewFactory.createFragment(viewType, clearStack);
            if (args != null) {
                navFragment.addNavArguments(args);
            }

            putNavArguments(navFragment, viewType);
            replaceFragment(navFragment, fragmentTag, !clearStack);
            mgr.executePendingTransactions();
            refreshOptionsMenu(navFragment);

            applyFragmentOrientation(navFragment);
        } else {
            replaceNavFragment(fragment, viewType, !clearStack);
            if (args != null) {
                ((NavFragment) fragment).onNavArgumentsChanged(args);
            }
            refreshOptionsMenu(fragment);
        }
        // Always false here, so each navigation schedules a UI hint refresh.
        updateNavState(viewType, false);
    }

    private void updateNavState(NavDestination viewType, boolean didConfigChange) {
        // false schedules a UI hint refresh for the destination key and current orientation; true
        // restarts presenter polling.
        if (!didConfigChange) {
            presenter.scheduleUiHintRefresh(viewType.getKey(),getResources().getConfiguration().orientation);
        } else {
            presenter.startPolling();
        }
    }

    private void resumeFragment(Fragment fragment) {
        if (fragment instanceof NavFragment) {
            ((NavFragment) fragment).onShownFromBackStack();
            refreshOptionsMenu(fragment);
        }
    }

    @Override
    public void onBackStackChanged() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            setSelectedNavItem(navViewFactory.getNavType(currentFragment));
            resumeFragment(currentFragment);
        }
    }
}
