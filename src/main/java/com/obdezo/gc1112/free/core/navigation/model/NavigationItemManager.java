/*
 * Builds the list of navigation drawer entries shown to the user and keeps the most recently built
 * list for later readers. createNavList adds fixed screens in the order the app config lists them,
 * a premium entry for users who have not paid, a server-supplied "more" section, and a final
 * Settings entry. Each entry gets a callback that opens its screen and, for most entries, reports
 * the click to tracking. The "more" section is cached across calls in moreList together with the
 * language it was built for. The finished list is published under the instance lock so
 * getLatestNavList can return a snapshot from another thread.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.google.common.collect.ImmutableList;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.core.model.navigation.moremenu.MenuItem;
import com.obdezo.core.model.navigation.moremenu.MoreItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.centennial.viewcontrollers.activities.CentennialPageActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;
import com.obdezo.gc1112.free.web.viewcontrollers.NhlWebIntegrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ClubPageIntentFactory;
import com.obdezo.gc1112.free.core.content.ContentApi;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ScreenDensity;
import unnamed.TrackingInteractor;

@FragmentScope
public class NavigationItemManager {

    /**
     * Supplies the view kind of the screen currently showing; when none is injected, DEFAULT is
     * used, which matches no built-in entry, so nothing is highlighted.
     */
    public interface NavViewTypeIdentifier {
        NavViewType getNavViewType();
    }

    /**
     * Supplies the team whose page is showing; it is consulted only when the active view kind is
     * FAV_TEAM.
     */
    public interface TeamNavViewTypeIdentifier {
        Team getCurrentTeam();
    }

    /**
     * Compared with the device_type string resource to pick between the Amazon and Android flags
     * of server menu items.
     */
    static final String DEVICE_BRAND_AMAZON = "amazon";
    /**
     * This and the next field are constant expressions, which is what lets addNavItemFromMenuItem
     * use them as switch case labels; giving either one a non-constant initializer would stop that
     * switch from compiling.
     */
    final String PROMO_APPLICATION_TYPE = "promoApplication";
    final String MORE_MENU_TYPE = "more-menu";
    /**
     * Image map key tried when the map has no usable entry for the device's density key.
     */
    private final String FALLBACK_IMAGE_MAP_KEY = "mdpi";

    private final Resources resources;
    private final OverrideStrings overrideStrings;
    private final ClubListManager clubListManager;
    private final User user;
    private final ContentApi contentApi;
    private final Platform platform;
    private final ConfigManager configManager;
    private final ImageLoader nhlImageUtil;
    private final ClubPageIntentFactory clubPageIntentFactory;
    /**
     * This field and the next may be null; each use checks for null first.
     */
    private NavViewTypeIdentifier navViewTypeIdentifier;
    private TeamNavViewTypeIdentifier teamNavViewTypeIdentifier;
    private final TrackingInteractor trackingInteractor;
    private ScreenDensity densityProvider;

    /**
     * Display language that moreList was built for; setting it to null forces the next
     * createNavList call to rebuild the section.
     */
    private String currentLanguage;
    /**
     * Cached "more" section; it is reused across calls and only rebuilt when null, after a failed
     * fetch, or when the display language changes.
     */
    ArrayList<NavItem> moreList;
    /**
     * List returned by the latest createNavList call; it is written and read only while holding
     * the instance lock.
     */
    private ArrayList<NavItem> currentList;

    @Inject
    NavigationItemManager(final Resources resources,
            final OverrideStrings overrideStrings,
            final ClubListManager clubListManager,
            final User user,
            final ContentApi contentApi,
            final Platform platform,
            final ConfigManager configManager,
            final TrackingInteractor trackingInteractor,
            final ImageLoader nhlImageUtil,
            final ClubPageIntentFactory clubPageIntentFactory,
            final NavViewTypeIdentifier navViewTypeIdentifier,
            final TeamNavViewTypeIdentifier teamNavViewTypeIdentifier,
            final ScreenDensity densityProvider) {
        this.resources = resources;
        this.overrideStrings = overrideStrings;
        this.clubListManager = clubListManager;
        this.user = user;
        this.contentApi = contentApi;
        this.platform = platform;
        this.configManager = configManager;
        this.trackingInteractor = trackingInteractor;
        this.nhlImageUtil = nhlImageUtil;
        this.clubPageIntentFactory = clubPageIntentFactory;
        this.navViewTypeIdentifier = navViewTypeIdentifier;
        this.teamNavViewTypeIdentifier = teamNavViewTypeIdentifier;
        this.densityProvider = densityProvider;
    }

    /**
     * Always returns a new list, even when the "more" section is reused from cache, and also
     * stores that list for getLatestNavList.
     */
    public List<NavItem> createNavList() {
        ArrayList<NavItem> navItems = new ArrayList<>();
        NavViewType activeNavViewType = getActiveViewType();

        // A null config list adds no configurable entries. Unknown keys are skipped. A key that
        // appears twice adds its entry twice, because each entry is handled on its own.
        List<String> orderableItems = configManager.getAppConfig().getNavigationMenuOrderableItems();
        if (orderableItems != null) {
            for (final String entry : orderableItems) {
                switch (entry) {
                    case ("favoriteTeams"):
                        addFavoriteTeamsItemToList(activeNavViewType, navItems);
                        break;
                    case ("scores"):
                        addScoresItemToList(activeNavViewType, navItems);
                        break;
                    case ("latest"):
                        addLatestItemToList(activeNavViewType, navItems);
                        break;
                    case ("video"):
                        addVideoItemToList(activeNavViewType, navItems);
                        break;
                    case ("standings"):
                        addStandingsItemToList(activeNavViewType, navItems);
                        break;
                    case ("stats"):
                        addStatsItemToList(activeNavViewType, navItems);
                        break;
                    case ("teams"):
                        addTeamsItemToList(activeNavViewType, navItems);
                        break;
                    case ("playoffs"):
                        addPlayoffsItemToList(activeNavViewType, navItems);
                        break;
                    case ("bracketChallenge"):
                        addBracketChallengeItemToList(activeNavViewType, navItems);
                        break;
                    case ("worldCupHockey"):
                        addWorldCupHockeyItemToList(activeNavViewType, navItems);
                        break;
                    case ("allStarFanVote"):
                        addAllStarFanVoteToList(activeNavViewType, navItems);
                        break;
                    case ("centennial"):
                        addCentennialItemToList(activeNavViewType, navItems);
                        break;
                    default:
                }
            }
        }

        // Paid users get no premium entry; this flag also decides whether a separator is needed
        // when the "more" section is empty.
        boolean freeAppShouldGetPremiumItems = !user.isPaidUser();

        if (freeAppShouldGetPremiumItems) {
            navItems.add(new PremiumNavItem(trackingInteractor, user));
        }

        // the "more" section is rebuilt when missing or when the display language changed
        String language = Locale.getDefault().getDisplayLanguage();
        // moreList is reset before the fetch, so if the fetch throws, the partly filled list is
        // kept for this call and rebuilt on the next one.
        if (moreList == null || !language.equals(currentLanguage)) {
            try {
                currentLanguage = language;
                moreList = new ArrayList<>();
                // The density key is read once per rebuild and passed to every menu item, so all
                // images in the section use the same resolution.
                String imageDensityKey = nhlImageUtil.getDensityKey();
                for (MoreItem moreItem: contentApi.getMoreMenuItems(user.getUserLocationType()).getMore()) {
                    // A section is listed only if it has a title and at least one item flagged for
                    // this store. Its items are then filtered again one by one, so a subhead can
                    // still be followed by no items when checkFlags rejects all of them.
                    if (!TextUtils.isEmpty(moreItem.getTitle()) && platformHasSectionItems(moreItem)) {
                        SubheadNavItem subhead = new SubheadNavItem(moreItem.getTitle());
                        moreList.add(subhead);
                        for (final MenuItem menuItem: moreItem.getMenus()) {
                            // The helpers append to the moreList field itself, so moreList must be
                            // assigned a new list before this loop runs.
                            addNavItemFromMenuItem(menuItem, imageDensityKey);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(e, "createNavList error");
                // Clearing the language makes the mismatch test true on the next call, so the
                // section is fetched again.
                currentLanguage = null;
            }
        }

        // Worked cases: a free user with an empty section gets the premium entry followed directly
        // by Settings, with no separator. A paid user with an empty section gets a separator
        // followed by Settings. With a non-empty section, the section always ends with a
        // separator.
        if (moreList != null && moreList.size() > 0) {
            navItems.addAll(moreList);
            navItems.add(new SeparatorNavItem(false));
        } else if (!freeAppShouldGetPremiumItems) {
            navItems.add(new SeparatorNavItem(false));
        }

        final String text = overrideStrings.getString(R.string.nav_drawer_settings);
        // Settings is always the last entry and is highlighted only when the active view kind is
        // SETTINGS.
        StandardNavItem item = new StandardNavItem(R.drawable.icn_settings,
                text,
                NavViewTypeImp.SETTINGS == activeNavViewType,
                NavViewTypeImp.SETTINGS);
        item.setNavigateToCallback(context -> {
            SettingsActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);

        // Publishing under the lock pairs with the synchronized getLatestNavList, so a reader sees
        // either the previous list or this complete one.
        synchronized (this) {
            currentList = navItems;
            return navItems;
        }
    }

    /**
     * Returns true as soon as one item carries the flag for this store (Amazon or Android). A
     * section with no menus returns false.
     */
    boolean platformHasSectionItems(MoreItem moreItem){
        if (resources.getString(R.string.device_type)
                .equals(DEVICE_BRAND_AMAZON)) {
            for (final MenuItem menuItem : moreItem.getMenus()) {
                if (menuItem.isAmazon()) {
                    return true;
                }
            }
        }
        else
        {
            for (final MenuItem menuItem : moreItem.getMenus()) {
                if (menuItem.isAndroid()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns null until createNavList has run once; after that it returns an immutable copy, so
     * callers cannot change the stored list.
     */
    public synchronized List<NavItem> getLatestNavList() {
        if (currentList == null) return null;
        return ImmutableList.copyOf(currentList);
    }

    /**
     * Shared pattern of the fixed-entry builders: a localized label, an icon, a highlight when the
     * active view kind matches the entry's kind, and a callback that opens the screen and then
     * tracks the click using the same label.
     */
    void addWorldCupHockeyItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_wch);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_wch_navlogo,
                text,
                NavViewTypeImp.WCH == activeNavViewType,
                NavViewTypeImp.WCH);
        item.setNavigateToCallback(context -> {
            WchPageActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Opens the Centennial page via launch and uses the same icon as the World Cup of Hockey
     * entry.
     */
    void addCentennialItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_centennial);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_wch_navlogo,
                text,
                NavViewTypeImp.CENTENNIAL == activeNavViewType,
                NavViewTypeImp.CENTENNIAL);
        item.setNavigateToCallback(context -> {
            CentennialPageActivity.launch(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Favorite teams are shown exactly when addTeamsItemToList opens the club list, that is, on
     * phones or when the config enables team pages on tablets.
     */
    void addFavoriteTeamsItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        if (platform == Platform.Phone || configManager.getAppConfig().getShowTeamTablet()) {
            // At most three teams are shown. For example, two favorites produce two team entries
            // followed by one separator, and zero favorites add nothing at all.
            List<Team> favTeams = clubListManager.getTopFavoriteTeams(3);
            Team currentTeam = null;
            // currentTeam stays null unless a favorite team's page is active, so team.equals(null)
            // leaves every team entry unselected.
            if (NavViewTypeImp.FAV_TEAM == activeNavViewType && teamNavViewTypeIdentifier != null) {
                currentTeam = teamNavViewTypeIdentifier.getCurrentTeam();
            }
            for (int i = 0; i < favTeams.size(); i++) {
                Team team = favTeams.get(i);
                navItems.add(new TeamNavItem(trackingInteractor,
                        team,
                        i == 0,
                        team.equals(currentTeam),
                        clubPageIntentFactory));
            }

            if (favTeams.size() > 0) {
                navItems.add(new SeparatorNavItem(true));
            }
        }
    }

    /**
     * Opens the scoreboard and tracks the click using the scores label.
     */
    void addScoresItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_scores);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_scores,
                text,
                NavViewTypeImp.SCORES == activeNavViewType,
                NavViewTypeImp.SCORES);
        item.setNavigateToCallback(context -> {
            ScoreboardActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Opens the latest news screen and tracks the click using its label.
     */
    void addLatestItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_latest);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_latest,
                text,
                NavViewTypeImp.LATEST == activeNavViewType,
                NavViewTypeImp.LATEST);
        item.setNavigateToCallback(context -> {
            LatestActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Opens video browsing and tracks the click using the video label.
     */
    void addVideoItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_video);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_video,
                text,
                NavViewTypeImp.VIDEO == activeNavViewType,
                NavViewTypeImp.VIDEO);
        item.setNavigateToCallback(context -> {
            VideoBrowsingActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Unlike its neighbors, this entry builds the intent and starts it directly instead of calling
     * a start helper.
     */
    void addStandingsItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_standings);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_standings,
                text,
                NavViewTypeImp.STANDINGS == activeNavViewType,
                NavViewTypeImp.STANDINGS);
        item.setNavigateToCallback(context -> {
            context.startActivity(StandingsActivity.createIntent(context));
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Opens the stats screen and tracks the click using its label.
     */
    void addStatsItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_stats);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_stats,
                text,
                NavViewTypeImp.STATS == activeNavViewType,
                NavViewTypeImp.STATS);
        item.setNavigateToCallback(context -> {
            StatsActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    void addTeamsItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_teams);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_teams,
                text,
                NavViewTypeImp.TEAMS == activeNavViewType,
                NavViewTypeImp.TEAMS);
        // This condition is the exact opposite of the one in addFavoriteTeamsItemToList: on
        // tablets without team pages, Teams opens one team's schedule instead of the club list.
        if (platform != Platform.Phone && !configManager.getAppConfig().getShowTeamTablet()) {
            item.setNavigateToCallback(context -> {
                // The team is chosen at click time, so it reflects the preferences at that moment.
                // If both team lists are empty, get(0) throws and the click is not tracked.
                List<Team> topTeams = clubListManager.getTopPreferredTeams(1);
                List<Team> teams = topTeams.isEmpty() ? clubListManager.getTeams() : topTeams;
                // open the first preferred team, or the first of all teams if none is preferred
                ClubScheduleActivity.startScheduleActivity(context, teams.get(0), "calendar");
                trackDrawerItemClickAction(text);
            });
        } else {
            item.setNavigateToCallback(context -> {
                ClubListActivity.start(context, true, true);
                trackDrawerItemClickAction(text);
            });
        }
        navItems.add(item);
    }

    /**
     * The label comes from the post-season string, while the entry kind is PLAYOFFS.
     */
    void addPlayoffsItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_post_season);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_playoffs,
                text,
                NavViewTypeImp.PLAYOFFS == activeNavViewType,
                NavViewTypeImp.PLAYOFFS);
        item.setNavigateToCallback(context -> {
            PlayoffsRoundViewActivity.start(context);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Opens the shared web integration screen with the BracketChallenge model type.
     */
    void addBracketChallengeItemToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_bracket_challenge);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_bracketchallenge,
                text,
                NavViewTypeImp.BRACKET_CHALLENGE == activeNavViewType,
                NavViewTypeImp.BRACKET_CHALLENGE);
        item.setNavigateToCallback(context -> {
            NhlWebIntegrationActivity.start(context, WebIntegrationModelFactory.IntegrationModelType.BracketChallenge);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Same as the bracket challenge entry, but uses the AllStarFanVote model type.
     */
    void addAllStarFanVoteToList(final NavViewType activeNavViewType, final List<NavItem> navItems) {
        final String text = overrideStrings.getString(R.string.nav_drawer_fanvote);
        final StandardNavItem item = new StandardNavItem(R.drawable.icn_fanvote,
                text,
                NavViewTypeImp.FAN_VOTE == activeNavViewType,
                NavViewTypeImp.FAN_VOTE);
        item.setNavigateToCallback(context -> {
            NhlWebIntegrationActivity.start(context, WebIntegrationModelFactory.IntegrationModelType.AllStarFanVote);
            trackDrawerItemClickAction(text);
        });
        navItems.add(item);
    }

    /**
     * Called once per createNavList, so every entry in one list is compared against the same
     * active kind.
     */
    private NavViewType getActiveViewType() {
        return navViewTypeIdentifier != null ? navViewTypeIdentifier.getNavViewType() : NavViewTypeImp.DEFAULT;
    }

    /**
     * Types other than the two known ones are dropped without a log.
     */
    void addNavItemFromMenuItem(final MenuItem menuItem, final String imageDensity) {
        switch (menuItem.getType()) {
            case MORE_MENU_TYPE:
                addStandardMoreMenuItem(menuItem, imageDensity);
                break;
            case PROMO_APPLICATION_TYPE:
                addMoreAppsNavItem(menuItem, imageDensity);
                break;
            default:
        }
    }

    /**
     * Per-item form of the store check in platformHasSectionItems.
     */
    private boolean showItemForDeviceType(MenuItem menuItem) {
        if (resources.getString(R.string.device_type).equals(DEVICE_BRAND_AMAZON)) {
            return menuItem.isAmazon();
        } else {
            return menuItem.isAndroid();
        }
    }

    void addStandardMoreMenuItem(final MenuItem menuItem, final String imageKey) {
        // Items that fail the store, platform or paid-tier checks are not added to moreList.
        if (!checkFlags(menuItem)) return;

        final String itemUrl = menuItem.getUrl();
        final String name = menuItem.getName();
        final boolean displayWebviewControls = menuItem.isDisplayWebviewControls();

        // With a null map, the image URL stays null. With a map that holds only an mdpi entry, any
        // other density key finds nothing and falls back to that mdpi URL.
        Map<String, String> imageMap = menuItem.getImage();
        String imageUrl = null;
        if (imageMap != null) {
            imageUrl = imageMap.get(imageKey);
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = imageMap.get(FALLBACK_IMAGE_MAP_KEY);
            }
        }

        // Server items all use the MORE kind and this constructor takes no selected flag, so they
        // are built without a highlight state.
        StandardNavItem standardNavItem = new StandardNavItem(name, NavViewTypeImp.MORE, imageUrl);
        // External items open the URL through an ACTION_VIEW intent, and the rest open the in-app
        // web view. Neither of these callbacks calls trackDrawerItemClickAction.
        if (menuItem.isLaunchExternal()) {
            standardNavItem.setNavigateToCallback(context -> {
                Intent launchBrowserIntent = new Intent(Intent.ACTION_VIEW);
                launchBrowserIntent.setData(Uri.parse(itemUrl));
                context.startActivity(launchBrowserIntent);
            });
        } else {
            standardNavItem.setNavigateToCallback(context -> NavigationItemWebViewActivity.start(context, itemUrl, name, displayWebviewControls));
        }
        moreList.add(standardNavItem);
    }

    /**
     * Three checks must all pass. For example, a free user on a tablet needs an item flagged
     * tablet and lite, besides the store flag. Any platform other than Phone or Tablet fails the
     * second check.
     */
    boolean checkFlags(MenuItem menuItem){
        //each of these checks should return true if the current state matches what the menuItem expects
        return (showItemForDeviceType(menuItem) &&
               (platform == Platform.Phone && menuItem.isPhone() || platform == Platform.Tablet && menuItem.isTablet()) &&
               (user.isPaidUser() && menuItem.isPaid() || !user.isPaidUser() && menuItem.isLite()));
    }

    /**
     * Promo app items skip checkFlags, so only the section-level store check in createNavList
     * limits them.
     */
    void addMoreAppsNavItem(final MenuItem menuItem, final String imageDensity) {
        final String text = menuItem.getTitle();
        Map<String, String> imageMap = menuItem.getImage();
        String imageUrl = null;
        if (imageMap != null) {
            imageUrl = imageMap.get(imageDensity);
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = imageMap.get(FALLBACK_IMAGE_MAP_KEY);
            }
        }
        StandardNavItem item = new StandardNavItem(text, NavViewTypeImp.MORE, imageUrl);
        item.setNavigateToCallback(context -> {
            try {
                // For a package that is not installed, the launch intent is null (a documented
                // PackageManager result), and starting it throws, which leads to the store-link
                // fallback below.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(menuItem.getAndroidPackage());
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.e(e, "addMoreAppsNavItem error");
                try {
                    // If no activity can handle the store URL, the same URL is opened in the
                    // in-app web view instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.getAndroidURL())));
                } catch (android.content.ActivityNotFoundException e2) {
                    Logger.e(e2, "Google Play Store didn't want to play nice. Launch our own webview");
                    WebViewActivity.startWebView(context,
                            menuItem.getAndroidURL(),
                            menuItem.getTitle(),
                            false,
                            null);
                }
            }
            // Reached after whichever launch path succeeds; if the web view fallback itself
            // throws, the click is not tracked.
            trackDrawerItemClickAction(text);
        });
        moreList.add(item);
    }

    /**
     * Single point through which the fixed entries and promo apps report clicks, keyed by their
     * displayed text.
     */
    private void trackDrawerItemClickAction(final String drawerText) {
        trackingInteractor.trackNavDrawerItemClick(drawerText);
    }
}
