package app.polling

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext

/**
 * How a poll runs: the pause between two fetches and whether a result asks for another fetch.
 */
class PollOptions<T>(val delayInMillis: Long, val keepPolling: (T) -> Boolean)

object PollingUtils {
    /**
     * Runs [action] at once and again after each pause, for as long as [pollOptions] asks for it.
     */
    fun <T> poll(pollOptions: PollOptions<T>, action: suspend () -> T): Flow<T> =
        pollUntilCondition(EmptyCoroutineContext, action, pollOptions.keepPolling, pollOptions.delayInMillis)
}
