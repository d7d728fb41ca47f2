/*
 * Declares the UI operations the details screen drives: loading, filling in event details, showing
 * an error and returning to the normal state.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal interface EventDetailsUIActions {

    fun showLoading()

    fun showDetails(event: EventDetailUIModel)

    fun showError(errorMsg: String)

    fun showNormalState()
}
