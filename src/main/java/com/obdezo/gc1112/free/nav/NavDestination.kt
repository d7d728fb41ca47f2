package com.obdezo.gc1112.free.nav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdezo.gc1112.free.R

/**
 * A place of the phone app's navigation: a bottom bar tab, a More row or the one destination of
 * NavViewActivity. [key] is the name the app config gives it in `navigationMenuOrderableItems`
 * (a custom web item's key is its tag in the config's `customNavViewTypes`); it also travels in
 * intents and in More's arguments.
 */
sealed class NavDestination(
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val labelRes: Int = titleRes,
    @DrawableRes val iconRes: Int = R.drawable.ic_nav_destination,
) {
    object MyTeam : NavDestination("favoriteTeams", R.string.nav_my_team)
    object Scores : NavDestination("scores", R.string.nav_scores)
    object Latest : NavDestination("latest", R.string.nav_latest)
    object News : NavDestination("news", R.string.nav_news)
    object Videos : NavDestination("video", R.string.nav_videos)
    object Standings : NavDestination("standings", R.string.nav_standings)
    object Stats : NavDestination("stats", R.string.nav_stats)
    object Playoffs : NavDestination("playoffs", R.string.nav_playoffs)
    object ClubListNavItem : NavDestination("teams", R.string.nav_teams)
    object AllStarFanVote : NavDestination("allStarFanVote", R.string.nav_all_star_fan_vote)
    object More : NavDestination("more", R.string.more_tab_title)

    /** A web page the config adds to the navigation under [key]. */
    class CustomWebNavItem(key: String) : NavDestination(key, R.string.nav_web) {
        override fun equals(other: Any?) = other is CustomWebNavItem && other.key == key
        override fun hashCode() = key.hashCode()
    }

    override fun toString() = key

    companion object {
        private val named by lazy {
            listOf(MyTeam, Scores, Latest, News, Videos, Standings, Stats, Playoffs, ClubListNavItem, AllStarFanVote, More)
                .associateBy { it.key }
        }

        /** The destination named [key]; a name the app doesn't know is a custom web item. */
        @JvmStatic
        fun fromKey(key: String?): NavDestination? = key?.let { named[it] ?: CustomWebNavItem(it) }

        /** The config's navigation items in its order. */
        @JvmStatic
        fun resolve(keys: List<String>?): List<NavDestination> = keys.orEmpty().mapNotNull { fromKey(it) }
    }
}
