/*
 * Holds composable lambdas in one object so each is created once and shared as slot content: two
 * empty RowScope slots and three icon lambdas.
 */
package app.loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Renders nothing, for a row slot that needs content but shows none.
     */
    val emptyContent: @Composable RowScope.() -> Unit = {}

    val emptyScope: @Composable RowScope.() -> Unit = {}

    /**
     * A null contentDescription marks these icons as decorative for accessibility services.
     */
    val SampleIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    val AddIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }

    val MoreVertIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
}
