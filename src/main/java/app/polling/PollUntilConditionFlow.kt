package app.polling

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Emits the result of [function] every [delayInMillis] ms on [coroutineContext];
 * the channel is closed once [condition] no longer holds for a result.
 */
internal fun <T> pollUntilCondition(
    coroutineContext: CoroutineContext,
    function: suspend () -> T,
    condition: (T) -> Boolean,
    delayInMillis: Long,
): Flow<T> = channelFlow {
    // The sent value is emitted by the last poll, and a result failing the condition is still
    // emitted before closing.
    withContext(coroutineContext) {
        while (true) {
            val result = function()
            send(result)
            // Polling stops after the first result for which the condition is false.
            if (!condition(result)) {
                close()
                return@withContext
            }
            delay(delayInMillis)
        }
    }
}
