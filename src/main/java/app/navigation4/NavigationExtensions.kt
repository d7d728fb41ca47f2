/*
 * Connects destination definitions, option modifiers and the Navigation Compose graph: option
 * lists are applied one by one to a builder, definitions register as composable routes without
 * animation, and navigateTo passes a destination its own default options.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavOptionsBuilder.applyNavOptions(options: List<NavOptionsModifier>, navHostController: NavHostController) {
    for (option in options) {
        option.apply(this, navHostController)
    }
}

/**
 * Both functions would otherwise share one JVM signature, so JvmName keeps the non-extension form
 * distinct.
 */
@JvmName("applyNavOptionsTo")
fun applyNavOptions(navOptionsBuilder: NavOptionsBuilder, options: List<NavOptionsModifier>, navHostController: NavHostController) =
    navOptionsBuilder.applyNavOptions(options, navHostController)

fun NavGraphBuilder.addComposable(
    definition: NavigatorBase.DestinationDefinition<Any>,
    content: @Composable (NavBackStackEntry, Any) -> Unit,
) {
    // createValue runs inside the content lambda, so it is called again whenever that
    // destination's content recomposes.
    composable(
        route = definition.route,
        arguments = definition.arguments,
        deepLinks = definition.deepLinks,
        enterTransition = DefaultEnterTransition,
        exitTransition = DefaultExitTransition,
    ) { content(it, definition.createValue(it)) }
}

fun NavHostController.navigateTo(destination: NavigatorBase) =
    destination.navigate(destination.navigationOptions, navHostController = this)
