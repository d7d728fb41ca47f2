package app.playerstats.ui

import androidx.navigation.NavHostController
import navigation.navigateTo
import app.navigation3.StatsRoute

/**
 * Always navigates to StatsRoute with argument 0, whatever screen is current.
 */
internal class NavigateToRootLambda(private val navController: NavHostController): Function0<Unit> {
    override fun invoke() { navigateTo(navController, StatsRoute(0)) }
}
