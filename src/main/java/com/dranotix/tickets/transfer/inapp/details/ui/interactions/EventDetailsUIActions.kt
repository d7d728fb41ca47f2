package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * What the incoming-transfer details screen shows: the invite's event and tickets, and its loading,
 * error and normal states.
 */
interface EventDetailsUIActions {
    fun showDetails(event: EventDetailUIModel)

    fun showError(errorMsg: String)

    fun showLoading()

    fun showNormalState()
}
