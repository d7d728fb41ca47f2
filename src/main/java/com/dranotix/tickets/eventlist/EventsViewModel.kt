/*
 * Drives the event list screen by pushing states onto a shared bus manager that the screen also
 * observes, while reacting to that same state stream, to invite events and to ticket acceptance
 * results through handler objects launched at construction. Refresh requests pass through
 * refreshEventList, which throttles repeat refreshes using eventListModel.pageIndex as a counter
 * before calling loadEvents. loadEvents either reads the cache when offline or asks the
 * repository, whose answers come back through NetworkHelper's listener. Loaded or edited events
 * end in publishEvents, which splits them into upcoming and past lists.
 */
package com.dranotix.tickets.eventlist

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.customui.ErrorBannerHelper.ErrorType
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.EventData
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.event_tickets.EventsData
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.tickets.util.Log
import app.eventlist.ClearProgressCoroutine
import app.eventlist.ClearProgressCoroutineAlt
import app.eventlist.ShowErrorBannerCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The model, storage and bus managers are exposed internally so the handler and coroutine classes
 * given this instance can reach them.
 */
class EventsViewModel internal constructor(internal val eventListModel: TmxEventListModel,
                      internal val eventDataStorage: TmxListDataStorage<TmxEventListResponseBody.TmEvent>,
                      internal val eventListBusManager: EventListBusManager,
                      internal val invitesBusManager: InvitesBusManager,
                      internal val interactorParams: InteractorParams,
                      private val subscribeAcceptTicket: SubscribeAcceptTicket) : ViewModel() {
    /**
     * The same flow is written to by setState calls in this class and read by the collector in
     * init, so every state published here also reaches EventListStateHandler.
     */
    val eventsState = eventListBusManager.state

    internal val networkHelper = NetworkHelper()

    internal data class InteractorParams(val getInvites: GetInvites,
                                val removeInvite: RemoveInvite,
                                val areInvitesBeingAccepted: AreInvitesBeingAccepted,
                                val getEventDetails: GetEventDetails,
                                val acceptTicket: AcceptTicket
    )

    /**
     * Hands back the one instance it was built with for any requested class, so the provider never
     * constructs a new view model.
     */
    class Factory(private val viewModel: EventsViewModel)
        : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }

    companion object {
        private const val TAG = "EventsViewModel"
    }

    /**
     * Each collector runs in viewModelScope and ends when the view model is cleared; collectLatest
     * cancels a still-running handle call when a newer value arrives.
     */
    init {
        viewModelScope.launch {
            eventsState.collectLatest(EventListStateHandler(this@EventsViewModel)::handle)
        }
        viewModelScope.launch {
            invitesBusManager.events.collectLatest(InvitesEventsHandler(this@EventsViewModel)::handle)
        }

        viewModelScope.launch {
            subscribeAcceptTicket().collectLatest(AcceptTicketResultHandler(this@EventsViewModel)::handle)
        }
    }

    /**
     * Keeps events whose past flag differs from the upcoming test: on UPCOMING, isUpcomingScreen
     * is true, so only events with mIsPastEvent false stay; on PAST, only past events stay. Each
     * event lands in exactly one of the two lists.
     */
    private fun getEventsFilteredBy(eventInfoList: List<EventInfo>, screenType: EventsScreenType): List<EventInfo> {
        val isUpcomingScreen = screenType === EventsScreenType.UPCOMING
        return eventInfoList.filter {
            it.mIsPastEvent != isUpcomingScreen
        }
    }

    /**
     * Publishes both tabs in one EventsLoaded state, built from the same input list.
     */
    internal fun publishEvents(eventInfoList: List<EventInfo>) {
        viewModelScope.launch {
            eventListBusManager.setState(EventListState.EventsLoaded(EventsData(EventData(getEventsFilteredBy(eventInfoList, EventsScreenType.UPCOMING), EventsScreenType.UPCOMING),
                EventData(getEventsFilteredBy(eventInfoList, EventsScreenType.PAST), EventsScreenType.PAST))))
        }
    }

    internal fun showErrorBanner(errorType: ErrorType, statusCode: Int) {
        viewModelScope.launch {
            // The banner state carries the model's pending-update flag and a retry action bound to
            // this view model.
            eventListBusManager.setState(EventListState.DisplayErrorBanner(errorType, statusCode, eventListModel.hasPendingUpdate, RetryEventListAction(this@EventsViewModel)))
        }
    }

    // Resets the refresh counter so the next refresh is not throttled
    internal suspend fun forceEventsRefresh(staleRefreshParams: EventRefreshParams) {
        eventListModel.pageIndex = 0
        refreshEventList(staleRefreshParams)
    }

    /**
     * A false regetMemberInfoIfDirty is the only path that loads. Nothing is throttled while
     * pageIndex is 0, since that branch is skipped.
     */
    internal suspend fun refreshEventList(staleRefreshParams: EventRefreshParams) {
        val deviceConnected = staleRefreshParams.isDeviceConnected
        if (deviceConnected) {
            val regetMemberInfo: Boolean = staleRefreshParams.regetMemberInfoIfDirty
            if (regetMemberInfo) {
                // When member info must be fetched again, only the progress-clearing coroutine
                // runs and no load starts here.
                viewModelScope.launch(block = ClearProgressCoroutine(this@EventsViewModel))
            } else {
                if (eventListModel.pageIndex > 0) {
                    val firstPageRefreshTimeMs = 60 * 1000
                    val nextPageRefreshTimeMs = 300 * 1000
                    val milisecondsPassed = System.currentTimeMillis()
                    // The first refresh after a reset waits 60 seconds; later ones wait 300. With
                    // pageIndex 1 and a lastUpdated 30,000 ms ago, 30,000 < 60,000, so the refresh
                    // is refused.
                    val refreshLimit = if (eventListModel.pageIndex > 1) nextPageRefreshTimeMs else firstPageRefreshTimeMs
                    val timeSinceLastUpdated = milisecondsPassed - staleRefreshParams.lastUpdated
                    Log.d(TAG, "Refresh limit: ${(refreshLimit.toLong()) / 1000} seconds. Time since last update: ${(timeSinceLastUpdated.toDouble()) / 1000} seconds")
                    if (timeSinceLastUpdated < refreshLimit) {
                        //Not enough time has passed since the last refresh has attempted
                        if (!eventListModel.isRefreshing) {
                            val timeDiffText = staleRefreshParams.makeIntervalTimeText(timeSinceLastUpdated)
                            val timeDiffBannerLine1 = staleRefreshParams.bannerLine1(timeDiffText)
                            viewModelScope.launch(block = ShowErrorBannerCoroutine(this@EventsViewModel, timeDiffBannerLine1, staleRefreshParams))
                        }
                        return
                    }
                }
                eventListModel.isRefreshing = false
                // Advancing the counter makes the next call subject to the throttle. A call at
                // pageIndex 0 becomes 1, so another within 60 seconds is refused.
                eventListModel.pageIndex++
                loadEvents()
            }
        } else {
            // Offline, the progress indicator is cleared and a no-connection banner with status 0
            // is shown instead of loading.
            viewModelScope.launch(block = ClearProgressCoroutineAlt(this@EventsViewModel))
            showErrorBanner(ErrorType.ERROR_BANNER_NO_CONNECTION, 0)
        }
    }

    /**
     * The progress and Reset states are set in a launched coroutine, apart from the synchronous
     * branch below, and the web URL check is requested last in its own coroutine.
     */
    fun loadEvents() {
        viewModelScope.launch {
            eventListBusManager.setState(EventListState.DisplayProgress(true))
            eventListBusManager.setState(EventListState.Reset)
        }
        if (!TmxNetworkUtil.isDeviceConnected) {
            showErrorBanner(ErrorType.ERROR_BANNER_NO_CONNECTION, 0)
            // Offline loading still fills the list, using cached data passed through the same
            // completion path a network result uses.
            networkHelper.onFinishedLoading(eventListModel.loadDataFromCache())
        } else {
            // The account id is stored on the model before the request so the response can be tied
            // to the member who asked.
            eventListModel.accountId = UserInfoManager.getInstance(eventListModel.context).memberId
            eventListModel.repo.getEventList(networkHelper.mEventsListener)
        }
        viewModelScope.launch {
            eventListBusManager.setState(EventListState.CheckIfShowWebURL)
        }
    }

    inner class NetworkHelper {
        val mEventsListener: TmxNetworkRequestListener = EventsListener(this@EventsViewModel, helper = this)

        fun onFinishedLoading(data: List<EventInfo>) {
            viewModelScope.launch { showEventListData(data) }
        }

        /**
         * A body that cannot be parsed gives an empty list instead of null.
         */
        internal fun getEventsByResponse(response: String) =
            TmxEventListResponseBody.fromJson(response).let { body ->
                if (body == null) emptyList() else body.events
            }

        internal fun onExpiredSession() {
            viewModelScope.launch { SessionExpiryCoroutine(this@EventsViewModel).run() }
        }

        internal fun sendEventsToPresenceOrderDelegate(events: List<TmxEventListResponseBody.TmEvent>?) {
            val orderDelegate = TicketsSDKSingleton.orderDelegate
            // The delegate is called only if one is registered and the list has at least one
            // event.
            if (orderDelegate != null && !events.isNullOrEmpty()) {
                orderDelegate.didUpdateEvents(events)
            }
        }
    }

    fun updateAllEvents() {
        with(eventListModel) {
            var index = 0
            while (index < eventInfoList.size) {
                val eventInfo = eventInfoList[index]
                if (!TextUtils.isEmpty(eventInfo.mEventId)) {
                    eventInfoList[index] = eventInfo
                }
                index++
            }
            // The cache's ticket counts are updated before the list is republished.
            updateTicketCountInEventListCache()
            publishEvents(eventInfoList)
        }
    }

    fun updateEvent(latestTmEvent: EventInfo) {
        with(eventListModel) {
            var index = 0
            while (index < eventInfoList.size) {
                val eventInfo = eventInfoList[index]
                // Matches ids ignoring case and replaces every matching entry, not just the first.
                if (!TextUtils.isEmpty(eventInfo.mEventId) && eventInfo.mEventId.equals(latestTmEvent.mEventId, ignoreCase = true)) {
                    // The member filters must both be empty, or the existing one must be non-empty
                    // and equal ignoring case. Existing "" with latest "" is replaced, while
                    // existing "" with latest "X" is kept.
                    if (TextUtils.isEmpty(eventInfo.memberIdFilter) && TextUtils.isEmpty(latestTmEvent.memberIdFilter) ||
                        (!TextUtils.isEmpty(eventInfo.memberIdFilter) && eventInfo.memberIdFilter.equals(latestTmEvent.memberIdFilter, ignoreCase = true))) {
                        eventInfoList[index] = latestTmEvent
                    }
                }
                index++
            }
            updateTicketCountInEventListCache()
            publishEvents(eventInfoList)
        }
    }
}
