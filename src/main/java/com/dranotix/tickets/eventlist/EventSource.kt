/*
 * Maps each event origin to its login backend name, one-to-one for the four named sources.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.login.TMLoginApi

/**
 * The system an event or its tickets come from.
 */
enum class EventSource {
    ARCHTICS,
    HOST,
    MICROFLEX,
    THIRD_PARTY,
    LORRILIN
}

fun EventSource.toBackendName() = when (this) {
    EventSource.ARCHTICS -> TMLoginApi.BackendName.ARCHTICS
    EventSource.HOST -> TMLoginApi.BackendName.HOST
    EventSource.MICROFLEX -> TMLoginApi.BackendName.MICROFLEX
    // THIRD_PARTY has no backend, so the result type is nullable and callers must handle null.
    EventSource.THIRD_PARTY -> null
    EventSource.LORRILIN -> TMLoginApi.BackendName.LORRILIN
}
