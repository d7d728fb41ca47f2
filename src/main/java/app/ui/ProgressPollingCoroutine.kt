/*
 * Every 100 ms, writes the owner's progress as a whole percentage into the presenter's state until
 * the scope stops being active.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ProgressPollingCoroutine(private val presenter: CardPresenter, private val owner: ProgressOwner) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Multiplying before dividing keeps precision: current 37 and total 200 give 3700 /
            // 200 = 18, with the remainder truncated.
            presenter.updater.update { state -> state.copy(progressPercent = (owner.current() * 100L / owner.total).toInt()) }
            delay(100)
        }
    }
}
