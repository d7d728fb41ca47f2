package app.navigation3

import androidx.navigation.NavBackStackEntry
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import g8.c_2
import g8.p_2
import g8.u_2

class HomeRoute(navigationOptions: List<NavOptionsModifier>) : NavigatorBase(navigationOptions) {

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: u_2) {

        navHostController.n("home") {

            applyNavOptions(this, navigationOptions, navHostController)

        }

    }

    /**
     * Static spec for the "home" destination, which takes no arguments and yields Unit as its
     * value.
     */
    companion object HomeSpec : NavigatorBase.DestinationDefinition {

        override val route = "home"

        override val arguments = listOf<c_2>()

        /**
         * Rebuilt on every read. Opens home from the web root with a VIEW intent, or from the
         * custom "latest" scheme link.
         */
        override val deepLinks
            get() = listOf(
                p_2.c {
                    uriPattern = "https://sportsapp.example/"
                    action = "android.intent.action.VIEW"
                },
                p_2.c {
                    uriPattern = "sportsapp://latest"
                }
            )

        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

    }

}
