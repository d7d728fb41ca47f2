/*
 * onCreate wires the APIs, repositories and interactors behind EventsViewModel, all sharing one
 * request queue and one invites cache. The view model is obtained through ViewModelProvider, which
 * returns the one already stored for this fragment when there is one. onViewCreated sets up a
 * two-page pager, upcoming then past, with titles from TAB_TITLES. It ties the tab layout to the
 * pager, starts observing the events state for the tabs, and loads events only on a fresh start.
 */
package com.dranotix.tickets.eventlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.eventlist.ObserveEventsStateCoroutine
import com.google.android.material.tabs.TabLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.inapp.acceptticket.data.AcceptTicketRepositoryImpl
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApiImpl
import com.dranotix.tickets.transfer.inapp.common.cache.InvitesCacheImpl
import com.dranotix.tickets.transfer.inapp.details.data.repository.EventDetailsRepositoryImpl
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.details.remote.EventDetailsApi
import com.dranotix.tickets.transfer.inapp.invites.data.InvitesRepositoryImpl
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.tickets.transfer.inapp.invites.remote.api.InvitesApi
import com.dranotix.tickets.transfer.inapp.polling.PollingApiImpl
import com.dranotix.tickets.transfer.inapp.polling.PollingRepository
import com.dranotix.tickets.transfer.inapp.polling.PollingViewModel
import kotlinx.coroutines.launch

/**
 * The signed-in user's events: an upcoming and a past tab, each a [TmxEventListView], over the one
 * [EventsViewModel] that loads the events and the transfer invites.
 */
class EventsFragment : Fragment() {

    /**
     * Assigned in onCreate, before any view exists, so it is set by the time onViewCreated reads
     * it.
     */
    lateinit var viewModel: EventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val requestQueue = TmxNetworkRequestQueue.getInstance(context)
        // One cache instance goes to both the invites and accept-ticket repositories, so both work
        // over the same cached invites.
        val invitesCache = InvitesCacheImpl()
        val invitesRepository = InvitesRepositoryImpl(InvitesApi(context, requestQueue), invitesCache)
        val acceptTicketRepository = AcceptTicketRepositoryImpl(AcceptTicketApiImpl(context, requestQueue), invitesCache)
        // The provider calls the factory only when no PollingViewModel is stored for this fragment
        // yet; otherwise it returns the stored one.
        val pollingViewModel = ViewModelProvider(
            this,
            PollingViewModel.Factory(PollingViewModel(PollingRepository(PollingApiImpl(context, requestQueue))))
        )[PollingViewModel::class.java]
        // The same storage goes to the model and to the view model, so both work on one stored
        // event list.
        val eventListStorage = TmxListDataStorage<TmxEventListResponseBody.TmEvent>(context, TmxEventListResponseBody.TmEvent::class.java)
        val eventListModel = TmxEventListModel(0).apply {
            this.context = context
            repo = TmxEventListRepoImpl(context, requestQueue)
            this.eventListStorage = eventListStorage
        }
        // As with the polling view model, the provider uses this factory only when no
        // EventsViewModel is stored for this fragment.
        viewModel = ViewModelProvider(
            this,
            EventsViewModel.Factory(
                EventsViewModel(
                    eventListModel,
                    eventListStorage,
                    TicketsSDKSingleton.eventListBusManager,
                    TicketsSDKSingleton.invitesBusManager,
                    EventsViewModel.InteractorParams(
                        GetInvites(invitesRepository, ConfigManager.getInstance(context)),
                        RemoveInvite(invitesRepository),
                        AreInvitesBeingAccepted(invitesRepository),
                        GetEventDetails(EventDetailsRepositoryImpl(EventDetailsApi(context, requestQueue))),
                        AcceptTicket(acceptTicketRepository, pollingViewModel)
                    ),
                    SubscribeAcceptTicket(acceptTicketRepository)
                )
            )
        )[EventsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tickets_fragment_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tickets_events_tabs)
        val pager = view.findViewById<ViewPager>(R.id.tickets_events_pager)
        // Uses the child fragment manager because the pages live inside this fragment; only the
        // visible page is resumed.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The page order follows SCREEN_TYPES: index 0 is upcoming and 1 is past. TAB_TITLES
            // must keep the same order.
            override fun getCount() = SCREEN_TYPES.size

            override fun getItem(position: Int): Fragment = TmxEventListView.newInstance(SCREEN_TYPES[position])

            override fun getPageTitle(position: Int): CharSequence = getString(TAB_TITLES[position])
        }
        // The tab labels come from getPageTitle, and selecting a tab moves the pager.
        tabLayout.setupWithViewPager(pager)
        // Runs in the view's lifecycle scope, so the observation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveEventsStateCoroutine(this@EventsFragment, tabLayout).invoke(this)
        }
        // Loads only on a fresh start. When the fragment is restored from saved state, no load is
        // started and the view model the provider returns is relied on.
        if (savedInstanceState == null) {
            viewModel.loadEvents()
        }
    }

    companion object {
        private val SCREEN_TYPES = arrayOf(EventsScreenType.UPCOMING, EventsScreenType.PAST)

        /**
         * JvmField exposes the array as a plain static field to Java callers.
         */
        @JvmField
        val TAB_TITLES = intArrayOf(R.string.tickets_events_tab_upcoming, R.string.tickets_events_tab_past)
    }
}
