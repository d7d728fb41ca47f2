/*
 * Describes the account settings destination: the companion gives the route pattern, two optional
 * boolean query arguments and the reader that turns a back stack entry into
 * AccountSettingsNavigationParam, while an instance builds a concrete route from its constructor
 * flags and navigates to it. The text navigate writes must match the pattern's path and query
 * names, or the entry's arguments are not filled in.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navArgument

class AccountSettingsRoute(private val showNavigation: Boolean = false,
                           private val isSigninDefault: Boolean = false) : NavigatorBase(listOf()) {

    companion object : NavigatorBase.DestinationDefinition<AccountSettingsNavigationParam> {

        private const val ROUTE_SHOW_NAVIGATION = "showNavigation"
        private const val ROUTE_IS_SIGNIN_DEFAULT = "isSigninDefault"

        /**
         * Both flags are query arguments rather than path segments, so a route may leave either
         * out and it then falls back to its default.
         */
        private val ROUTE_PATTERN = "accountSettings" +
            "?$ROUTE_SHOW_NAVIGATION={$ROUTE_SHOW_NAVIGATION}&$ROUTE_IS_SIGNIN_DEFAULT={$ROUTE_IS_SIGNIN_DEFAULT}"

        override val route = ROUTE_PATTERN

        override val arguments: List<NamedNavArgument>
            get() =
                listOf(
                    navArgument(ROUTE_SHOW_NAVIGATION) {

                        defaultValue = false

                    },
                    navArgument(ROUTE_IS_SIGNIN_DEFAULT) {

                        defaultValue = false

                    })

        override val deepLinks = listOf<NavDeepLink>()

        /**
         * Reads the flags back; a missing arguments bundle gives false for both.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) =
            AccountSettingsNavigationParam(
                navBackStackEntry.arguments?.getBoolean(ROUTE_SHOW_NAVIGATION) ?: false,
                navBackStackEntry.arguments?.getBoolean(ROUTE_IS_SIGNIN_DEFAULT) ?: false)

    }

    data class AccountSettingsNavigationParam(val showOnBoardingNavigation: Boolean, val isSignInDefault: Boolean)

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        /**
         * Example: AccountSettingsRoute(showNavigation = true) yields
         * accountSettings?showNavigation=true&isSigninDefault=false.
         */
        val route = "accountSettings?$ROUTE_SHOW_NAVIGATION=$showNavigation&$ROUTE_IS_SIGNIN_DEFAULT=$isSigninDefault"

        navHostController.navigate(route) {
            applyNavOptions(this, navigationOptions, navHostController)
        }

    }

}
