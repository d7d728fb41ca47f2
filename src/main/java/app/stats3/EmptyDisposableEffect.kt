/*
 * Serves as a DisposableEffect body that registers nothing and returns a result whose dispose does
 * nothing.
 */
package app.stats3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object EmptyDisposableEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        // There is nothing to release when the effect leaves composition.
        override fun dispose() {
        }
    }
}
