/*
 * Fetches one host's tickets for an event as a suspend call and turns the outcome into an Either.
 * Success gives Data holding the body, and any failure is first reported to the shared error
 * handler before an Error is returned.
 */
package app.tickets.ui

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.event_tickets.OneByOneHostTicketsFetcherRepo
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.util.Either
import coroutines.TaskScope
import http.HttpStatusException
import java.io.IOException

class HostTicketsFetchCoroutine(private val repo: OneByOneHostTicketsFetcherRepo, private val globalId: String, private val eventId:String, private val queries: Map<String,String>) {
    suspend operator fun invoke(scope: TaskScope): Either<String, TmxEventTicketsResponseBody?>{
        return try {
            // The body may be null and is wrapped as Data unchanged.
            Either.Data(repo.a.getTickets(globalId, eventId, queries))
        }catch (e:Throwable){
            // Every Throwable is caught, and one that is not an Exception keeps these defaults.
            var code = 0
            var messageStr = ""
            // HTTP failures supply their status code and message directly.
            if (e is HttpStatusException) {
                code = e.code()
                messageStr = e.message()
            } else if (e is IOException) {
                val cause: Throwable? = e.cause
                code = cause?.hashCode() ?: 0
                messageStr = e.message ?: ""
            } else if (e is Exception) {
                val cause = e.cause
                code = cause?.hashCode() ?: 0
                messageStr = e.message ?: ""
            }
            // The code and message leave only through the handler, because the returned Error
            // carries neither of them.
            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(code.toDouble(), messageStr))
            Either.Error("")
        }
    }
}
