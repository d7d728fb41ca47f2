package com.dranotix.tickets.eventlist

/**
 * Events shown on one tab, paired with the tab type they belong to.
 */
data class EventData(
    val events: List<TmxEventListModel.EventInfo>,
    val screenType: EventsScreenType
)
