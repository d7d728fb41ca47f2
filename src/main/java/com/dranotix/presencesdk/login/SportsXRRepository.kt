/*
 * Sends the token exchange, token refresh and logout calls through the shared
 * TmxNetworkRequestQueue and turns their outcomes into stored tokens, notifications and boolean
 * results. An exchange or refresh body that parses into ResponseData sets a preference flag
 * marking the tokens as coming from this service, then stores the HOST id token and writes the
 * access and refresh tokens with an early expiry. A successful logout clears that flag after
 * reporting success. Each refresh path, and the exchange error path, marks the HOST refresh
 * finished in TokenManager before the login notifier is told.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.PresenceLoginListener
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TmxLoginNotifier
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import androidx.core.util.Consumer

internal class SportsXRRepository(internal val context: Context) {

    fun exchangeToken(
        urlString: String,
        requestBody: String,
        responseConsumer: Consumer<Boolean>
    ) {
        // True only when the body parses and the tokens have been stored; an empty or unparseable
        // body yields false and leaves TokenManager's refresh state untouched.
        val successListener = Response.Listener<String> { result ->
            responseConsumer.accept(handleExchangeSuccessResponse(result))
        }
        // The caller hears of the failure first; the notifier then gets the raw network response,
        // which is null when no HTTP reply arrived, as on a timeout.
        val errorListener = Response.ErrorListener { error ->
            responseConsumer.accept(false)
            val tokenManager = TokenManager.getInstance(context)
            tokenManager.tokensRefreshFinished(TMLoginApi.BackendName.HOST)
            TmxLoginNotifier.getInstance().notifyLoginFailed(
                context, TMLoginApi.BackendName.HOST,
                error.networkResponse
            )
        }

        val request = ExchangeTokenRequest(
            repository = this,
            urlString,
            requestBody,
            successListener,
            errorListener
        )

        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    fun logout(urlString: String, consumer: Consumer<Boolean>) {
        // Success is reported before the flag is cleared, so a consumer that calls
        // isTokenFromSportsXR synchronously still sees true.
        val successListener = Response.Listener<String> {
            consumer.accept(true)
            clearTokenisFromSportsXR()
        }
        // A logout error only reports false, and the flag stays set.
        val errorListener = ErrorConsumerListener(consumer)
        val request = LogoutRequest(
            repository = this,
            urlString,
            successListener,
            errorListener
        )

        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    fun refreshToken(urlString: String, requestBody: String) {
        val successListener = Response.Listener<String> { result ->
            handleRefreshSuccessResponse(result)
        }
        // REFRESH_TOKEN_FAILED goes out before checkForRelogin is handed the VolleyError.
        val errorListener = Response.ErrorListener { error ->
            val tokenManager = TokenManager.getInstance(context)
            tokenManager.tokensRefreshFinished(TMLoginApi.BackendName.HOST)
            TmxLoginNotifier.getInstance().notifyLoginListeners(
                PresenceLoginListener.Method.REFRESH_TOKEN_FAILED,
                TMLoginApi.BackendName.HOST
            )
            TMLoginApi.getInstance(context).checkForRelogin(
                TMLoginApi.BackendName.HOST,
                error,
                context
            )
        }

        val request = RefreshTokenRequest(
            repository = this,
            urlString,
            requestBody,
            successListener,
            errorListener
        )
        // The timeout is 30000 ms, with Volley's default retry count of one and a backoff
        // multiplier of 0, so the retry also waits 30000 ms instead of a longer time.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                0f
            )
        )
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
    }

    /**
     * A null, blank or unparseable body ends the HOST refresh and notifies listeners of
     * REFRESH_TOKEN_FAILED.
     */
    private fun handleRefreshSuccessResponse(result: String?) {
        if (result.isNullOrBlank()) {
            notifyRefreshFailed()
            return
        }

        // Tokens are stored before TOKEN_REFRESHED is sent, so a listener reading TokenManager
        // sees the new values; a null from fromJson goes to notifyRefreshFailed.
        ResponseData.fromJson(result)?.let { response ->
            handleSuccessfulTokenResponse(response)
            notifyRefreshListeners(response)
        } ?: notifyRefreshFailed()
    }

    private fun notifyRefreshFailed() {
        TokenManager.getInstance(context).tokensRefreshFinished(TMLoginApi.BackendName.HOST)
        TmxLoginNotifier.getInstance().notifyLoginListeners(
            PresenceLoginListener.Method.REFRESH_TOKEN_FAILED,
            TMLoginApi.BackendName.HOST
        )
    }

    /**
     * Only the empty string is rejected up front; whitespace or malformed JSON reaches fromJson,
     * and its null result makes this return false.
     */
    private fun handleExchangeSuccessResponse(result: String): Boolean {
        if (result.isEmpty()) {
            return false
        }

        ResponseData.fromJson(result)?.let { response ->
            handleSuccessfulTokenResponse(response)
            return true
        }

        return false
    }

    private fun handleSuccessfulTokenResponse(response: ResponseData) {
        saveTokenIsFromLorriLin()
        saveResponseData(TMLoginApi.BackendName.HOST, response)
        writeAuthTokens(TMLoginApi.BackendName.HOST, response)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isTokenFromSportsXR returns true right away.
     */
    private fun saveTokenIsFromLorriLin() {
        context.getSharedPreferences(SPORTSXR_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(TOKEN_IS_FROM_SPORTS_XR, true)
            .apply()
    }

    private fun notifyRefreshListeners(response: ResponseData) {
        val tokenManager = TokenManager.getInstance(context)
        tokenManager.tokensRefreshFinished(TMLoginApi.BackendName.HOST)
        TmxLoginNotifier.getInstance().notifyLoginListeners(
            PresenceLoginListener.Method.TOKEN_REFRESHED,
            TMLoginApi.BackendName.HOST, response.accessToken
        )
    }

    private fun saveResponseData(
        backendName: TMLoginApi.BackendName,
        response: ResponseData
    ) {
        // Every caller in this class passes HOST, so the Archtics branch is never taken from here.
        if (backendName == TMLoginApi.BackendName.HOST) {
            TokenManager.getInstance(context).setHostIdToken(response.idToken)
        } else {
            TokenManager.getInstance(context).setArchticsIdToken(response.idToken)
        }
    }

    private fun writeAuthTokens(
        backendName: TMLoginApi.BackendName,
        response: ResponseData
    ) {
        // With expiresIn 3600, the stored expiry is now + 3600000 / 2 = now + 1800000 ms, 30
        // minutes ahead; the member id is read from UserInfoManager at the moment of writing.
        TokenManager.getInstance(context).writeAuthorizationTokens(
            backendName,
            response.accessToken,
            response.refreshToken,
            // now plus half of the token lifetime, in milliseconds
            System.currentTimeMillis() + (response.expiresIn * 1000) / 2,
            UserInfoManager.getInstance(context).memberId
        )
    }

    private fun clearTokenisFromSportsXR() {
        context.getSharedPreferences(SPORTSXR_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(TOKEN_IS_FROM_SPORTS_XR, false)
            .apply()
    }

    /**
     * Returns false when the flag has never been written.
     */
    fun isTokenFromSportsXR(): Boolean =
        context.getSharedPreferences(SPORTSXR_PREFERENCES, Context.MODE_PRIVATE).getBoolean(
            TOKEN_IS_FROM_SPORTS_XR,
            false
        )

    /**
     * Fields map to the snake_case JSON keys through SerializedName; expiresIn is taken as
     * seconds, since writeAuthTokens multiplies it by 1000.
     */
    data class ResponseData(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("id_token")
        val idToken: String,
        @SerializedName("expires_in")
        val expiresIn: Long,
        @SerializedName("refresh_token")
        val refreshToken: String
    ) {
        companion object {
            /**
             * Any Gson exception, such as malformed JSON or a type mismatch, becomes null instead
             * of propagating; a new Gson instance is built on every call.
             */
            fun fromJson(response: String): ResponseData? {
                return try {
                    val gson = GsonBuilder()
                        .create()
                    gson.fromJson(response, ResponseData::class.java)
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }

    companion object {
        private const val TOKEN_IS_FROM_SPORTS_XR = "TOKEN_IS_FROM_SPORTS_XR"
        private const val SPORTSXR_PREFERENCES = "SPORTSXR_PREFERENCES"
    }
}
