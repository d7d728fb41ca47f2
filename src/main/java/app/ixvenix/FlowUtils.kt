package app.ixvenix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowUtils {
    /** Emits [value] into [flow] from [scope], so a caller outside a coroutine can send it. */
    fun <T> emitIn(flow: MutableSharedFlow<T>, value: T, scope: CoroutineScope) {
        scope.launch { flow.emit(value) }
    }
}
