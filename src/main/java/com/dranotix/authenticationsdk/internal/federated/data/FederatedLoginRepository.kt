package com.dranotix.authenticationsdk.internal.federated.data

import app.mfa.AuthSource
import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.FederatedLoginResponse
import device.HeaderBuilder
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface FederatedLoginRepository {

    @JsonClass(generateAdapter = true)
    data class Exchange(
        val username: String,
        val password: String,
        val service: String
    )

    interface FederatedLoginApi {
        @POST("member/login")
        suspend fun login(@HeaderMap headers: Map<String, String?>, @Body body: List<Exchange>): List<FederatedLoginResponse>
    }

    class RemoteFederatedLoginRepository(
        private val service: FederatedLoginApi,
        private val headersBuilder: HeaderBuilder
    ) : FederatedLoginRepository {

        suspend fun loginWithFederatedToken(
            accountToken: String,
            hmacId: String,
            authSource: AuthSource
        ): AuthToken? {
            // The account token and HMAC id travel in the username and password fields, sent as a
            // one-element list.
            val exchangeBody = listOf(Exchange(accountToken, hmacId, authSource.toString()))
            // Only the auth source is passed to the header builder; the other four arguments are
            // empty strings.
            val headers =
                headersBuilder.buildHeaders(authSource.toString(), "", "", "", "")
            // Any exception from the call other than coroutine cancellation is logged and mapped to a
            // null token, so callers cannot tell a network failure from an empty response.
            return try {
                val responses = service.login(headers, exchangeBody)
                // Only the first returned login is turned into a token
                if (responses.isEmpty()) null else responses.first().toAuthToken()
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
