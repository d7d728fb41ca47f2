/*
 * Wraps content in a box that responds to a pull gesture. Releasing the pull calls refresh, which
 * launches RefreshCoroutine. One refreshing flag feeds both the pull state and the indicator, so
 * the spinner stays visible until the coroutine clears it.
 */
package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefresh(
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val refreshScope = rememberCoroutineScope()
    val refreshing = remember {
        mutableStateOf(false)
    }

    // Uses the remembered scope, so the coroutine is tied to this composable's lifetime in
    // composition.
    fun refresh() = refreshScope.launch {
        RefreshCoroutine(onRefresh, refreshing)
    }

    // The current flag is read on each recomposition, so the pull state follows the coroutine's
    // changes.
    val state = rememberPullRefreshState(refreshing.value, ::refresh)

    Box(modifier = Modifier.pullRefresh(state).clipToBounds()) {
        content()
        // Drawn after the content so it sits above it. The parent's clipToBounds stops it from
        // drawing outside the box.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
