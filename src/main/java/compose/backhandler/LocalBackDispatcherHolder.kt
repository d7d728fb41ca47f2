/*
 * Holds a composition local for an optional BackDispatcher, null unless a provider supplies one.
 */
package compose.backhandler

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.dispatch.BackDispatcher

object LocalBackDispatcherHolder {
  val LocalBackDispatcher: ProvidableCompositionLocal<BackDispatcher?> = compositionLocalOf { null }
}
