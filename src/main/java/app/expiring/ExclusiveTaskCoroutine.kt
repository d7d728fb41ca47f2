package app.expiring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

// Waits until myTask is the current task, then runs operation; the task counter
// advances when the operation completes.
suspend fun <T> CoroutineScope.exclusiveTaskCoroutine(
    state: CounterState,
    myTask: Long,
    operation: suspend () -> T
): T {
    while (true) {
        // Tasks run strictly in counter order. A task runs only when the counter equals its
        // number.
        if (state.failureCount.get() == myTask) {
            val deferred = async { operation() }
            state.provider = deferred
            // This fires on success, failure or cancellation, so a failing task still hands over
            // to the next one.
            deferred.invokeOnCompletion {
                state.failureCount.incrementAndGet()
            }
            return deferred.await()
        }
        // Waiters suspend on the running task rather than spinning, then recheck whose turn it is.
        state.provider?.join()
        if (state.failureCount.get() != myTask) {
            yield()
        }
    }
}
