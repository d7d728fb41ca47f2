/*
 * Writes an event's posting items to local file storage under a key built from the event id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.PostingLocalRepository
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody

class FilePostingTicketsLocalRepo(private  val listDataStorage: TmxListDataStorage<TmxPostingDetailsResponseBody.TmxPostingItem>):PostingLocalRepository {
    override suspend fun persistTickets(
        tickets: List<TmxPostingDetailsResponseBody.TmxPostingItem>,
        eventId: String
    ) {
        // The key is the event id plus "_archtics_postingdetails.ser", e.g.
        // "42_archtics_postingdetails.ser", so each write for the same event replaces the same
        // file.
        val key =  String.format( "%s_%s%s", eventId, "archtics_postingdetails", ".ser")
        listDataStorage.storeLatestDataToLocalFile(tickets,key)
    }
}
