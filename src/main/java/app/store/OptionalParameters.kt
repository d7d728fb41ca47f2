package app.store

/**
 * Wraps an optional DefaultTabInfo so it travels as one value.
 */
data class OptionalParameters(
    val defaultTabInfo: DefaultTabInfo?
)
