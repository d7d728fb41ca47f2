package app.navigation

import app.navigation4.NavigatorBase
import app.tabs.TabItem

/**
 * The bottom bar's tabs and the destination the app opens on.
 */
data class NavigationConfig(val tabs: List<TabItem>, val destination: NavigatorBase)
