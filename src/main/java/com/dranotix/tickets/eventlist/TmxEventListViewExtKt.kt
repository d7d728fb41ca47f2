/*
 * Renders a stream of event-list states onto one view, running in a coroutine bound to the view's
 * lifecycle. Each emitted state goes to a single view method or helper; past- and
 * upcoming-specific states only act when they match this view's screen type, so one state can be
 * shared by both tabs.
 */
@file:JvmName("TmxEventListViewExtKt")

package com.dranotix.tickets.eventlist

import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxWebURLHelper
import com.dranotix.tickets.event_tickets.EventListState.*
import com.dranotix.tickets.event_tickets.EventsScreenType.PAST
import com.dranotix.tickets.event_tickets.EventsScreenType.UPCOMING
import com.dranotix.tickets.util.CommonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the view model's state and renders each emitted state on this view.
 */
internal fun TmxEventListView.observe(viewModel: TmxEventListViewModel) {
    // The collection stops when the owning lifecycle's scope is cancelled, so no manual
    // unsubscribe is needed.
    lifecycleScope.launch {
        // A newer state cancels any unfinished handling of the previous one.
        viewModel.state.collectLatest {
            // States meant for the other collectors (tab counters, loaded lists, refresh
            // requests) are passed over.
            when (it) {
                is Events -> displayData(it.events.events)
                // A PAST view shows its empty screen here; an UPCOMING view ignores this state.
                NoPastEvents -> {
                    if (screenType == PAST) displayEmptyScreen()
                }
                NoUpcomingEvents -> {
                    if (screenType == UPCOMING) displayEmptyScreen()
                }
                is ReportError -> reportError(it.isEmpty)
                is DisplayProgress -> displayProgress(it.isLoading)
                is DisplayErrorBanner -> {
                    // Short banner form: error type, status code, repeat flag and callback.
                    displayErrorBanner(it.errorType, it.statusCode, it.repeated, it.callback)
                }
                is DisplayLongErrorBanner -> {
                    // Long banner form: two text lines, error code, button type and vertical
                    // shift.
                    displayErrorBanner(
                        it.line1,
                        it.line2,
                        it.codeError,
                        it.buttonType,
                        it.vShift
                    )
                }
                // The helper is given the "events_last_updated" key.
                LogLastUpdate -> ErrorBannerHelper.getLastUpdate(context, "events_last_updated")
                CheckIfShowWebURL -> TmxWebURLHelper.checkIfShowWebURL(requireContext())
                is LoadInvites -> loadInvites(it.isEventsEmpty)
                is PastEvents -> if (screenType == PAST) displayData(it.events)
                is UpcomingEvents -> if (screenType == UPCOMING) displayData(it.events)
                Reset -> reset()
                ShowExpiredSession ->  showExpiredSession()
                is ProcessTMXAlertMessages -> CommonUtils.processTmxAlertMessages(requireContext(), it.messages, "")
                else -> {}
            }
        }
    }
}
