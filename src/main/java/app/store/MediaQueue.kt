package app.store

/**
 * The events [EventStore] handles: loading started, submitted, reset, or new title and body flags.
 */
sealed interface MediaQueue {
    object Loading : MediaQueue

    object MediaQueueListener : MediaQueue

    object Reset : MediaQueue

    data class Update(val title: Boolean, val body: Boolean) : MediaQueue
}
