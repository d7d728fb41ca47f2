@file:JvmName("EventsDataManagerKt")

import com.dranotix.tickets.event_tickets.EventsScreenType

package com.dranotix.tickets.eventlist

fun List<TmxEventListModel.EventInfo>.getEventsFilteredBy(screenType: EventsScreenType): List<TmxEventListModel.EventInfo> {
    val isUpcoming = screenType == EventsScreenType.UPCOMING
    // Keeps events whose past flag differs from isUpcoming: UPCOMING keeps non-past events, any
    // other type keeps past ones.
    return filter { it.mIsPastEvent != isUpcoming }
}
