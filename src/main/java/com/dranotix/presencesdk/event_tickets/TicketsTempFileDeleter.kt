/*
 * Implements FileDeleter by passing the file name straight to a TmxListDataStorage of EventTicket
 * lists, with no extra checks.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket

class TicketsTempFileDeleter(private val listDataStorage: TmxListDataStorage<EventTicket>): FileDeleter {
    override suspend fun deleteFile(fileName: String) {
        listDataStorage.deleteFile(fileName)
    }
}
