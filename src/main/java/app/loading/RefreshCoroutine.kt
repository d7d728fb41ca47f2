package app.loading

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * Shows the refresh indicator for one second, then calls [onRefresh] and hides it again.
 */
internal suspend fun RefreshCoroutine(
    onRefresh: () -> Unit,
    refreshing: MutableState<Boolean>
) {
    refreshing.value = true
    // The indicator stays visible for this fixed second before the callback runs.
    delay(1000)
    onRefresh()
    refreshing.value = false
}
