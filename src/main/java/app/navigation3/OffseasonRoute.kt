/*
 * Declares the offseason destination, reachable by its fixed route or by its one deep link,
 * carrying no arguments and producing Unit as its value.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition

/**
 * The protected constructor lets only subclasses create instances, and each one starts with an
 * empty option list for the base class.
 */
abstract class OffseasonRoute protected constructor() : NavigatorBase(emptyList()) {

    companion object OffseasonRouteDef : DestinationDefinition<Unit> {

        override val route: String = "offseason"

        override val arguments: List<NamedNavArgument> = emptyList()

        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = "exampleapp://offseason" }
        )

        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

    }
}
