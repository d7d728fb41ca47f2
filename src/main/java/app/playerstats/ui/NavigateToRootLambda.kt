package app.playerstats.ui

import androidx.navigation.NavHostController
import app.navigation4.navigateTo
import app.navigation3.StatsRoute

/**
 * Always navigates to StatsRoute, whatever screen is current.
 */
internal class NavigateToRootLambda(private val navController: NavHostController): Function0<Unit> {
    override fun invoke() { navController.navigateTo(StatsRoute()) }
}
