/*
 * Wires the event details screen together for one activity: it builds the remote API, cache,
 * repositories, action handlers and use cases, then hands them to the screen controller.
 * Properties initialise in declaration order, so each one may only use those declared above it.
 * Every network-backed object shares the single request queue passed in, and the accept-ticket
 * repository also receives the invites cache.
 */
package com.dranotix.presencesdk.transfer.inapp.details.di

import androidx.lifecycle.ViewModelProvider
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.presencesdk.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModelProviderFactory
import com.dranotix.presencesdk.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.presencesdk.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActionsImpl
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActionsImpl

internal class EventDetailsDIFactory(
    activity: TransferInAppDetailsActivity,
    requestQueue: TmxNetworkRequestQueue
) {

    /**
     * The concrete remote for event details, built from the activity and the shared queue.
     */
    val remote: EventDetailsRemote = EventDetailsApi(activity, requestQueue)
    /**
     * A new cache is created for each factory and is handed only to the accept-ticket repository
     * here.
     */
    val cache: InvitesCache = InvitesCacheImpl()
    val repository: EventDetailsRepository =
        EventDetailsRepositoryImpl(remote)
    val uiActions: EventDetailsUIActions = EventDetailsUIActionsImpl(activity)
    /**
     * Kept private because only the screen controller receives it.
     */
    private val flowActions: EventDetailsFlowActions = EventDetailsFlowActionsImpl(activity)
    /**
     * Both use cases below share this one repository, so accepting and subscribing act on the same
     * API and cache.
     */
    private val acceptTicketRepository: AcceptTicketRepository =
        AcceptTicketRepositoryImpl(AcceptTicketApiImpl(activity, requestQueue), cache)
    private val acceptTicketUseCase = AcceptTicket(acceptTicketRepository)
    private val subscribeAcceptTicketUseCase = SubscribeAcceptTicket(acceptTicketRepository)
    /**
     * ViewModelProvider returns the activity's existing EventDetailsViewModel if there is one; the
     * factory and its use cases are used only when no instance exists yet.
     */
    val screenController = EventDetailsScreen(
        activity = activity,
        viewModel = ViewModelProvider(
            activity, EventDetailsViewModelProviderFactory(
                acceptTicketUseCase,
                subscribeAcceptTicketUseCase,
            )
        ).get(EventDetailsViewModel::class.java),
        uiActions = uiActions,
        flowActions = flowActions
    )
}
