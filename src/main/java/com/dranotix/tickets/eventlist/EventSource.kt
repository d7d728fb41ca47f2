package com.dranotix.tickets.eventlist

import com.dranotix.tickets.login.TMLoginApi

fun EventSource.toBackendName() = when (this) {
    EventSource.ARCHTICS -> TMLoginApi.BackendName.ARCHTICS
    EventSource.HOST -> TMLoginApi.BackendName.HOST
    EventSource.MICROFLEX -> TMLoginApi.BackendName.MICROFLEX
    // Third-party events have no login backend, so callers must handle null.
    EventSource.THIRD_PARTY -> null
    EventSource.LORRILIN -> TMLoginApi.BackendName.LORRILIN
}
