/*
 * Builds the rows of the More navigation menu and hands them to the MoreNavigator. loadNavItems
 * zips the external UI config with the more-menu model from the ContentRepository, and
 * buildNavItems assembles one list on the main thread. That list holds an optional premium row, a
 * row for each selected destination, then config-driven sections with subhead headers and web or
 * promoted-app rows. A separator pass then hides some dividers. Subscriptions live in one
 * CompositeDisposable that is disposed on ON_DESTROY, so the presenter must observe a lifecycle
 * for that to happen.
 */
package com.obdezo.gc1112.free.nav.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.CustomWebNavType;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModel;
import com.obdezo.core.model.exui.ExternalUiConfig;
import com.obdezo.core.model.navigation.moremenu.MenuItem;
import com.obdezo.core.model.navigation.moremenu.MoreItem;
import com.obdezo.core.model.navigation.moremenu.MoreMenuItemsListModel;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.more.model.NavItem;
import com.obdezo.gc1112.free.nav.more.model.NavigateToCallback;
import com.obdezo.gc1112.free.nav.more.model.PremiumNavItem;
import com.obdezo.gc1112.free.nav.more.model.StandardNavItem;
import com.obdezo.gc1112.free.nav.more.model.SubheadNavItem;
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemMenuWrapper;
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemPremiumWrapper;
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemSubheadWrapper;
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.Single;
import unnamed.CastHandler;
import unnamed.ContentRepository;
import unnamed.ImageLoader;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorLogger;
import unnamed.Logger;
import unnamed.PaywallIntentFactory;
import unnamed.TrackingInteractor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Layouts;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class MorePresenter implements LifecycleObserver {
    /**
     * Holds the load subscription so destroy can cancel it; once disposed, any later add is
     * disposed at once, so loads after ON_DESTROY never deliver.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MoreNavigator navigator;
    /**
     * Compared with Platform.Phone and Platform.Tablet in isMenuItemVisible; any other value hides
     * every more-menu web row.
     */
    private final Platform deviceType;
    private final ContentRepository contentRepository;
    private final StringProvider strings;
    private final ConfigResourceManager resourceManager;
    private final ConfigManager configManager;
    private final User user;
    /**
     * Only read through getDensity, whose result is the key used to pick a row image for
     * config-driven rows.
     */
    private final ImageLoader preferences;

    private final TrackingInteractor trackingInteractor;
    private final NavItemMenuWrapper.Factory menuWrapperFactory;
    private final NavItemPremiumWrapper.Factory premiumWrapperFactory;
    private final NavItemSubheadWrapper.Factory subheadWrapperFactory;
    private final PaywallIntentFactory paywallActivity;
    private final CastHandler entitlementDeeplinkHelper;

    @Inject
    MorePresenter(MoreNavigator navigator,
                  Platform deviceType,
                  ContentRepository contentRepository,
                  StringProvider strings,
                  ConfigResourceManager resourceManager,
                  ConfigManager configManager,
                  User user,
                  ImageLoader preferences,
                  TrackingInteractor trackingInteractor,
                  NavItemMenuWrapper.Factory menuWrapperFactory,
                  NavItemPremiumWrapper.Factory premiumWrapperFactory,
                  NavItemSubheadWrapper.Factory subheadWrapperFactory,
                  PaywallIntentFactory paywallActivity,
                  CastHandler entitlementDeeplinkHelper) {

        this.navigator = navigator;
        this.deviceType = deviceType;
        this.contentRepository = contentRepository;
        this.strings = strings;
        this.resourceManager = resourceManager;
        this.configManager = configManager;
        this.user = user;
        this.preferences = preferences;

        this.trackingInteractor = trackingInteractor;
        this.menuWrapperFactory = menuWrapperFactory;
        this.premiumWrapperFactory = premiumWrapperFactory;
        this.subheadWrapperFactory = subheadWrapperFactory;

        this.paywallActivity = paywallActivity;
        this.entitlementDeeplinkHelper = entitlementDeeplinkHelper;
    }

    /**
     * Disposing here drops a pending zip, so onNavItemsLoaded is not called for a destroyed
     * screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposables.dispose();
    }

    /**
     * selectedNavItems are NavDestination keys and their order is the order of the standard rows;
     * each call adds its own subscription and sets the list once more.
     */
    public void loadNavItems(final List<String> selectedNavItems) {
        // zipWith emits only when both the config and the menu model succeed; if either fails,
        // Logger.logError gets the error and the view keeps its current items. subscribeOn runs
        // the subscription, and so the repository call, on the io scheduler, and observeOn brings
        // the pair back to the main thread before any view work.
        disposables.add(
                configManager.getExternalUIConfig().zipWith(createModelSource(), Pair::new).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        results -> onNavItemsLoaded(selectedNavItems, results), Logger::logError));
    }

    private Single<MoreMenuItemsListModel> createModelSource() {
        // fromCallable defers the repository call until subscription, so it runs on the io thread
        // rather than the caller's.
        return Single.fromCallable(contentRepository::getMoreMenuItems);
    }

    /**
     * first is the external UI config, second is the more-menu model.
     */
    private void onNavItemsLoaded(List<String> selectedNavItems, Pair<ExternalUiConfig, MoreMenuItemsListModel> results)
            throws Exception {
        buildNavItems(results.first, results.second, selectedNavItems);
    }

    private void buildNavItems(ExternalUiConfig config, MoreMenuItemsListModel moreMenuListModel,
                               List<String> selectedNavItems) {
        // The load can finish after the view is gone; returning early avoids building rows or
        // calling setItems on a detached navigator.
        if (navigator.isDetached()) {
            return;
        }

        // The order of adds below is the final row order, except for the first section header,
        // which is inserted back at an earlier index.
        List<NavItemWrapper<?, ? extends NavItem>> items = new ArrayList<>();

        addPremiumNavItem(items, config);

        // Index right after the premium items, where the first more-menu section header goes
        int designatedDynamicSectionStart = items.size();

        // Standard menu items
        addSelectedNavItems(items, selectedNavItems);
        // Example: with a premium row, designatedDynamicSectionStart is 1; two selected rows land
        // at 1 and 2, then the first section's header is inserted at 1, giving premium, header,
        // both selected rows, then that section's menu rows and later sections appended.
        addMoreMenuSections(items, moreMenuListModel, designatedDynamicSectionStart);
        // Runs last because it looks at each row's neighbour in the finished list.
        fixSubheadSeparators(items);

        // Bind a new view
        navigator.setItems(items);
    }

    /**
     * A custom web destination with no entry in the app config's custom nav view types yields no
     * row and is skipped.
     */
    private void addSelectedNavItems(List<NavItemWrapper<?, ? extends NavItem>> items, List<String> selectedNavItems) {
        for (String navItemKey : selectedNavItems) {
            StandardNavItem standardNavItem = null;
            final NavDestination navItem = NavDestination.fromKey(navItemKey);
            if (navItem instanceof NavDestination.CustomWebNavItem) {
                Map<String, CustomWebNavType> customWebNavTypes = configManager.getAppConfig().getCustomNavViewTypes();
                CustomWebNavType customNavType = customWebNavTypes.containsKey(navItemKey)
                        ? customWebNavTypes.get(navItemKey)
                        : null;
                if (customNavType != null) {
                    Map<String, Map<String, String>> navCacheId = customNavType.getIconRes();
                    String cachedNavFilePath = resourceManager.getLocalizedImageUrl(navCacheId);
                    // A custom web entry must resolve to a localized image URL; null here throws
                    // NullPointerException, which stops the whole build before setItems.
                    Objects.requireNonNull(cachedNavFilePath);

                    String navTitle = resourceManager.getLocalizedString(customNavType.getTitleForMoreMenu());
                    standardNavItem = new StandardNavItem(cachedNavFilePath, navTitle,
                            context -> navigateToWebNavItem(navItem, context));
                }
            } else {
                standardNavItem = new StandardNavItem(navItem.getIconRes(), strings.getString(navItem.getTitleRes()),
                        false, context -> navigateToStandardNavItem(navItem, context));
            }

            if (standardNavItem != null) {
                items.add(menuWrapperFactory.create(standardNavItem));
            }
        }
    }

    /**
     * Both tap handlers open the destination through the navigator and ignore the Context the row
     * passes in.
     */
    private void navigateToWebNavItem(NavDestination navItem, Context context) {
        navigator.openNavView(navItem);
    }

    private void navigateToStandardNavItem(NavDestination navItem, Context context) {
        navigator.openNavView(navItem);
    }

    /**
     * Sections keep model order; a section is shown only when its title is non-empty and at least
     * one of its menus is marked Android, and its rows are then filtered one by one in
     * addMenuItem.
     */
    private void addMoreMenuSections(List<NavItemWrapper<?, ? extends NavItem>> items, MoreMenuItemsListModel moreMenuListModel,
                                     int dynamicSectionStart) {
        boolean isFirstItem = true;
        // Read once per build so every row uses the same density key.
        String deviceDensity = preferences.getDensity();
        List<MoreItem> moreItems = moreMenuListModel.getMore();
        for (MoreItem moreItem : moreItems) {
            if (!TextUtils.isEmpty(moreItem.getTitle()) && hasAndroidMenu(moreItem)) {

                SubheadNavItem subheadNavItem = new SubheadNavItem(moreItem.getTitle());
                NavItemSubheadWrapper subheadWrapper = subheadWrapperFactory.create(subheadNavItem);

                // Only the first shown section's header goes to dynamicSectionStart; later headers
                // and all menu rows are appended.
                if (isFirstItem) {
                    // The first section header goes right after the premium items
                    items.add(dynamicSectionStart, subheadWrapper);
                    isFirstItem = false;
                } else {
                    items.add(subheadWrapper);
                }

                List<MenuItem> menuItems = moreItem.getMenus();
                for (MenuItem menuItem : menuItems) {
                    addMenuItem(items, menuItem, deviceDensity);
                }
            }
        }
    }

    private void addMenuItem(List<NavItemWrapper<?, ? extends NavItem>> items, MenuItem menuItem, String deviceDensity) {
        // Types other than the two below produce no row; a switch on a String calls equals on the
        // value, so a null type throws NullPointerException.
        switch (menuItem.getType()) {
            case "more-menu":
                addMoreMenuWebItem(items, menuItem, deviceDensity);
                break;
            case "promoApplication":
                addMoreAppsNavItem(items, menuItem, deviceDensity);
                break;
            default:
                break;
        }
    }

    /**
     * Paid users get no premium row. Users for whom isRogersUser is true get the partner row from
     * premiumImagesRogers whatever isPremiumEnabled says; others get the premiumImagesUS row only
     * when the app config enables premium.
     */
    private void addPremiumNavItem(List<NavItemWrapper<?, ? extends NavItem>> items, ExternalUiConfig config) {
        if (!user.isPaidUser()) {
            if (user.isRogersUser()) {
                ExUiModel rogersExUiModel = (ExUiModel) config.get(ExternalUiConfig.ExUi.premiumImagesRogers.toString());
                PremiumNavItem rogersPremiumNavItem = createPremiumNavItem(rogersExUiModel);
                items.add(premiumWrapperFactory.createPartner(rogersPremiumNavItem, rogersExUiModel));
            } else if (configManager.getAppConfig().isPremiumEnabled()) {
                ExUiModel premiumExUiModel = (ExUiModel) config.get(ExternalUiConfig.ExUi.premiumImagesUS.toString());
                PremiumNavItem standardPremiumNavItem = createPremiumNavItem(premiumExUiModel);
                items.add(premiumWrapperFactory.createUS(standardPremiumNavItem, premiumExUiModel));
            }
        }
    }

    /**
     * The premium row opens the partner entitlement that its nav bar image names, else the
     * paywall.
     */
    private PremiumNavItem createPremiumNavItem(ExUiModel exUiModel) {
        // Either null check short-circuits to a null country entitlement, so a missing model or
        // nav bar image still yields a row.
        final ExUiImageModel navBarImage = exUiModel != null ? exUiModel.getPremiumNavBarImage() : null;
        return new PremiumNavItem(trackingInteractor, user, paywallActivity,
                navBarImage != null ? navBarImage.getCountryEntitlement() : null, entitlementDeeplinkHelper);
    }

    private void addMoreMenuWebItem(List<NavItemWrapper<?, ? extends NavItem>> items, MenuItem menuItem, String deviceDensity) {
        // Only items meant for Android, this device type and the user's subscription
        if (!isMenuItemVisible(menuItem)) {
            return;
        }

        final String url = menuItem.getUrl();
        final String navItemTitle = menuItem.getName();
        final boolean displayWebviewControls = menuItem.isDisplayWebviewControls();

        String navItemIcon = null;

        Map<String, String> images = menuItem.getImage();
        if (null != images) {
            String bestImage = images.get(deviceDensity);
            // Example: with density xhdpi and images holding an empty xhdpi entry and an mdpi
            // entry, the mdpi one is used because the empty string counts as missing; if neither
            // key is present the icon stays null.
            if (TextUtils.isEmpty(bestImage)) {
                bestImage = images.get("mdpi");
            }
            navItemIcon = bestImage;
        }

        StandardNavItem standardNavItem =
                new StandardNavItem(navItemIcon, navItemTitle, context -> {
                    // isLaunchExternal is read from the captured MenuItem at tap time; external
                    // links go to whatever app handles ACTION_VIEW, others open in
                    // NavigationItemWebViewActivity with the title and controls flag.
                    if (menuItem.isLaunchExternal()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } else {
                        NavigationItemWebViewActivity.start(context, url, navItemTitle, displayWebviewControls);
                    }
                });

        items.add(menuWrapperFactory.create(standardNavItem));
    }

    /**
     * Promoted-app rows use getTitle rather than getName and do not go through isMenuItemVisible,
     * so every promoApplication entry in a shown section gets a row.
     */
    private void addMoreAppsNavItem(List<NavItemWrapper<?, ? extends NavItem>> items, MenuItem menuItem, String deviceDensity) {
        final String navItemTitle = menuItem.getTitle();
        String navItemIcon = null;

        Map<String, String> images = menuItem.getImage();
        if (null != images) {
            String bestImage = images.get(deviceDensity);
            if (TextUtils.isEmpty(bestImage)) {
                bestImage = images.get("mdpi");
            }
            navItemIcon = bestImage;
        }

        // A tap tries three targets in order: the installed app's launch intent, a view intent for
        // getAndroidURL, then the in-app WebView for that same URL.
        StandardNavItem standardNavItem =
                new StandardNavItem(navItemIcon, navItemTitle, context -> {
                    try {
                        // If the app is not installed the launch intent is null and starting it throws,
                        // so fall back to the store URL
                        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(menuItem.getAndroidPackage()));
                    } catch (Exception npe) {
                        // Catching Exception means any failure of the first launch falls through
                        // to the store URL, not only a missing package.
                        ErrorLogger.logError(npe, "addMoreAppsNavItem error");
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.getAndroidURL())));
                        } catch (ActivityNotFoundException anfe) {
                            // Nothing can handle the store URL, so open it in our own WebView
                            ErrorLogger.logError(anfe,
                                    "Google Play Store didn't want to play nice. Launch our own webview");
                            WebViewActivity.startWebView(context, menuItem.getAndroidURL(), menuItem.getTitle(), false, null);
                        }
                    }
                });

        items.add(menuWrapperFactory.create(standardNavItem));
    }

    /**
     * Returns true at the first Android menu; an empty menus list gives false, so that section is
     * skipped.
     */
    private boolean hasAndroidMenu(MoreItem moreItem) {
        for (MenuItem menuItem : moreItem.getMenus()) {
            if (menuItem.isAndroid()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Example: for premium, A, B, header, C with A, B and C as default rows, A keeps its divider,
     * B loses it because a header follows, and C loses it as the last row; a header at index 0 has
     * no row above to change.
     */
    private void fixSubheadSeparators(List<NavItemWrapper<?, ? extends NavItem>> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getLayout() == Layouts.navigationItemSubhead) {
                if (i > 0) {
                    if (items.get(i - 1).getLayout() == Layouts.defaultNavigationItem) {
                        ((NavItemMenuWrapper) items.get(i - 1)).setShowDivider(false);
                    }
                }
            }

            if (i == items.size() - 1 && items.get(i) instanceof NavItemMenuWrapper) {
                ((NavItemMenuWrapper) items.get(i)).setShowDivider(false);
            }
        }
    }

    private boolean isAndroidItem(MenuItem menuItem) {
        return menuItem.isAndroid();
    }

    /**
     * All three must hold: an Android item; a phone with isPhone or a tablet with isTablet; a paid
     * user with isPaid or a free user with isLite. Example: a free user on a tablet sees an item
     * only if isAndroid, isTablet and isLite are all true.
     */
    boolean isMenuItemVisible(MenuItem menuItem) {
        return isAndroidItem(menuItem) && (deviceType == Platform.Phone && menuItem.isPhone() ||
                deviceType == Platform.Tablet && menuItem.isTablet()) &&
                (user.isPaidUser() && menuItem.isPaid() || !user.isPaidUser() && menuItem.isLite());
    }
}
