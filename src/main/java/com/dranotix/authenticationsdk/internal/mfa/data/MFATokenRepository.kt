/*
 * Fetches an MFA client token from the mfa/client/token endpoint, authenticating with the stored
 * host access token. fetchMfaToken reads that token for the configured consumer key, then adds
 * session identifiers from the key-value store to the common headers. It returns the response's
 * clientToken, or null when the access token is missing, the response is null or the call throws.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import app.mfa.AuthSource
import authdata.AuthDataSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import device.HeaderBuilder
import app.prefs.KeyValueStore
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface MFATokenRepository {

    @JsonClass(generateAdapter = true)
    data class MFATokenResponse(@Json(name = "clientToken") val clientToken: String)

    interface MfaTokenApi {
        @POST("mfa/client/token")
        suspend fun requestToken(
            @HeaderMap headers: Map<String, String?>
        ): MFATokenResponse?
    }

    class RemoteMfaTokenRepository(
        private val service: MfaTokenApi,
        authRepository: AuthDataSchema,
        private val headersBuilder: HeaderBuilder,
        private val consumerKey: String,
        userDetailsLocalRepository: KeyValueStore
    ) : MFATokenRepository {
        private val authRepository: AuthDataSchema = authRepository
        private val userDetailsLocalRepository: KeyValueStore = userDetailsLocalRepository

        suspend fun fetchMfaToken(
            userAgent: String,
            platformMemberId: String?
        ): String? {
            val token = authRepository.getToken(
                consumerKey,
                AuthSource.HOST,
                AuthDataSchema.AuthDataKey.ACCESS_TOKEN
            )
            if (token == null) {
                Timber.w("Token Missing")
                return null
            }
            // Missing session ids are sent as empty strings rather than left out.
            val sid = userDetailsLocalRepository.getString("USER_DETAILS_SID") ?: ""
            val bid = userDetailsLocalRepository.getString("USER_DETAILS_BID") ?: ""
            val headers = headersBuilder.buildHeaders("HOST", userAgent, "", "", "")
            headers["Access-Token-Host"] = token
            // platformMemberId may be null, and the header map accepts null values.
            headers["x-host-member-id"] = platformMemberId
            headers["X-TM-SESSION-SID"] = sid
            headers["X-TM-SESSION-BID"] = bid
            return try {
                service.requestToken(headers)?.clientToken
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
