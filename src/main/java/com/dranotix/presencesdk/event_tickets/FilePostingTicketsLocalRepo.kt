/*
 * Saves a list of posting items through the injected list storage. The file name is built from a
 * caller's prefix and a fixed posting tag.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody

class FilePostingTicketsLocalRepo (private val listDataStorage: TmxListDataStorage<TmxPostingDetailsResponseBody.TmxPostingItem>) : PostingLocalRepository {
    override suspend fun persistTickets(
        list: List<TmxPostingDetailsResponseBody.TmxPostingItem>,
        prefix: String
    ) {
        // For prefix "user1" this gives "user1_archtics_postingdetails.ser".
        val fileName = String.format(
            "%s_%s%s",
            prefix,
            "archtics_postingdetails",
            ".ser")
        listDataStorage.storeLatestDataToLocalFile(list, fileName)
    }
}
