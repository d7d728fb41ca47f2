/*
 * Holds the composition local that BackHandler checks first for a dispatcher owner; it defaults to
 * null.
 */
package compose.backhandler

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.backpress.OnBackPressedOwner

object LocalOnBackPressedDispatcherOwnerHolder {
  val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedOwner?> =
    compositionLocalOf { null }
}
