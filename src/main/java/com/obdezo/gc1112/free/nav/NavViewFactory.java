package com.obdezo.gc1112.free.nav;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.CustomWebNavType;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.nav.more.MoreFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;

import javax.inject.Inject;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;

/**
 * Makes the fragment of a navigation destination for MainActivity's tabs and NavViewActivity, and
 * keeps MainActivity's fragments by tag: a destination's fragment is tagged with its key, so the
 * tag tells the destination of the fragment on top.
 */
public class NavViewFactory {
    private static final String TAG_PREFIX = "nav_view_";

    private final ConfigManager configManager;
    private final ConfigResourceManager resourceManager;

    @Inject
    public NavViewFactory(ConfigManager configManager, ConfigResourceManager resourceManager) {
        this.configManager = configManager;
        this.resourceManager = resourceManager;
    }

    public String getTag(NavDestination destination) {
        return TAG_PREFIX + destination.getKey();
    }

    @Nullable
    public NavDestination getNavType(Fragment fragment) {
        String tag = fragment.getTag();
        return tag != null && tag.startsWith(TAG_PREFIX) ? NavDestination.fromKey(tag.substring(TAG_PREFIX.length())) : null;
    }

    /**
     * Each destination's fragment comes with its part of the app; those not in the build yet have
     * none.
     */
    public NavFragment createFragment(NavDestination destination, boolean isMainNav) {
        if (destination == NavDestination.More.INSTANCE) {
            return MoreFragment.newInstance(destination.getTitleRes());
        }
        // the News, Latest and Scores tabs; the title is the ad section's name
        if (destination == NavDestination.News.INSTANCE) {
            return NewsListFragment.createNewsListFragment(isMainNav, destination.getTitleRes(), true);
        }
        if (destination == NavDestination.Latest.INSTANCE) {
            return LatestFragment.Companion.newInstance(isMainNav, destination.getTitleRes());
        }
        if (destination == NavDestination.Scores.INSTANCE) {
            return ScoreboardPagerFragment.newInstance(isMainNav, false, destination.getTitleRes());
        }
        // the Video tab
        if (destination == NavDestination.Videos.INSTANCE) {
            return VideoBrowsingFragment.newInstance(isMainNav, destination.getTitleRes(), true);
        }
        if (destination instanceof NavDestination.CustomWebNavItem) {
            CustomWebNavType webNavType = configManager.getAppConfig().getCustomNavViewTypes().get(destination.getKey());
            if (webNavType != null) {
                return WebViewFragment.newInstance(resourceManager.getLocalizedString(webNavType.getUrl()));
            }
        }
        // My Team (MainActivity adds the favourite team's id), Standings, Stats, Playoffs
        if (destination == NavDestination.MyTeam.INSTANCE) {
            NavFragment clubPage = ClubPageFragment.newInstance(false, Team.NHL_CLUB_ID.getValue());
            clubPage.requireArguments().putAll(NavFragment.createArguments(isMainNav, destination.getTitleRes()));
            return clubPage;
        }
        if (destination == NavDestination.Standings.INSTANCE) {
            return StandingsFragment.newInstance(isMainNav, destination.getTitleRes());
        }
        if (destination == NavDestination.Stats.INSTANCE) {
            return StatsMainFragment.newInstance(isMainNav, destination.getTitleRes());
        }
        if (destination == NavDestination.Playoffs.INSTANCE) {
            return PlayoffsContainerFragment.newInstance(isMainNav, destination.getTitleRes());
        }
        throw new IllegalArgumentException("No fragment for the destination " + destination);
    }

    /** Adds the first destination's fragment to [containerId] at once and returns it. */
    public NavFragment addInitialFragment(FragmentManager fragmentManager, NavDestination destination, int containerId) {
        NavFragment fragment = createFragment(destination, true);
        fragmentManager.beginTransaction()
                .add(containerId, fragment, getTag(destination))
                .setPrimaryNavigationFragment(fragment)
                .commitNow();
        return fragment;
    }

    /** Pops every destination pushed over the current tab. */
    public void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Removes every destination's fragment, after popping the back stack. */
    public void clearFragments(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (getNavType(fragment) != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNow();
    }
}
