/*
 * Base Volley JSON request that returns the body as a string, with headers built on every send
 * from the user's backend logins. The constructor records which of the Host, Archtics and
 * Microflex backends apply, captures the stored email of each one the user is logged in to, and
 * installs the retry policy. getHeaders later adds the per-backend headers only when that backend
 * has an access token at send time. Successful and failed responses both feed the game-day header
 * check. A 401 broadcasts a failure-dialog intent, and a 400 recognised as an account-switching
 * error yields null instead of a result.
 */
package com.dranotix.tickets.network

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.GameDayHelper
import com.dranotix.tickets.util.LocaleHelper
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import app.prefs.KeyValueStore

/**
 * Extend this class to add headers to the API request.
 */
open class TmxNetworkRequest : JsonRequest<String> {

    /**
     * Per-backend switches read by getHeaders; they gate the session and member-id headers for
     * Host, Archtics and Microflex.
     */
    private var hostEnabled = false;
    private var archticsEnabled = false;
    private var microflexEnabled = false;
    /**
     * Emails are captured in initAccounts, and an empty string means the header is left out. The
     * enable methods do not update them.
     */
    private var archticsEmail = ""
    private var hostEmail = ""
    private var microflexEmail = ""
    /**
     * context is the one the caller passed and is used for the retry policy and the 401 broadcast.
     * appContext is its application context, used for the manager and config lookups.
     */
    private val context: Context
    private val appContext: Context
    /**
     * When true, getHeaders stops after the base headers. Only the first constructor can set it;
     * the second leaves it false.
     */
    private var skipHeaders = false

    /**
     * This constructor includes Host, Archtics and Microflex headers. If the user does not support
     * any of these headers, they won't be used.
     *
     * @param context        context
     * @param method         method which used for network request
     * @param url            url for request access
     * @param requestBody    request body
     * @param listener       response listener
     * @param errorListener  error listener
     * @param skipHeaders    boolean value to skip headers while creating the request
     */
    @JvmOverloads constructor(context: Context, method: Int, url: String?, requestBody: String?,
                                            listener: Response.Listener<String>, errorListener: Response.ErrorListener, skipHeaders:Boolean = false) : super(method, url, requestBody, listener, errorListener) {
        this.context = context;
        this.appContext = this.context.applicationContext
        this.skipHeaders = skipHeaders;
        // All three backends are switched on, but each one still needs a login and stored member
        // info before its email is captured.
        initAccounts(true, true, true, context)
    }

    constructor(context: Context, method: Int, url: String?, requestBody: String?, isHostEnabled: Boolean, isArcticsEnabled: Boolean, isMicroflexEnabled: Boolean,
                listener: Response.Listener<String>, errorListener: Response.ErrorListener) : super(method, url, requestBody, listener, errorListener) {
        this.context = context
        this.appContext = context.applicationContext
        this.initAccounts(isHostEnabled, isArcticsEnabled, isMicroflexEnabled, context)
    }


    /**
     * Stores a backend's email only when that backend is enabled, the user is logged in to it and
     * member info is in storage; otherwise the field keeps its earlier value. Each call also
     * replaces the retry policy with a new TmxRetryPolicy bound to this request.
     */
    fun initAccounts(isHostEnabled: Boolean, isArcticsEnabled: Boolean, isMicroflexEnabled: Boolean, context: Context ) {
        hostEnabled = isHostEnabled
        archticsEnabled = isArcticsEnabled
        microflexEnabled = isMicroflexEnabled
        val userInfoManager = UserInfoManager.getInstance(context)
        val hostMemberInfo = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)
        if (isHostEnabled && TMLoginApi.getInstance(appContext).isLoggedIn(TMLoginApi.BackendName.HOST)
            && hostMemberInfo != null) {
            hostEmail = hostMemberInfo.email;
        }
        val archticsMemberInfo = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)
        if (isArcticsEnabled && TMLoginApi.getInstance(appContext).isLoggedIn(TMLoginApi.BackendName.ARCHTICS)
            && archticsMemberInfo != null) {
            archticsEmail = archticsMemberInfo.email;
        }
        val mfxMemberInfo = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.MICROFLEX)
        if (isMicroflexEnabled && TMLoginApi.getInstance(appContext).isLoggedIn(TMLoginApi.BackendName.MICROFLEX)
            && mfxMemberInfo != null) {
            microflexEmail = mfxMemberInfo.email;
        }
        retryPolicy = TmxRetryPolicy(this.context, this)
    }

    /**
     * These toggles change only whether getHeaders sends the token-gated headers for a backend;
     * the captured email is not read again.
     */
    fun enableArchticsRequest(isArcticsEnabled: Boolean) {
        archticsEnabled = isArcticsEnabled
    }

    fun enableHostRequest(isHostEnabled: Boolean) {
        hostEnabled = isHostEnabled
    }

    fun enableMfxRequest(isMicroflexEnabled: Boolean) {
        microflexEnabled = isMicroflexEnabled
    }

    /**
     * Returns null when no tag is set or the tag is of another type, so callers only ever get a
     * RequestTag.
     */
    override fun getTag(): RequestTag? {
        val tag = super.getTag()
        return tag as? RequestTag
    }

    fun setTag(requestTag: RequestTag?) : Request<*>{
        return super.setTag(requestTag)
    }

    /**
     * Pass api key, devices, browser locale, authentication token and other detail in header for
     * API request.
     */
    override fun getHeaders(): MutableMap<String, String> {
        // The map is rebuilt on every call, in insertion order, so token changes made after
        // construction show up here.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[TMX_HEADER_CONTENT_TYPE_KEY] = "application/json"
        headers[TMX_HEADER_ACCEPT_KEY] = "application/vnd.amgr.v1.2+json"
        headers[TMX_HEADER_ACCEPT_LANGUAGE_KEY] = LocaleHelper.getAcceptLanguageHeader()
        headers[TMX_CLIENT_HEADER_KEY] = TMX_CLIENT_HEADER_VALUE_PREFIX + CommonUtils.psdkVersionString
        headers[TMX_HEADER_API_KEY] = ConfigManager.getInstance(appContext).consumerApiKey
        headers.appendUserAgent(appContext)
        // With skipHeaders set, only the base headers above go out: no account, email, device,
        // session or LorriLin headers.
        if(skipHeaders)
            return headers
        // Each backend block needs its switch on and a non-empty access token read now, not at
        // construction.
        if (hostEnabled && TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.HOST).isNotEmpty()) {
            headers["Session-Id-Host"] = TmxGlobalConstants.SESSION_ID_HOST_VALUE
        }
        if (archticsEnabled && TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS).isNotEmpty()) {
            headers[TMX_HEADER_MEMBER_ID_KEY] = UserInfoManager.getInstance(appContext).memberId
        }
        // Microflex sends the service name plus the shared memberId under two keys, the Microflex
        // member-id header and Session-Id-Mfx, which carry the same value.
        if (microflexEnabled && TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.MICROFLEX).isNotEmpty()) {
            headers["x-tmx-service"] = "MICROFLEX"
            headers[TMX_MFX_MEMBER_ID_KEY] = UserInfoManager.getInstance(appContext).memberId
            headers["Session-Id-Mfx"] = UserInfoManager.getInstance(appContext).memberId
        }
        // Email headers depend only on values captured in initAccounts, not on the current
        // switches or tokens.
        if(hostEmail.isNotEmpty()) {
            headers["x-tmx-email-host"] = hostEmail
        }
        if(archticsEmail.isNotEmpty()) {
            headers["x-tmx-email-archtics"] = archticsEmail
        }
        if(microflexEmail.isNotEmpty()) {
            headers["x-tmx-email-mfx"] = microflexEmail
        }
        // The device id goes out on every request that does not skip headers.
        val tmxDeviceId = DeviceIdUtils.getUniqueUserId(appContext)
        headers[TMX_HEADER_DEVICE_ID] = tmxDeviceId

        // Session headers are added only when an authentication object exists. A missing event
        // logger or stored value sends an empty string rather than dropping the header.
        TicketsSDKSingleton.getTMAuthentication()?.let {
            val eventLogger = it.eventLogger
            val sid = if (eventLogger != null) (eventLogger.keyValueStore as KeyValueStore).getString(
                "USER_DETAILS_SID") else null
            val bid = if (eventLogger != null) (eventLogger.keyValueStore as KeyValueStore).getString(
                "USER_DETAILS_BID") else null
            headers["X-TM-SESSION-SID"] = sid?:""
            headers["X-TM-SESSION-BID"] = bid?:""
        }

        //Add LorriLin headers if enabled
        LorriLinHeadersAggregator(appContext).addHeaders(headers)
        return headers
    }

    /**
     * Override this function to handle
     * network error and dispatch error to subscribers.
     *
     * @return [com.android.volley.VolleyError]
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        // Works in this order: a 401 triggers the failure-dialog broadcast, then any response body
        // runs the game-day header check and becomes the error's cause. A null error returns null.
        if (volleyError != null) {
            if (volleyError?.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                val intent = Intent()
                // Receivers registered with LocalBroadcastManager for this action get an intent
                // with no extras, and the broadcast stays inside the app process.
                intent.action = FAILURE_DIALOG_BROADCAST
                LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
            }
            // Without a response body, neither the game-day check nor the cause is applied, even
            // when headers are present.
            if (volleyError.networkResponse?.data != null) {
                if (GameDayHelper.processHeadersForGameDay(
                        volleyError.networkResponse?.headers,
                        appContext
                    )
                ) {
                    GameDayHelper.launchGameDayIfEnabled(appContext)
                }
                // An empty body yields a cause with a null message.
                val response = volleyError.networkResponse.data.takeIf { it.isNotEmpty() }
                volleyError.initCause(VolleyError(response?.let { String(it) }))
            }
        } else {
            return null
        }
        return volleyError
    }

    /**
     * Override this function to handle successful
     * network response and dispatch success the subscribers.
     * [com.android.volley.Response.success]
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        // A null response gives a null result.
        return if (response == null) {
            null
        }else{
            try {
                // Game-day headers are checked before the body is decoded, so a launch can happen
                // even if decoding then fails.
                if (GameDayHelper.processHeadersForGameDay(response.headers, appContext)) {
                    GameDayHelper.launchGameDayIfEnabled(appContext)
                }
                // The charset comes from the Content-Type header and falls back to
                // PROTOCOL_CHARSET (UTF-8 in Volley's JsonRequest). For example,
                // "application/json; charset=ISO-8859-1" decodes as Latin-1, and a header with no
                // charset decodes as UTF-8.
                val parsed = String(response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers,
                        PROTOCOL_CHARSET)))
                //Check for account switching errors
                if (BAD_REQUEST == response.statusCode && ConfigManager.getInstance(
                        appContext
                    ).isAccountSwitchEnabled
                    && UserInfoManager.getInstance(appContext).checkAccountSwitchingErrors(parsed)
                ) {
                    // A 400 is swallowed only when account switching is enabled and the body is
                    // recognised as a switching error. Any other 400 returns as a normal success
                    // carrying its body.
                    return null
                }
                Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: UnsupportedEncodingException) {
                // An unsupported charset name becomes a ParseError, which is returned as an error
                // response.
                Response.error(ParseError(e))
            } catch (e: UnsupportedCharsetException) {
                Response.error(ParseError(e))
            }
        }
    }

    /**
     * Header names and values shared with subclasses and other network code.
     */
    companion object {
        // Header names used by API requests.
        const val TMX_HEADER_API_KEY = "X-API-Key"
        const val TMX_HEADER_ACCEPT_KEY = "Accept"
        private const val TMX_HEADER_ACCESS_TOKEN_HOST_KEY = "Access-Token-Host"
        private const val TMX_HEADER_ACCESS_TOKEN_ARCHTICS_KEY = "Access-Token-Archtics"
        private const val TMX_HEADER_ACCESS_TOKEN_MFX_KEY = "Access-Token-Mfx"
        private const val TMX_HEADER_ACCEPT_LANGUAGE_KEY = "Accept-Language"
        const val TMX_HEADER_AUTHORIZATION_KEY = "Authorization"
        protected const val TMX_HEADER_CONTENT_TYPE_KEY = "Content-Type"
        protected const val TMX_HEADER_MEMBER_ID_KEY = "Member-Id"
        private const val TMX_MFX_MEMBER_ID_KEY = "x-microflex-member-id"
        private const val TMX_HOST_MEMBER_ID = "x-host-member-id";
        private const val TMX_CLIENT_HEADER_KEY = "X-Tmx-Client-SDK"
        /**
         * Joined with CommonUtils.psdkVersionString to form the X-Tmx-Client-SDK value, that is
         * "Android v" followed by the version string.
         */
        private const val TMX_CLIENT_HEADER_VALUE_PREFIX = "Android v"
        const val DVT_HEADER = "x-tmx-dvt"
        const val TMX_HEADER_TRANSFER_POLLING_RATE = "x-tmx-host-transfer-polling-rate-seconds"
        const val TMX_HEADER_GLOBAL_ID_KEY = "X-Tmx-Global-User-Id"
        const val TMX_HEADER_DEVICE_ID = "X-Tmx-Device-Id"
        protected const val TMX_HEADER_SERVER_CACHE_CONTROL = "Cache-Control"
        protected const val TMX_HEADER_SERVER_CACHE_INVALIDATE = "must-revalidate"
        protected const val TMX_BRANDING_COLOR = "x-tmx-branding-color"
        /**
         * Intent action that parseNetworkError broadcasts locally on a 401.
         */
        const val FAILURE_DIALOG_BROADCAST = "failureDialogBroadcast"

        /**
         * Developer can use this value to check bad request.
         */
        const val BAD_REQUEST = 400

        /**
         * Header key for LorriLin token
         */
        const val TMX_HEADER_LORRILIN_TOKEN = "access-token-lorrilin"
    }
}
