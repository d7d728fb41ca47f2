/*
 * Groups refresh inputs: a connectivity flag, a timestamp, and functions that build display text.
 */
package com.dranotix.tickets.event_tickets

data class EventRefreshParams(
    val isDeviceConnected: Boolean,
    val regetMemberInfoIfDirty: Boolean,
    val lastUpdated: Long,
    val makeIntervalTimeText: (Long) -> String,
    val bannerLine1: (String) -> String,
    val bannerLine2: String
)
