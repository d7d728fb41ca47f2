/*
 * Supplies a destination content lambda that stacks an app bar above a weighted loading area; the
 * bar's navigation button wraps PlaceholderContent and calls the host controller's p() when
 * clicked.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.loading.LoadingContent
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController

/**
 * Composables for a screen with an untitled app bar, a back button in it and
 * content filling the remaining height.
 */
internal object TitleBarComposables {

    /**
     * Both lambda parameters are ignored, so the layout never depends on the back stack entry or
     * its argument.
     */
    val NavigationContent: @Composable (NavBackStackEntry, Unit) -> Unit = { _, _ ->
        val navHostController = LocalNavHostController.current
        val title = ""
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SimpleTitleAppBar(
                title = title,
                navigationIcon = {
                    IconButton(onClick = { navHostController.p() }) {
                        // This forward reference is read only at composition, after the object has
                        // initialised PlaceholderContent, so it is not null here.
                        PlaceholderContent()
                    }
                }
            )
            // As the column's only weighted child, it takes whatever height the app bar leaves.
            LoadingContent(modifier = Modifier.weight(1f))
        }
    }

    /**
     * The null content description marks the icon as decorative for accessibility services.
     */
    val PlaceholderContent: @Composable () -> Unit = {
        Icon(
            imageVector = v0.b_2.a(),
            contentDescription = null
        )
    }
}
