/*
 * Adapts the storage's file delete to the suspending FileDeleter contract. The coroutine resumes
 * as soon as the storage call returns, and no result is passed back.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * File deleter for temporary tickets files
 */
class TicketsTempFileDeleter(
    private val listDataStorage: TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket>
) : FileDeleter {
    override suspend fun deleteFile(fileName: String) = suspendCoroutine<Unit> { continuation ->
        listDataStorage.deleteFile(fileName)
        continuation.resume(Unit)
    }
}
