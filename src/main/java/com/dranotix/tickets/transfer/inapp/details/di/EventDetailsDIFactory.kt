/*
 * Builds the object graph for the in-app transfer details screen from one activity and request
 * queue. The API, invites cache, repository and UI actions are built once as fields. The screen is
 * then assembled in a run block that wires the accept-ticket and polling pieces into view models
 * obtained from a ViewModelProvider scoped to the activity. The getters return these already-built
 * instances rather than new ones.
 */
package com.dranotix.tickets.transfer.inapp.details.di

import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.tickets.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModelProviderFactory
import com.dranotix.tickets.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.tickets.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActionsImpl
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActionsImpl
import com.dranotix.tickets.transfer.inapp.polling.PollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.PollingRepository
import com.dranotix.tickets.transfer.inapp.polling.PollingViewModel

class EventDetailsDIFactory(activity: TransferInAppDetailsActivity,
                            requestQueue: TmxNetworkRequestQueue) {
    private val api = EventDetailsApi(activity, requestQueue)
    /**
     * One instance is shared: it goes to AcceptTicketRepositoryImpl below and is also returned by
     * getCache, so both see the same state.
     */
    private val invitesCache = InvitesCacheImpl()
    private val repository = EventDetailsRepositoryImpl(api)
    private val uiActions = EventDetailsUIActionsImpl(activity, ConfigManager.getInstance(activity))

    /**
     * Properties initialise in declaration order, so uiActions must stay declared above this
     * block, which reads it.
     */
    private val screen: EventDetailsScreen = run {
        val flowActions = EventDetailsFlowActionsImpl(activity)

        val apiAcceptTicket = AcceptTicketApiImpl(activity, requestQueue)
        val repoAcceptTicket = AcceptTicketRepositoryImpl(apiAcceptTicket, invitesCache)

        val pollingApi = PollingApiImpl(activity, requestQueue)
        val pollingRepo = PollingRepository(pollingApi)
        val pollingViewModel = PollingViewModel(pollingRepo)
        val pollingViewModelFactory = PollingViewModel.Factory(pollingViewModel)
        // ViewModelProvider consults the factory only when no PollingViewModel is stored for this
        // activity yet; otherwise the stored one is returned, for example after the activity is
        // recreated.
        val pollingVm = ViewModelProvider(activity, pollingViewModelFactory)
            .get(PollingViewModel::class.java)

        // The accept use case gets the provider-obtained pollingVm, the same instance later handed
        // to the screen.
        val acceptTicketUseCase = AcceptTicket(repoAcceptTicket, pollingVm)
        val subscribeAcceptTicketUseCase = SubscribeAcceptTicket(repoAcceptTicket)

        val eventDetailsViewModelFactory = EventDetailsViewModelProviderFactory(
            acceptTicketUseCase,
            subscribeAcceptTicketUseCase)

        // The same provider rule applies here: an EventDetailsViewModel already stored for this
        // activity is reused and its factory is not called.
        val eventDetailsVm = ViewModelProvider(activity, eventDetailsViewModelFactory)
            .get(EventDetailsViewModel::class.java)

        EventDetailsScreen(
            activity,
            eventDetailsVm,
            pollingVm,
            uiActions,
            flowActions
        )
    }

    internal fun getScreenController(): EventDetailsScreen = screen

    fun getCache(): InvitesCache = invitesCache

    fun getRemote(): EventDetailsRemote = api

    fun getRepository(): EventDetailsRepository = repository

    fun getUiActions(): EventDetailsUIActions = uiActions
}
