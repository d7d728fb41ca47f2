/*
 * AccessToken holds OAuth access and refresh tokens plus an expiry time in epoch seconds. The
 * companion reads and writes the SDK cache's token, and refreshes it through RefreshTokenApi,
 * either as a deferred AXSCall or as an async request reporting to a listener. Both refresh paths
 * store the new token in the cache on success. The instance methods move the tokens into a
 * Base64-encoded JSON web cookie and back. Reading the cookie back, when a new token pair is
 * found, fetches user preferences and then links the identity.
 */
package com.belrelia.sdk.core.models

import android.util.Base64
import android.webkit.CookieManager
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.Callback
import com.belrelia.sdk.core.api.token.RefreshTokenApi
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.events.RequestListener
import com.belrelia.sdk.core.http.exceptions.NetworkException
import com.belrelia.sdk.core.managers.ResourceManager
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.net.HttpCookie
import java.util.Date

/**
 * Model representing an access token and metadata
 */
class AccessToken: BaseModel() {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    /**
     * Time and date access token was created and saved
     */
    var refreshedIn: Long = System.currentTimeMillis()

    var regionId: String? = null

    /**
     * Counted in seconds, because init adds it to a seconds-based timestamp.
     */
    @SerializedName("expires_in")
    var expiresIn: Number? = 14400

    /** The Flash Seats member the user signed in as (a Flash Seats account's sign-in). */
    var flashseatsMemberId: String? = null
    var flashseatsMobileId: String? = null
    var flashseatsToken: String? = null
    var flashseatsFirstName: String? = null
    var flashseatsLastName: String? = null

    @SerializedName("scope")
    var scope: String? = "user"

    @SerializedName("token_type")
    var tokenType: String? = "bearer"

    /**
     * Epoch seconds, set only by init. Later changes to expiresIn do not move it.
     */
    private var expireTimestamp: Number? = null

    companion object {

        /**
         * Retrieves the currently-saved access token and metadata.
         *
         * @return The `AccessToken` object that was retrieved. If none was found, `null` will be returned
         */
        @JvmStatic
        val currentAccessToken: AccessToken?
            get() = AXSSDK.Modules.Managers.cache.accessToken

        /**
         * Clears the saved access token, logging out the current user.
         */
        @JvmStatic
        fun clearTokenAndLogout() {
            setCurrentAccessToken(null)
        }

        /**
         * Sets the currently-saved access token.
         *
         * @param token The `AccessToken` object to set. Pass `null` if clearing/logging out.
         */
        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            // The currentAccessToken getter reads this same cache property.
            AXSSDK.Modules.Managers.cache.accessToken = token
        }

        /**
         * Builds a call that refreshes the cached access token and stores the new one in the cache.
         */
        @JvmStatic
        fun refreshAccessToken(): AXSCall<AccessToken, AXSApiError> {
            // Nothing runs until the returned call is executed. The block then performs the
            // refresh synchronously inside it.
            return AXSCall {
                val cache = AXSSDK.Modules.Managers.cache
                val token = cache.accessToken

                if (token != null) {
                    // The inner call is executed immediately. The non-null assertion on
                    // refreshToken throws if the cached token has none.
                    val response = AXSCall {
                        RefreshTokenApi(AXSSDK.apiDelegate).updateAccessToken(token.refreshToken!!)
                    }.execute()

                    // On a missing body, the inner error is passed on with code -1 and the cache
                    // keeps the old token.
                    if (response.data == null) {
                        return@AXSCall AXSRequest(null, response.error, -1)
                    }

                    // The cache is updated before returning, so later reads see the new token.
                    cache.accessToken = response.data
                    return@AXSCall response.toRequest()
                } else {
                    // With no cached token there is nothing to refresh, so this fails with an
                    // empty AXSApiError and code -1.
                    return@AXSCall AXSRequest(null, AXSApiError(), -1)
                }
            }
        }

        /**
         * Refreshes the access token using the refresh_token value.
         */
        @JvmStatic
        fun refreshAccessTokenAsync(listener: RequestListener<AccessToken>?) {
            val token = AXSSDK.Modules.Managers.cache.accessToken

            // With no cached token, the listener gets a failure with a null exception and no
            // request is made.
            if (token == null) {
                listener?.onFailure(null)
                return
            }


            AXSCall {
                RefreshTokenApi(AXSSDK.apiDelegate).updateAccessToken(token.refreshToken!!)
            }.executeAsync(object: AXSCallback<AccessToken, AXSApiError> {
                override fun onSuccess(newToken: AccessToken, code: Int) {
                    AXSSDK.Modules.Managers.cache.accessToken = newToken

                    listener?.onSuccess(newToken)
                }

                override fun onError(error: AXSApiError?, code: Int) {
                    // The API error body is dropped; the listener sees only a NetworkException
                    // built from the status code.
                    listener?.onFailure(NetworkException(code))
                }

            })

        }

        /**
         * The same cookie name is used when writing in saveTokenToCookie and when matching in
         * updateFromCookie.
         */
        private const val COOKIE_USER_KEY = "axsid_user"
    }

    init {
        // Seconds since epoch. For example, built at 1,000,000 with the default 14400,
        // expireTimestamp becomes 1,014,400.
        val dateTimestamp = Date().time / 1000
        expireTimestamp = dateTimestamp + expiresIn!!.toLong()
    }

    /**
     * Creates the access token cookie from the current user's details and tokens.
     */
    fun saveTokenToCookie() {
        val cookie = TokenCookie()
        cookie.axsClientID = 1
        cookie.type = "axsid"
        // Missing preference values become empty strings, so the JSON never carries null names or
        // email.
        cookie.email = if (UserPreference.getInstance().email != null) UserPreference.getInstance().email else ""
        cookie.name.firstName = if (UserPreference.getInstance().firstName != null) UserPreference.getInstance().firstName else ""
        cookie.name.lastName = if (UserPreference.getInstance().lastName != null) UserPreference.getInstance().lastName else ""
        cookie.oauth.accessToken = accessToken
        cookie.oauth.refreshToken = refreshToken

        val jsonDataString = cookie.toJson()
        var cookieValue = ""
        try {
            // NO_WRAP keeps the value on one line so it fits in a single cookie header. If
            // encoding throws, the cookie is set with an empty value.
            cookieValue = Base64.encodeToString(jsonDataString.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
        }

        val httpCookie = HttpCookie(COOKIE_USER_KEY, cookieValue)
        httpCookie.domain = ".tickets.example"
        httpCookie.path = "/"

        // The cookie header is assembled by hand in the form name=value; Domain=...; Path=/.
        val cookieString = httpCookie.name + "=" +
                httpCookie.value + "; " +
                "Domain=" + httpCookie.domain + "; " +
                "Path=" + httpCookie.path

        CookieManager.getInstance().setCookie(httpCookie.domain, cookieString)
    }

    /**
     * Boolean indicating if the access token should be refreshed
     * @return `true` if the token should be refreshed
     */
    fun shouldRefresh(): Boolean? {
        val dateTimestamp = Date().time / 1000
        // True when no timestamp exists or under 3600 seconds remain. For example, 1,014,400 minus
        // now 1,011,000 gives 3400, so this returns true. The result is never null.
        return expireTimestamp == null || expireTimestamp!!.toLong() - dateTimestamp < 3600
    }

    /**
     * Updates the access and refresh token with the retrieved access_token and refresh_token from the web cookie.
     */
    fun updateFromCookie(url: String) {
        val cookieString = CookieManager.getInstance().getCookie(url) ?: return

        // Entries after the first keep a leading space, which the contains check below tolerates.
        val cookies = cookieString.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (c in cookies) {
            if (c.contains(COOKIE_USER_KEY)) {
                // Takes the text between the first and second '='. Trailing empty pieces from
                // padding are dropped first.
                val cookieValue = c.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

                try {
                    // URL-encoded '=' sequences are stripped before Base64 decoding.
                    val data = String(Base64.decode(cookieValue.replace("%3D", ""), Base64.NO_WRAP), charset("UTF-8"))

                    val jsonReader = JsonReader(StringReader(data))
                    // Lenient parsing accepts JSON that strict Gson reading would reject.
                    jsonReader.isLenient = true

                    val tokenCookie = ResourceManager.instance.gsonInstance.fromJson<TokenCookie>(jsonReader, TokenCookie::class.java)

                    // A null current token counts as empty, so any non-null cookie token is
                    // treated as new.
                    val previousAccessToken = accessToken ?: ""

                    val newAccessToken = tokenCookie.oauth.accessToken
                    if (newAccessToken != null && newAccessToken != previousAccessToken) {
                        val refreshToken = tokenCookie.oauth.refreshToken

                        // Fields change only when the cookie carries both a new access token and a
                        // refresh token.
                        if (refreshToken != null) {
                            this.accessToken = tokenCookie.oauth.accessToken
                            this.refreshToken = refreshToken

                            // The preference fetch supplies the userId that linkIdentity needs.
                            // The outcomes of both calls are ignored.
                            UserPreference.getInstance().fetchUserPreferences(object : Callback<Any?> {
                                override fun onSuccess(response: Any?) {

                                    val userId = UserPreference.getInstance().userId

                                    AXSSDK.identity.linkIdentity(userId).executeAsync(object : AXSCallback<Unit, AXSApiError> {
                                        override fun onSuccess(data: Unit, code: Int) {

                                        }

                                        override fun onError(error: AXSApiError?, code: Int) {

                                        }
                                    })
                                }

                                override fun onFailure(e: Exception) {}
                            })
                        }
                    }
                } catch (e: Exception) {
                    // If decoding or parsing fails, the stack trace is printed and the token
                    // fields stay as they were.
                    e.printStackTrace()
                }

            }
        }
    }
}
