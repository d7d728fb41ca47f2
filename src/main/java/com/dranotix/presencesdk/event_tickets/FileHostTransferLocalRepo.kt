/*
 * Saves a list of transfer detail items through the injected list storage. The file name is built
 * from a caller's prefix and a fixed host tag.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody

class FileHostTransferLocalRepo(private val listDataStorage: TmxListDataStorage<TmxTransferDetailsResponseBody.TmxTransferDetailItem>) : TransferLocalRepository{
    override suspend fun persistTickets(
        list: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>,
        prefix: String
    ) {
        // For prefix "user1" this gives "user1_host_transferdetails.ser", which differs from the
        // archtics file for the same prefix.
        val fileName = String.format(
            "%s_%s%s",
            prefix,
            "host_transferdetails",
            ".ser"
        )
        listDataStorage.storeLatestDataToLocalFile(list,fileName)
    }
}
