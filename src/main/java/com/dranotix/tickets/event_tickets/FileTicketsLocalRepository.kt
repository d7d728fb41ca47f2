/*
 * Reads and writes an event's ticket list through local file storage, keyed by a name built from
 * the event's source, id, order id, optional series id and ticket type. Both suspend functions run
 * the storage call synchronously inside suspendCoroutine and resume with its result, so they do
 * not switch threads themselves.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileTicketsLocalRepository(private  val listDataStorage: TmxListDataStorage<EventTicket>) : TicketsLocalRepository {
    override suspend fun loadTickets(
        eventInfo: EventInfo,
        orderId: String,
        memberId: String?,
        ticketType: String
    ): List<EventTicket> = suspendCoroutine { continuation ->
        val key = FileTicketsLocalRepository.buildFileName(eventInfo, orderId, memberId, ticketType)
        continuation.resume(listDataStorage.getLatestKnownDataFromLocalFile(key))
    }

    override suspend fun persistTickets(
        eventInfo: EventInfo,
        tickets: List<EventTicket>,
        orderId: String,
        memberId: String?,
        ticketType: String
    ): Boolean = suspendCoroutine { continuation ->
        val key = FileTicketsLocalRepository.buildFileName(eventInfo, orderId, memberId, ticketType)
        continuation.resume(listDataStorage.storeLatestDataToLocalFile(tickets, key))
    }

    companion object{
        fun buildFileName(
            eventInfo: EventInfo,
            orderId: String,
            memberId: String?,
            ticketType: String
        ): String {
            // An ARCHTICS event needs a non-null memberId, or the !! throws; dots in it become
            // dashes.
            val source = when (eventInfo.mSource) {
                EventSource.HOST -> {
                    "host"
                }
                EventSource.ARCHTICS -> {
                    memberId!!.replace(".", "-")
                }
                EventSource.MICROFLEX -> {
                    "microflex"
                }
                else -> {
                    ""
                }
            }
            // Slashes in the order id become dashes so that the key contains no path separator.
            val safeOrderId = orderId.replace("/", "-")
            // Only a series child with a non-blank tap id adds "-<id>". For example, a host event
            // 7 with order "A/1" and type "std" gives "host_7_A-1__std_.ser".
            val tapEventId = if (eventInfo.isSeriesChild && !eventInfo.tapEventId.isNullOrBlank()) {
                "-" + eventInfo.tapEventId
            } else {
                ""
            }
            return source + "_" + eventInfo.mEventId + "_" + safeOrderId + "_" + tapEventId + "_" + ticketType + "_" +
                    ".ser"
        }
    }

}
