/*
 * Closed set of accept-ticket screen states; only Error carries data: the failure message and its
 * invite id.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

sealed class EventDetailsScreenState {
    object Idle : EventDetailsScreenState()
    data class Error(val errorMsg: String, val inviteId: String) : EventDetailsScreenState()
    object Loading : EventDetailsScreenState()
    object Accepted : EventDetailsScreenState()
}
