/*
 * Drives the main bottom navigation. It picks which destinations fill the bar, loads and tints
 * their icons, and shows UI hints, sponsorship logos and a delayed scoreboard refresh through the
 * view. Navigation items are resolved once from the app config and cached. The favorite team, the
 * top entry from the club list manager, decides whether the team item appears and which color
 * selected icons take. Image, config and timer work hands its results to the main thread, and
 * those subscriptions sit in one composite that is disposed on destroy, while the hint
 * subscription is kept apart so a new request can replace it.
 */
package com.obdezo.gc1112.free.nav;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.CustomWebNavType;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.config.SponsorshipConfig;
import com.obdezo.core.model.config.UIHintConfigItem;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AccessPolicy;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ConfigRepository;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.MainView;
import unnamed.TeamColorProvider;

@ActivityScope
public class MainPresenter implements LifecycleObserver {
    private final MainView view;
    private final ConfigManager configManager;
    private final AccessPolicy hintStore;
    private final ImageLoader imageRepository;
    private final int activeTint;
    private final int inactiveTint;
    /**
     * Holds the icon, logo, timer and scoreboard subscriptions until destroy; once disposed,
     * RxJava disposes anything added later straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ClubListManager clubListManager;
    private final TeamColorProvider teamIdMapper;
    private final ConfigRepository menuConfigProvider;
    /**
     * The single UI hint subscription, kept outside the composite so scheduleUiHintRefresh can
     * cancel it without touching the others; null when none is live.
     */
    private Disposable disposable;
    /**
     * Lazy cache filled by getNavItems on first use; later changes to the app config are not read
     * again.
     */
    private List<NavDestination> navItems;
    private ColorMatrixColorFilter greyFilter;

    @Inject
    MainPresenter(MainView view, Context context, ConfigManager configManager, AccessPolicy hintStore,
                  ImageLoader imageRepository, ClubListManager clubListManager, TeamColorProvider teamIdMapper, ConfigRepository menuConfigProvider) {
        this.view = view;
        this.configManager = configManager;
        this.hintStore = hintStore;
        this.imageRepository = imageRepository;
        this.clubListManager = clubListManager;
        this.teamIdMapper = teamIdMapper;
        this.activeTint = ContextCompat.getColor(context, R.color.scoreboardTint);
        this.inactiveTint = ContextCompat.getColor(context, R.color.inactiveNavigationTint);
        this.menuConfigProvider = menuConfigProvider;
        // Saturation 0 turns every color grey; tintDrawable uses this filter for the team icon
        // when it is not selected.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        this.greyFilter = new ColorMatrixColorFilter(matrix);
    }

    void loadNavIcon(final String url, final Resources resources, final MenuItem menuItem) {
        // The bitmap is fetched on an io thread and set on the main thread; a failed load is only
        // logged and the menu item keeps its current icon.
        disposables.add(Observable.fromCallable(() ->
                loadBitmap(url)
        ).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(bitmap -> applyBitmapIcon(menuItem, resources, bitmap), Logger::logError));
    }

    private Bitmap loadBitmap(String url) throws Exception {
        return imageRepository.loadBitmap(url);
    }

    private void applyBitmapIcon(MenuItem menuItem, Resources resources, Bitmap bitmap) throws Exception {
        setIcon(bitmap, menuItem, resources);
    }

    // Shows up to four items; the More item always sits at index 5.
    void showNavItems(NavDestination location) {
        // This is a color, not an id: the favorite team's color, or the active tint when there is
        // no favorite, handed to the view for tinting selected items.
        int teamId = getFavoriteTeamId();
        List<NavDestination> navItems = getNavItems();
        Map<String, CustomWebNavType> viewTypes = getCustomNavViewTypes();
        int count = 0;
        // The index given to the view is the item's position in the full list, not the count
        // shown, so skipped items leave gaps. With [Scores, MyTeam, News, Stats, Video] and no
        // favorite, the view gets 0, 2, 3 and 4, and the loop then stops at four items.
        for (int i = 0; i < navItems.size(); i++) {
            NavDestination item = navItems.get(i);
            if (item == NavDestination.MyTeam.INSTANCE && (getFavoriteTeam() == null)) {
                continue;
            }

            // Custom web items are shown only when the app config has a view type for their key;
            // an unmatched key is skipped and does not count toward the four.
            if (!item.getClass().equals(NavDestination.CustomWebNavItem.class)) {
                view.addNavMenuItem(item, teamId, item == location, i);
                count++;
            } else {
                final NavDestination.CustomWebNavItem customItem = (NavDestination.CustomWebNavItem) item;
                if (viewTypes.containsKey(customItem.getKey())) {
                    view.addCustomWebNavMenuItem(viewTypes.get(customItem.getKey()), teamId, item == location, i);
                    count++;
                }
            }

            if (count == 4) {
                break;
            }
        }

        view.addNavMenuItem(NavDestination.More.INSTANCE, teamId, location == NavDestination.More.INSTANCE, 5);
    }

    void loadTeamIcon(final Team team, final Resources resources, final MenuItem menuItem, boolean isMainNavigation) {
        // Unlike loadNavIcon, no io scheduler is set here; the icon is applied on the main thread
        // and errors are only logged.
        this.disposables.add(imageRepository.loadTeamLogo(team)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> applyIconWithFilter(resources, menuItem, isMainNavigation, bitmap), Logger::logError));
    }

    private void applyIcon(Bitmap bitmap, Resources resources, MenuItem menuItem, boolean isMainNavigation) {
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        // Outside the main navigation the logo goes through tintDrawable as an unselected team
        // icon, so it gets the grey filter and the color argument plays no part. The filter is set
        // on this drawable itself, so the returned copy is not needed.
        if (!isMainNavigation) {
            tintDrawable(drawable, NavDestination.MyTeam.INSTANCE, false, activeTint);
        }
        menuItem.setIcon(drawable);
    }

    private void applyIconWithFilter(Resources resources, MenuItem menuItem, boolean isMainNavigation, Bitmap bitmap) throws Exception {
        applyIcon(bitmap, resources, menuItem, isMainNavigation);
    }

    private void setIcon(Bitmap bitmap, MenuItem menuItem, Resources resources) {
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);

        menuItem.setIcon(drawable);
    }

    /**
     * The teamId parameter is used as a color. MyTeam icons show full color when selected and grey
     * otherwise, and every other destination is tinted with SRC_ATOP, using teamId when selected
     * and the inactive tint otherwise. A null icon comes back as null.
     */
    Drawable tintDrawable(Drawable icon, NavDestination destination, boolean isSelected, int teamId) {
        if (icon != null) {
            if (destination == NavDestination.MyTeam.INSTANCE) {
                if (isSelected) {
                    icon.clearColorFilter();
                } else {
                    icon.setColorFilter(greyFilter);
                }
            } else {
                icon.setColorFilter(isSelected ? teamId : inactiveTint, PorterDuff.Mode.SRC_ATOP);
            }
            // The filter is set on the passed drawable, and a fresh drawable is built from its
            // constant state and returned; requireNonNull throws if the drawable has no constant
            // state.
            Drawable.ConstantState iconState = icon.getConstantState();
            Objects.requireNonNull(iconState);
            icon = iconState.newDrawable();

        }

        return icon;
    }

    private void disposeSubscription() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private Map<String, CustomWebNavType> getCustomNavViewTypes() {
        return configManager.getAppConfig().getCustomNavViewTypes();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // The hint subscription is not in the composite, so it has to be disposed on its own.
        disposeSubscription();
        disposables.dispose();
    }

    /**
     * Any earlier hint subscription is dropped first, so at most one is live; only the portrait
     * orientation starts a new one, and every other orientation just cancels.
     */
    void scheduleUiHintRefresh(final String uiHintKey, int state) {
        disposeSubscription();

        if (state == Configuration.ORIENTATION_PORTRAIT) {
            // debounce lets a config through only after 750 ms pass with no newer one, so a burst
            // of updates yields a single hint check.
            disposable = configManager.getExternalUIConfig().toObservable()
                    .debounce(750, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(externalUiConfig -> handleUiHint(uiHintKey, externalUiConfig), Logger::logError);
        }
    }

    private void handleUiHint(String uiHintKey, ExternalUiConfig externalUiConfig) throws Exception {
        if (externalUiConfig.getUiHintConfigMap() != null) {
            final UIHintConfigItem uiHint = externalUiConfig.getUiHintConfigMap().get(uiHintKey);
            // The version is stored before the hint shows, so each version shows once per key. If
            // stored 2 and config 3, it stores 3 and shows; a later config still at 3 shows
            // nothing. Version 0 never shows.
            if ((uiHint != null) && (uiHint.getVersion() != 0) && (uiHint.getVersion() != hintStore.getUiHintVersion(uiHintKey))) {
                hintStore.setUiHintVersion(uiHintKey, uiHint.getVersion());
                view.showUiHint(uiHint);
            }
        }
    }

    int indexOf(NavDestination destination) {
        // More is mapped to 5 without searching the list, matching the position showNavItems gives
        // it.
        if (destination == NavDestination.More.INSTANCE) {
            return 5;
        }

        List<NavDestination> navItems = getNavItems();

        for (int i = 0; i < navItems.size(); i++) {
            if (navItems.get(i) == destination) {
                return i;
            }
        }
        // A destination not found in the list maps to 0, the first position, rather than failing.
        return 0;
    }

    List<NavDestination> getNavItems() {
        if (navItems != null) return navItems;
        navItems = NavDestination.resolve(configManager.getAppConfig().getNavigationMenuOrderableItems());
        return navItems;
    }

    Team getFavoriteTeam() {
        // Only the top favorite is requested; an empty result means no favorite, and callers treat
        // the null as that.
        List<Team> topFavoriteTeams = clubListManager.getTopFavoriteTeams(1);
        return topFavoriteTeams.isEmpty() ? null : topFavoriteTeams.get(0);
    }

    int getInactiveTint() {
        return inactiveTint;
    }

    /**
     * Labels for the More menu: items past the bottom bar. Starts at 5 when the team item is among
     * the first four items but there is no favorite, and at 4 otherwise; null entries are skipped.
     */
    ArrayList<String> getMenuLabels() {
        ArrayList<String> names = new ArrayList<>();
        List<NavDestination> navItems = getNavItems();
        int teamIndex = navItems.indexOf(NavDestination.MyTeam.INSTANCE);
        // Example: with MyTeam at index 1 and no favorite, the bar showed items 0, 2, 3 and 4, so
        // the menu starts at 5; with a favorite it starts at 4.
        int i = (getFavoriteTeam() == null && teamIndex >= 0 && teamIndex < 4) ? 5 : 4;
        for (; i < navItems.size(); i++) {
            if (navItems.get(i) != null) {
                names.add(navItems.get(i).getKey());
            }
        }

        return names;
    }

    NavDestination getItemAt(int position) {
        // Position 5 always means More; any other position indexes the resolved list directly, so
        // a position at or past its size throws.
        return position == 5 ? NavDestination.More.INSTANCE : getNavItems().get(position);
    }

    int getFavoriteTeamId() {
        Team team = getFavoriteTeam();
        // The color is looked up by the team's abbreviation.
        return team != null ? teamIdMapper.getColor(team.getAbbreviation()) : activeTint;
    }

    void startPolling() {
        // Observable.timer emits once, so each call triggers a single scoreboard refresh 750 ms
        // later, not a repeating poll.
        disposables.add(Observable.timer(750, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPollTick, Logger::logError)
        );
    }

    private void onPollTick(Long tick) throws Exception {
        view.refreshScoreboard();
    }

    public void loadScoreboardConfig() {
        disposables.add(configManager.getScoreboardConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applySponsorship, Logger::logError)
        );
    }

    private void applySponsorship(ScoreboardConfig scoreboardConfig) throws Exception {
        final SponsorshipConfig sponsorship = scoreboardConfig.getSponsorship();
        if (sponsorship != null) {
            // The logo is picked from the sponsorship's image map by the loader's density key;
            // with no sponsorship or no image for that key, nothing is shown.
            final String key = imageRepository.getDensityKey();
            final String logo = sponsorship.getImageMap().get(key);
            if (logo != null) {
                view.displaySponsorship(logo, sponsorship.getWidth(), sponsorship.getUri());
            }
        }
    }
}
