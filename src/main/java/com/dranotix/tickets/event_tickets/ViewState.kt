/*
 * Defines a closed set of view states, some carrying event lists, loading flags or error details,
 * so a `when` over ViewState can cover every case without an else branch.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.eventlist.TmxEventListModel

sealed class ViewState {

    data class DisplayData(val events: List<TmxEventListModel.EventInfo>) : ViewState()
    data class DisplayProgress(val isLoading: Boolean) : ViewState()
    object DisplayEmptyScreen : ViewState()
    /**
     * The data-class equals includes callback, and lambdas compare by reference, so two banners
     * with equal fields but different callback instances are unequal.
     */
    data class DisplayErrorBanner(val errorType: ErrorBannerHelper.ErrorType, val statusCode: Int, val lastUpdatedLong: Long, val repeated: Boolean, val callback: () -> Unit) : ViewState()
    data class DisplayLongErrorBanner(
        val line1: String,
        val line2: String,
        val codeError: Double,
        val buttonType: TmxSnackbar.ButtonType,
        val vShift: Int
    ) : ViewState()
    /**
     * eventsData is nullable, so consumers must handle null.
     */
    data class DisplayEventsData(val eventsData: EventsData?) : ViewState()

    data class ReportError(val isEmpty: Boolean) : ViewState()
    data class LoadInvites(val isEventsEmpty: Boolean) : ViewState()
    object ShowExpiredSession : ViewState()
    object Reset : ViewState()
}
