/*
 * Fetches an event's secure tickets from the MicroFlex backend through a Retrofit service.
 * fetchTickets reads the MicroFlex access token from the token manager and the member id from the
 * user info manager, then calls Service.getTickets with them and with the caller's global id, the
 * event id and the NFC flag. A successful body is returned as Either.Data. Cancellation is
 * rethrown so coroutine cancellation still propagates. Any other throwable is turned into an
 * ErrorResponse and sent to the shared error handler, and then an Either.Error is returned.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.IOException

internal class MfxTicketsFetcherRepository(
    private val service: Service,
    private val tokenManager: TokenManager,
    private val userInfoManager: UserInfoManager
) : TicketsFetcherRepository {
    /**
     * Every call carries the MICROFLEX service header. The credentials go in per-request headers,
     * the event id fills the path, and the NFC flag is sent as a query parameter.
     */
    interface Service {
        @Headers("X-Tmx-Service:MICROFLEX")
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(
            @Header("X-Tmx-Global-User-Id") globalId: String,
            @Header("Access-Token-Mfx") accessToken: String,
            @Header("x-microflex-member-id") memberId: String,
            @Path("eventId") eventId: String,
            @Query("nfcCapableDevice") nfcCapableDevice: Boolean
        ): TmxEventTicketsResponseBody
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        // MicroFlex only
        try {
            val accessTokenMfx = tokenManager.getAccessToken(
                TMLoginApi.BackendName.MICROFLEX
            )
            val memberId = userInfoManager.memberId
            // A null event id becomes an empty path segment, because the Retrofit path parameter
            // is non-null.
            val eventId = eventInfo.mEventId.orEmpty()

            return Either.Data(
                service.getTickets(
                    globalId,
                    accessTokenMfx,
                    memberId,
                    eventId,
                    isNfcSupported
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // HTTP failures report their status code. Other exceptions report the hash of their
            // cause, or 0 when there is none. A throwable that is not an Exception gets null,
            // which then becomes a null error code.
            val errorCode = when (e) {
                is HttpException -> e.code()
                is IOException, is Exception -> e.cause?.hashCode() ?: 0
                else -> null
            }
            val errorDescription = when (e) {
                is HttpException -> e.message()
                is IOException, is Exception -> e.message
                else -> null
            }
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(
                    errorCode?.toDouble(),
                    errorDescription
                )
            )
        }

        // Reached only after a non-cancellation failure, since the try block returns on success.
        return Either.Error("")
    }
}
