/*
 * Fetches transfer details for an Archtics input string and turns every failure except
 * cancellation into a reported error. HTTP failures report their status code and message. Other
 * exceptions report the hash of their cause and their message, and the caller gets an Either error
 * holding an empty string.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

internal class TmxArchticsTicketTransferRepository(private val service: TicketTransferRepository.Service) : TicketTransferRepository<String> {

    override suspend fun fetchTransferTickets(input: String): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            Either.Data(service.getArchticsTransferTickets(input))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A Throwable that is not an Exception matches no branch, so it keeps these defaults:
            // code 0 and an empty message.
            var code = 0
            var message = ""

            when (e) {
                is HttpException -> {
                    code = e.code()
                    message = e.message()
                }
                is IOException -> {
                    // Hashing a null cause gives 0, so an IOException without a cause reports code
                    // 0.0.
                    code = e.cause.hashCode()
                    message = e.message ?: ""
                }
                is Exception -> {
                    code = e.cause.hashCode()
                    message = e.message ?: ""
                }
            }

            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(
                    code.toDouble(),
                    message)
            )

            Either.Error("")
        }
    }

}
