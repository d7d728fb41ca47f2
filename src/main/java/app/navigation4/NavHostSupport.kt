/*
 * Exposes a NavHostController to composables through a static composition local; NavHost provides
 * one to its content, and reading the local outside any NavHost throws.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * Because the local is static, providing a different controller recomposes the whole provided
 * subtree, not just the readers.
 */
val LocalNavHostController: ProvidableCompositionLocal<NavHostController> = staticCompositionLocalOf(
    NavHostNotConfigured,
)

@Composable
fun NavHost(
    navHostController: NavHostController = rememberNavController(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalNavHostController provides navHostController) {
        content()
    }
}
