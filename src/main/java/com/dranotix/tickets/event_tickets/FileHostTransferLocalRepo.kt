/*
 * Saves host transfer detail items under a per-event file name such as
 * "123_host_transferdetails.ser". Host and archtics details for the same event therefore go to
 * separate files.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TransferLocalRepository
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody

class FileHostTransferLocalRepo(
    private val listDataStorage: TmxListDataStorage<TmxTransferDetailsResponseBody.TmxTransferDetailItem>
) : TransferLocalRepository {

    override suspend fun persistTickets(
        tickets: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>, eventId: String
    ) {
        listDataStorage.storeLatestDataToLocalFile(
            tickets, String.format(
                "%s_%s%s", eventId, "host_transferdetails", ".ser"
            )
        )
    }
}
