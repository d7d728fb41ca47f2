/*
 * Models the three states of a details load: loading, a successful EventDetails value, or an error
 * message.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails

sealed class EventDetailsResult {
    object Loading : EventDetailsResult()
    data class Success(val data : EventDetails): EventDetailsResult()
    data class Error(val errorMsg : String): EventDetailsResult()
}
