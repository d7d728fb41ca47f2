/*
 * Serves as the base for APIs that send a user access token. addAuthorization moves a request onto
 * authHttpClient and puts the token in the query. That client's interceptor refreshes the cached
 * token before sending once it is three hours old. Its authenticator refreshes and retries after a
 * 401 challenge. Both go through updateToken, which stores a new token in the shared cache or
 * signs the user out.
 */
package com.belrelia.sdk.core.api.token

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSResponse
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

abstract class AuthorizedApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {
    companion object {
        private const val TOKEN_UPDATE_PERIOD: Long = 1000 * 60 * 60 // one hour
        /**
         * This is three hours, or 10,800,000 ms.
         */
        private const val TOKEN_EXPIRATION_PERIOD: Long = TOKEN_UPDATE_PERIOD * 3
    }

    private val tokenApi = RefreshTokenApi(apiDelegate)

    private fun updateToken(currentToken: AccessToken) : AccessToken? {
        // Runs the refresh synchronously inside the OkHttp chain that called it, and needs the
        // cached token's refreshToken to be non-null.
        val result = AXSCall { tokenApi.updateAccessToken(currentToken.refreshToken!!) }.execute()
        result.data?.let {accessToken ->
            AXSSDK.Modules.Managers.cache.accessToken = accessToken
        } ?: run {
            // Only a positive response code signs the user out, so a failure reported with code 0
            // leaves the session in place.
            if(result.responseCode > 0) {
                AXSSDK.user.signOut()
            }
        }
        return result.data
    }

    inner class RefreshTokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            AXSSDK.Modules.Managers.cache.accessToken?.let { currentToken ->
                if ((System.currentTimeMillis() - currentToken.refreshedIn) >= TOKEN_EXPIRATION_PERIOD) {
                    // If the refresh gives no token, the original request goes out unchanged.
                    updateToken(currentToken)?.let {  token ->
                        request = request.newBuilder()
                                .url(request.url.newBuilder()
                                        .setQueryParameter(QUERY_ACCESS_TOKEN, token.accessToken)
                                        .build())
                                .build()
                    }
                }
            }
            return chain.proceed(request)
        }
    }

    inner class TokenAuthenticator : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // Returning null makes OkHttp stop retrying and hand back the 401 response. That
            // happens when there is no cached token or the refresh fails.
            AXSSDK.Modules.Managers.cache.accessToken?.let { currentToken ->
                updateToken(currentToken)?.let {  token ->
                    val url = response.request.url.newBuilder()
                            .setQueryParameter(QUERY_ACCESS_TOKEN, token.accessToken)
                            .build()
                    return response.request.newBuilder()
                            .url(url)
                            .build()
                }
            }
            return null
        }
    }

    /**
     * Each subclass instance builds its own client carrying this authenticator and interceptor.
     */
    protected val authHttpClient: OkHttpClient = AXSRequest.getClient {
        authenticator(TokenAuthenticator())
        addInterceptor(RefreshTokenInterceptor())
    }

    protected fun <Data, Error : AXSAuthorizationApiError> AXSRequest<Data, Error>.addAuthorization(token: String? = null): AXSRequest<Data, Error> {
        client = authHttpClient
        (token ?: apiDelegate.userToken)?.let { userToken ->
            query[QUERY_ACCESS_TOKEN] = userToken
        } ?: run {
            // With no token at all, this pre-sets the request's response to code 0 with an error
            // flagged unauthorized.
            response = AXSResponse(data = null, responseCode = 0,
                    error = errorReader("", 0)?.let {
                        it.with{ unauthorized = true }
                    })
        }
        return this
    }

    protected fun <Data, Error : AXSAuthorizationApiError> addAuthorization(request: AXSRequest<Data, Error>) = request.addAuthorization()
}
