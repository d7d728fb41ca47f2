/*
 * Composable lambda whose only content is the completed games label.
 */
package schedule2

import androidx.compose.runtime.Composable

class ScheduleScreenWrapper : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        CompletedGamesLabel()
    }
}
