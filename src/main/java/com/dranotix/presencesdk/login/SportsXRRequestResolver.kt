/*
 * Builds the OAuth parameter sets for code exchange, token refresh and end-session calls from
 * SportsXRServiceSettings and hands them to SportsXRRepository, which does the network work.
 * Exchange and refresh parameters become a form body posted to the token endpoint, while logout
 * parameters are appended to the end-session URL as a query. The optional settings add redirect
 * and client id entries only when they are non-null.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.SportsXRServiceSettings
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.UserInfoManager

import com.dranotix.presencesdk.util.buildUrlPath
import java.net.URLEncoder
import androidx.core.util.Consumer

internal class SportsXRRequestResolver constructor(
    private val repository: SportsXRRepository,
    private val settings: SportsXRServiceSettings
) {

    fun exchangeTokenRequest(
        code: String,
        codeVerifier: String,
        consumer: Consumer<Boolean>
    ) {
        val grantType = "authorization_code"
        val redirectScheme = settings.redirectScheme?.let {
            URLEncoder.encode(it, "utf-8")
        }

        // mutableMapOf keeps insertion order, so with both settings present the entries run
        // grant_type, code, redirect_uri, client_id, code_verifier; with neither, only grant_type,
        // code and code_verifier remain.
        val params = mutableMapOf(
            GRANT_TYPE to grantType,
            AUTH_CODE to code,

        )
        redirectScheme?.let {
            params[REDIRECT_URI] = it
        }
        settings.consumerKey?.let {
            params[CLIENT_ID] = it
        }

        params[CODE_VERIFIER] = codeVerifier

        createRequest(settings.host + TOKEN_ENDPOINT, params, consumer)
    }

    fun logoutRequest(idToken: String, consumer: Consumer<Boolean>) {
        // post_logout_redirect_uri carries the percent-encoded redirect scheme when the
        // settings provide one.
        val params = mutableMapOf(
            ID_TOKEN_HINT to idToken
        )
        settings.redirectScheme?.let {
            params[POST_LOGOUT_REDIRECT_URI] = URLEncoder.encode(it, "utf-8")
        }
        val pathParams = params.buildUrlPath()
        val urlString = settings.host + LOGOUT_ENDPOINT + pathParams
        repository.logout(urlString, consumer)
    }

    fun refreshToken(refreshToken: String) {
        // REFRESH_TOKEN is used both as the grant_type value and as the key of the entry holding
        // the token.
        val params = mutableMapOf(
            GRANT_TYPE to REFRESH_TOKEN,
            REFRESH_TOKEN to refreshToken
        )
        settings.consumerKey?.let {
            params[CLIENT_ID] = it
        }
        val pathParams = params.buildUrlPath()
        // These parameters travel as the POST body, so unlike the logout call the URL carries no
        // query.
        val urlString = settings.host + TOKEN_ENDPOINT
        repository.refreshToken(urlString, pathParams)
    }

    /**
     * Passes HOST straight to UserInfoManager; the repository plays no part.
     */
    fun requestUserInfo(userInfoManager: UserInfoManager, consumer: Consumer<Boolean>) {
        userInfoManager.requestUserInfo(TMLoginApi.BackendName.HOST, consumer)
    }

    private fun createRequest(
        urlString: String,
        params: MutableMap<String, String>,
        onResponse: Consumer<Boolean>
    ) {
        val pathParams = params.buildUrlPath()
        repository.exchangeToken(urlString, pathParams, onResponse)
    }

    companion object {
        private const val GRANT_TYPE = "grant_type"
        private const val AUTH_CODE = "code"
        private const val REDIRECT_URI = "redirect_uri"
        private const val CODE_VERIFIER = "code_verifier"
        private const val CLIENT_ID = "client_id"
        private const val ID_TOKEN_HINT = "id_token_hint"
        private const val POST_LOGOUT_REDIRECT_URI = "post_logout_redirect_uri"
        private const val REFRESH_TOKEN = "refresh_token"
        /**
         * The trailing question mark lets logoutRequest append the parameter string directly.
         */
        private const val LOGOUT_ENDPOINT = "/connect/endsession?"
        private const val TOKEN_ENDPOINT = "/connect/token"
    }
}
