/*
 * Lists the states the event details screen can show while a ticket is being accepted.
 */
package com.dranotix.presencesdk.transfer.inapp.details.presentation

internal sealed class EventDetailsScreenState {
    object Idle : EventDetailsScreenState()
    object Loading : EventDetailsScreenState()
    /**
     * Carries the error text from the failed accept result unchanged.
     */
    data class Error(val errorMsg: String) : EventDetailsScreenState()
    object Accepted : EventDetailsScreenState()
}
