/*
 * Fetches an event's tickets and reshapes a successful response before returning it as Data, while
 * failures come back as Error. Tickets that are posted or sold are removed unless fetcher.k is
 * set. Tickets pending transfer are either marked or dropped depending on mUseTmtt. An entry built
 * from voided orders is placed first.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.ArchticsTicketsFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import coroutines.TaskScope

class TicketsCoroutine(private val fetcher: ArchticsTicketsFetcher,private val eventInfo: TmxEventListModel.EventInfo,private val globalId:String, private val isNfcSupported:Boolean) {
    suspend operator fun invoke(scope: TaskScope): Either<String, TmxEventTicketsResponseBody>{
        return fetcher.a.fetchTickets(eventInfo,globalId,isNfcSupported,scope).wrap({
            Either.Error(it)
        },{response ->
            if(response.hasRotatingEntryTicket()){
                fetcher.j.b(null)
            }
            response.tickets?.let{
                var position = it.size-1
                // The count is taken before filtering, so with 5 tickets of which 2 are SOLD,
                // mTicketCount is 5 while the list ends with 3.
                eventInfo.mTicketCount = it.size
                // Filtering works on a copy, which replaces response.tickets when the loop is
                // done.
                val copy = it.toMutableList()
                // Walk backwards so removals do not shift tickets still to be checked
                while (position >= 0){
                    val ticket = copy[position]
                    val status = ticket.mPostingStatus ?:""
                    // Statuses must match exactly, and a null status matches none of them.
                    if ((fetcher.k == null) &&
                        (status == "POSTED" ||
                         status == "PENDING POSTED" ||
                         status == "PENDING CANCELED" ||
                         status == "SOLD") ) {
                            copy.removeAt(position)
                        }
                    else if(ticket.mTransferStatus == "TRANSFER PENDING"){
                        // A ticket pending transfer stays with mTransferSentCount set to 1 under
                        // mUseTmtt and is dropped otherwise. A posted ticket is removed by the
                        // first check before this one is reached.
                        if(eventInfo.mUseTmtt){
                            ticket.mTransferSentCount = 1
                        }else{
                            copy.removeAt(position)
                        }
                    }
                    position--
                }
                response.tickets = copy
            }
            // Voided orders, if there are any, go through fetcher.h.map into one entry at index 0.
            // If there is no ticket list, a new list holds only that entry.
            response.voidedOrders?.takeIf { it.isNotEmpty() }?.let {
                response.tickets?.run {
                    add(0,fetcher.h.map(it,eventInfo))
                } ?: kotlin.run{
                    response.tickets = mutableListOf(fetcher.h.map(it,eventInfo))
                }
            }
            Either.Data(response)
        }) as Either<String, TmxEventTicketsResponseBody>
    }
}
