/*
 * Wires the invites feature for an event list screen: network sources, one shared cache,
 * repositories, use cases, a view model, a screen controller and view-holder callbacks. Everything
 * is built eagerly in the constructor from fragment.requireContext() and viewLifecycleOwner, so
 * the factory can only be created once both are usable. Property initializers run top to bottom:
 * use cases feed viewModel, viewModel feeds screenController, and newViewHolder routes item taps
 * back into screenController. Listing invites and accepting tickets share one InvitesCache
 * instance.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.di

import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.presencesdk.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import com.dranotix.presencesdk.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.presencesdk.transfer.inapp.invites.data.InvitesRepositoryImpl
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModel
import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModelProviderFactory
import com.dranotix.presencesdk.transfer.inapp.invites.remote.api.InvitesApi
import com.dranotix.presencesdk.transfer.inapp.invites.ui.InvitesScreen
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActionsImpl
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActionsImpl
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteViewCallback
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InvitesViewHolder

internal class InvitesDIFactory(fragment: TmxEventListView, requestQueue: TmxNetworkRequestQueue) {
    /**
     * Typed as InvitesRemote, so the repository depends only on the interface while the API shares
     * the caller's request queue.
     */
    val api: InvitesRemote = InvitesApi(fragment.requireContext(), requestQueue)
    /**
     * This single instance goes to both InvitesRepositoryImpl and AcceptTicketRepositoryImpl, so
     * both read and write the same cached invites.
     */
    val cache: InvitesCache = InvitesCacheImpl()

    val repository: InvitesRepository = InvitesRepositoryImpl(api, cache)

    private val uiActions: InvitesUIActions = InvitesUIActionsImpl(fragment)
    private val flowActions: InvitesFlowActions = InvitesFlowActionsImpl(fragment)

    /**
     * GetInvites also receives the ConfigManager instance obtained for this context.
     */
    private val getInvitesUseCase = GetInvites(repository, ConfigManager.getInstance(fragment.requireContext()))
    private val removeInviteUseCase = RemoveInvite(repository)
    private val areInvitesBeignAcceptedUseCase = AreInvitesBeingAccepted(repository)

    /**
     * Event details use the same context and request queue but go through their own repository,
     * which takes no cache.
     */
    private val eventDetailsRemote: EventDetailsRemote = EventDetailsApi(fragment.requireContext(), requestQueue)
    private val eventDetailsRepository: EventDetailsRepository = EventDetailsRepositoryImpl(eventDetailsRemote)
    private val eventDetailsUseCase = GetEventDetails(eventDetailsRepository)

    /**
     * Reuses cache from above instead of creating a second one, keeping accept-ticket state and
     * the invites list in one store.
     */
    private val acceptTicketRepository: AcceptTicketRepository = AcceptTicketRepositoryImpl(AcceptTicketApiImpl(fragment.requireContext(),
            requestQueue), cache)
    private val acceptTicketUseCase: AcceptTicket = AcceptTicket(acceptTicketRepository)
    private val subscribeAcceptTicketUseCase: SubscribeAcceptTicket = SubscribeAcceptTicket(acceptTicketRepository)

    /**
     * ViewModelProvider uses this factory only when the fragment's store holds no InvitesViewModel
     * yet; otherwise it returns the existing instance. The six use cases are passed positionally,
     * so their order must match the factory's constructor.
     */
    val viewModel = ViewModelProvider(fragment, InvitesViewModelProviderFactory(
            getInvitesUseCase, removeInviteUseCase, areInvitesBeignAcceptedUseCase, eventDetailsUseCase,
            acceptTicketUseCase, subscribeAcceptTicketUseCase)
    ).get(InvitesViewModel::class.java)

    /**
     * Must stay below viewModel, because initializers run in declaration order and an earlier
     * reference would not compile.
     */
    val screenController = InvitesScreen(fragment.viewLifecycleOwner, viewModel, uiActions, flowActions)

    /**
     * Each call builds a holder with a new callback object that forwards Accept and Details taps
     * to screenController.
     */
    fun newViewHolder(v: View): InvitesViewHolder {
        return InvitesViewHolder(v, object : InviteViewCallback{
            // Each getter read returns a new lambda that reads the tapped item only when invoked.
            // Accept forwards just inviteId, while Details forwards eventId, inviteId and
            // senderName, in that order.
            override val onAccept: (InviteItem) -> Unit
                get() = { invite -> screenController.acceptInvite(invite.inviteId) }
            override val onDetails: (InviteItem) -> Unit
                get() = { invite ->  screenController.loadDetails(invite.eventId, invite.inviteId, invite.senderName) }
        })
    }
}
