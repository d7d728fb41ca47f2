package com.dranotix.tickets.eventlist

import com.dranotix.tickets.network.TmxNetworkRequestListener

/**
 * Requests the event list for {@link TmxEventListModel}; {@link TmxEventListRepoImpl} asks the network.
 */
interface TmxEventListRepo {
    fun getEventList(listener: TmxNetworkRequestListener)
}
