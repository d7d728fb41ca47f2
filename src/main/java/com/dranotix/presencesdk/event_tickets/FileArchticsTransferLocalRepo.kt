/*
 * Saves a list of transfer detail items through the injected list storage. The file name is built
 * from a prefix the caller gives plus a fixed archtics tag.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody

class FileArchticsTransferLocalRepo (private val listDataStorage: TmxListDataStorage<TmxTransferDetailsResponseBody.TmxTransferDetailItem>): TransferLocalRepository {
    override suspend fun persistTickets(
        list: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>,
        prefix: String
    ) {
        // For prefix "user1" this gives "user1_archtics_transferdetails.ser".
        val fileName = String.format(
            "%s_%s%s",
            prefix,
            "archtics_transferdetails",
            ".ser"
        )
        listDataStorage.storeLatestDataToLocalFile(list, fileName)
    }
}
