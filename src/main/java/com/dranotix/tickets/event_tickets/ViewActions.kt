/*
 * Closed set of commands for the view, each object or data class carrying what one update needs,
 * from progress and empty screens to error banners. Because it is sealed, a when over ViewActions
 * can be exhaustive without an else branch.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.eventlist.TmxEventListModel

sealed class ViewActions {
    object Reset : ViewActions()
    object DisplayEmptyScreen : ViewActions()
    data class DisplayData(val events: List<TmxEventListModel.EventInfo>) : ViewActions()
    data class DisplayEventsData(val eventsData: EventsData) : ViewActions()
    data class DisplayProgress(val isLoading: Boolean) : ViewActions()
    data class LoadInvites(val isEventsEmpty: Boolean) : ViewActions()
    data class ReportError(val isEmpty: Boolean) : ViewActions()
    object ShowExpiredSession : ViewActions()
    /**
     * Data class equality includes the callback, and lambdas compare by reference, so two banners
     * with identical fields but distinct lambdas are unequal.
     */
    data class DisplayErrorBanner(val errorType: ErrorBannerHelper.ErrorType,
                                  val statusCode: Int,
                                  val lastUpdatedLong: Long,
                                  val repeated: Boolean,
                                  val callback: () -> Unit) : ViewActions()
    data class DisplayLongErrorBanner(val line1: String,
                                   val line2: String,
                                   val codeError: Double,
                                   val buttonType: TmxSnackbar.ButtonType,
                                   val vShift: Int) : ViewActions()
}
