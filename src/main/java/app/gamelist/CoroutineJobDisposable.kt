/*
 * Disposal result that cancels the view model's scores job, if one is set, when its effect ends.
 */
package app.gamelist

import androidx.compose.runtime.DisposableEffectResult
import schedule4.ScoresViewModel

class CoroutineJobDisposable(
    private val viewModel: ScoresViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.scoresJob?.cancel()
    }
}
