/*
 * Actions emitted on EventsDataManager's flow: a tab switch carrying optional data, or a title
 * reset.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventsScreenType

sealed class EventAction {
    data class OnTabChanged(val screenType: EventsScreenType, val eventsData: EventsData?) : EventAction()
    data class OnTabTitlesReset(val screenType: EventsScreenType) : EventAction()
}
