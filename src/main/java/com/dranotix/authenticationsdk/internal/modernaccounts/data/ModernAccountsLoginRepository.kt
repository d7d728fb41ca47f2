/*
 * Declares the Retrofit endpoint that trades an authorization code and redirect URI for an
 * AuthToken, plus a default implementation. Default builds request headers from device and flow
 * identifiers through HeaderBuilder, posts the Exchange body and turns errors into null. Coroutine
 * cancellation still propagates.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.AuthToken
import device.HeaderBuilder
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber
import java.util.concurrent.CancellationException

interface ModernAccountsLoginRepository {

    interface Service {
        @JsonClass(generateAdapter = true)
        data class Exchange constructor(val authorizationCode: String, val redirectUri: String)

        /**
         * The path is relative and is resolved against the Retrofit base URL.
         */
        @POST("accounts/exchange")
        suspend fun exchange(@HeaderMap headers: Map<String, String?>, @Body exchange: Exchange): AuthToken?
    }

    class Default constructor(
        private val service: Service,
        private val headersBuilder: HeaderBuilder
    ) : ModernAccountsLoginRepository {

        // Exchanges an authorization code for a token; any failure is logged and yields null.
        @Suppress("LongParameterList")
        suspend fun exchangeToken(authorizationCode: String,
                                  xNativeDeviceUuid: String?,
                                  userKey: String,
                                  eventFlowId: String,
                                  eventFlowSubId: String?,
                                  environment: String?,
                                  redirectUri: String): AuthToken? {
            // Headers are built outside the try, so a HeaderBuilder failure is not caught below
            // and reaches the caller.
            val headers = headersBuilder.buildHeaders(xNativeDeviceUuid, userKey, eventFlowId, eventFlowSubId, environment)
            return try {
                service.exchange(headers, ModernAccountsLoginRepository.Service.Exchange(authorizationCode, redirectUri))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Timber.e(exception)
                // Null here means the request threw, and the service itself may also return null,
                // so callers cannot tell the two apart.
                null
            }
        }
    }
}
