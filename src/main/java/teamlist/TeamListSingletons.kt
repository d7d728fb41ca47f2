/*
 * Empty composable lambdas used as default content slots for the team list.
 */
package teamlist

import androidx.compose.runtime.Composable

object TeamListSingletons {
    val placeholderContent: @Composable () -> Unit = {}
    val noOpContent: @Composable () -> Unit = {}
}
