package app.tabs

import androidx.annotation.DrawableRes

/**
 * One bottom bar tab: its title, the route it opens and its icon.
 */
data class TabItem(val title: String, val route: String, @DrawableRes val icon: Int)
