/*
 * Holds three shared composable lambdas used as screen content, each taking a back stack entry and
 * an argument; all ignore the entry, and only the category screen uses its argument.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.StatsTop40Route
import app.stats3.CategoryContent
import app.stats3.FilterDialog
import app.stats3.StatsContent

object ComposableSingletons {
    val screenOne: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _-> StatsContent() }

    /**
     * Rebuilds the params field by field from the received ones, so CategoryContent gets an equal
     * but separate instance.
     */
    val screenTwo: @Composable (NavBackStackEntry, StatsTop40Route.StatsTop40Params) -> Unit =
        { _, categoryParams ->
            CategoryContent(category = StatsTop40Route.StatsTop40Params(
                categoryValue=categoryParams.categoryValue,
                categoryName=categoryParams.categoryName,
                leaderType=categoryParams.leaderType,
                season=categoryParams.season,
                stage=categoryParams.stage,
                franchiseId=categoryParams.franchiseId))
        }

    /**
     * Passes an empty dismiss callback, so dismissing triggers no action from here.
     */
    val screenThree: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _->
            FilterDialog(
                onDismiss = {}
            ) }
}
