/*
 * Fetches an event's posting items and returns them as an Either, with a null success list
 * replaced by an empty list.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.ArchticsTicketsFetcher
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.util.Either
import coroutines.TaskScope

class PostingTicketsCoroutine(private val fetcher: ArchticsTicketsFetcher,private val eventId:String) {
    suspend operator fun invoke(scope: TaskScope): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>{
        // wrap maps failure to Error and success to Data, and the unchecked cast narrows the
        // result to the declared Either type.
        return fetcher.b.fetchPostingTickets(eventId)
                .wrap({ Either.Error(it)},{ Either.Data(it ?: emptyList())}) as Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
    }
}
