package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits [value] from a coroutine of [scope], so a caller outside a coroutine can send it; the
 * emit suspends there until the collectors take it.
 */
fun <T> MutableSharedFlow<T>.emitIn(value: T, scope: CoroutineScope) {
    scope.launch { emit(value) }
}
