package app.store

/**
 * The state [EventStore] holds: whether a load or a submission is under way and the title and
 * body flags the last update set.
 */
data class GameState(
    val isSubmitted: Boolean,
    val isLoading: Boolean,
    val title: Boolean,
    val body: Boolean,
)
