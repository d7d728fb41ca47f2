/*
 * Bridges Kotlin flows to Compose and to non-suspending callers. One collects a flow inside a
 * composable's effect scope and the other emits into a shared flow from a given scope.
 */
package app.ixvenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun <T> Flow<T>.collectAsEffect(
    key: Any? = Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit,
) {
    // Collection restarts whenever key changes and is cancelled with the effect. Because onEach
    // sits upstream of flowOn, block runs in context.
    LaunchedEffect(key) { this@collectAsEffect.onEach(block).flowOn(context).launchIn(this) }
}

/** Emits the value into the flow from the provided scope */
fun <T> MutableSharedFlow<T>.emit(value: T, scope: CoroutineScope) {
    // Returns at once; the launched coroutine suspends if the shared flow's buffer is full.
    scope.launch { emit(value) }
}
