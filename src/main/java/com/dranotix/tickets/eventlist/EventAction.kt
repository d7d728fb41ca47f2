package com.dranotix.tickets.eventlist

/**
 * Tab events broadcast through EventsDataManager to every collector of eventsFlow.
 */
sealed class EventAction {
    data class OnTabChanged(val screenType: EventsScreenType, val eventsData: EventsData?) : EventAction()
    data class OnTabTitlesReset(val screenType: EventsScreenType) : EventAction()
}
