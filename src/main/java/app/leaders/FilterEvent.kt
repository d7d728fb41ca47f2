package app.leaders

/**
 * Events of the stats filter; ApplyFilters loads the seasons and teams the filter offers.
 */
sealed interface FilterEvent {
    object ApplyFilters : FilterEvent
}
