package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import g8.c_2
import g8.d_2
import g8.u_2

class AccountSettingsRoute(private val showNavigation: Boolean = false,
                           private val isSigninDefault: Boolean = false) : NavigatorBase(listOf()) {

    companion object : NavigatorBase.DestinationDefinition {

        private const val ROUTE_SHOW_NAVIGATION = "showNavigation"
        private const val ROUTE_IS_SIGNIN_DEFAULT = "isSigninDefault"

        /**
         * Both flags are query arguments, so the bare "accountSettings" route also matches and
         * each flag falls back to false.
         */
        private val ROUTE_PATTERN = "accountSettings" +
            "?$ROUTE_SHOW_NAVIGATION={$ROUTE_SHOW_NAVIGATION}&$ROUTE_IS_SIGNIN_DEFAULT={$ROUTE_IS_SIGNIN_DEFAULT}"

        override val route = ROUTE_PATTERN

        override val arguments: List<c_2>
            get() =
                listOf(
                    d_2.b(ROUTE_SHOW_NAVIGATION) {

                        defaultValue = false

                    },
                    d_2.b(ROUTE_IS_SIGNIN_DEFAULT) {

                        defaultValue = false

                    })

        override val deepLinks = listOf<NavDeepLink>()

        /**
         * The "?: false" only applies when the entry has no arguments bundle; otherwise getBoolean
         * returns its own default.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) =
            AccountSettingsNavigationParam(
                navBackStackEntry.arguments?.getBoolean(ROUTE_SHOW_NAVIGATION) ?: false,
                navBackStackEntry.arguments?.getBoolean(ROUTE_IS_SIGNIN_DEFAULT) ?: false)

    }

    data class AccountSettingsNavigationParam(val showOnBoardingNavigation: Boolean, val isSignInDefault: Boolean)

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: u_2
    ) {
        /**
         * Built by hand and must match ROUTE_PATTERN's names. The flags are always written out, so
         * the pattern defaults are not used here.
         */
        val route = "accountSettings?$ROUTE_SHOW_NAVIGATION=$showNavigation&$ROUTE_IS_SIGNIN_DEFAULT=$isSigninDefault"

        navHostController.n(route) {
            applyNavOptions(this, navigationOptions, navHostController)
        }

    }

}
