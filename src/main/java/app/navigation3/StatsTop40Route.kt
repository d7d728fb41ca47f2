/*
 * Describes the top-40 stats destination and carries its parameters in the route text. navigate
 * writes five path segments and an encoded name query, and createValue reads the same keys back
 * from the back stack entry into StatsTop40Params. Both must therefore keep the order and names
 * used in ROUTE_PATTERN.
 */
package app.navigation3

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.domain.GameClock
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navArgument

class StatsTop40Route(private val categoryParams: StatsTop40Params) : NavigatorBase(listOf()) {

    companion object StatsTop40Spec : NavigatorBase.DestinationDefinition<StatsTop40Params> {

        private const val ROUTE_CATEGORY_VALUE = "categoryValue"
        private const val ROUTE_CATEGORY_NAME = "categoryName"

        private const val ROUTE_CATEGORY_TYPE = "categoryType"
        private const val ROUTE_FILTERS_SEASON = "filtersSeason"
        private const val ROUTE_FILTERS_STAGE = "filtersStage"
        private const val ROUTE_FILTERS_FRANCHISE = "filtersFranchise"

        /**
         * Every path segment must appear in a route. The name is a query, so it can be absent, and
         * it then defaults to empty.
         */
        private val ROUTE_PATTERN = "view40" +
            "/{$ROUTE_CATEGORY_VALUE}/{$ROUTE_CATEGORY_TYPE}/{$ROUTE_FILTERS_SEASON}/{$ROUTE_FILTERS_STAGE}/{$ROUTE_FILTERS_FRANCHISE}?$ROUTE_CATEGORY_NAME={$ROUTE_CATEGORY_NAME}"

        override val route = ROUTE_PATTERN

        override val arguments: List<NamedNavArgument>
            get() = listOf(
                navArgument(ROUTE_CATEGORY_VALUE) {

                },
                navArgument(ROUTE_CATEGORY_NAME) {

                    defaultValue = ""

                },
                navArgument(ROUTE_CATEGORY_TYPE) {

                },
                navArgument(ROUTE_FILTERS_SEASON) {

                },
                navArgument(ROUTE_FILTERS_STAGE) {

                },
                navArgument(ROUTE_FILTERS_FRANCHISE) {

                    nullable = true

                }
            )

        override val deepLinks = listOf<NavDeepLink>()

        /**
         * The type segment goes through GameClock.valueOf, so it must be an exact constant name.
         * navigate writes leaderType.name for this. A missing value becomes an empty name, and
         * valueOf throws IllegalArgumentException for it.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) = StatsTop40Params(
            navBackStackEntry.arguments?.getString(ROUTE_CATEGORY_VALUE) ?: "",
            // The router has already decoded the name navigate encoded.
            navBackStackEntry.arguments?.getString(ROUTE_CATEGORY_NAME) ?: "",
            GameClock.valueOf(navBackStackEntry.arguments?.getString(ROUTE_CATEGORY_TYPE) ?: ""),
            navBackStackEntry.arguments?.getString(ROUTE_FILTERS_SEASON) ?: "",
            navBackStackEntry.arguments?.getString(ROUTE_FILTERS_STAGE) ?: "",
            navBackStackEntry.arguments?.getString(ROUTE_FILTERS_FRANCHISE)?.toIntOrNull())

    }

    data class StatsTop40Params(val categoryValue: String?,
                                         val categoryName: String,
                                         val leaderType: GameClock,
                                         val season: String,
                                         val stage: String,
                                         val franchiseId: Int?)

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        /**
         * Encoding keeps "/", "?" and "&" in the name from splitting the route; the router
         * decodes it again.
         */
        val encodedCategoryName = Uri.encode(categoryParams.categoryName)
        /**
         * A null franchiseId is written as the text null, and the reader's toIntOrNull turns it
         * back into null; an id such as 7 goes out as 7 and returns as 7. A name such as A/B goes
         * out as A%2FB.
         */
        val path = "view40/${categoryParams.categoryValue}/${categoryParams.leaderType.name}/" +
            "${categoryParams.season}/${categoryParams.stage}/" +
            "${categoryParams.franchiseId}?$ROUTE_CATEGORY_NAME=$encodedCategoryName"
        navHostController.navigate(path) {
            applyNavOptions(this, navigationOptions, navHostController)
        }

    }

}
