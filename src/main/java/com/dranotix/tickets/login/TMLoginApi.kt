package com.dranotix.tickets.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.volley.VolleyError
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.entrance.EntranceView
import com.dranotix.tickets.SDKState
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import java.net.HttpURLConnection

/**
 * The SDK's view of the signed-in backends: a backend counts as logged in while a token for it is
 * at hand. Also keeps who and what was being done when a session expired, for the relogin.
 */
class TMLoginApi private constructor(private val appContext: Context) {

    enum class BackendName {
        HOST,
        ARCHTICS,
        MICROFLEX,
        LORRILIN
    }

    enum class LoginMethod

    @JvmField
    var mReloginPreviousUser: String? = null

    @JvmField
    var mReloginPreviousBackend: BackendName? = null

    @JvmField
    var mReloginPreviousState: SDKState? = null

    fun isLoggedIn(backendName: BackendName): Boolean =
        TokenManager.getInstance(appContext).getAccessToken(backendName).isNotEmpty()

    /**
     * Opens the login screen of the tickets SDK's client for the account switcher's log-in row; the
     * client's login configuration picks the backend's screen. Nothing is told to the listener.
     */
    @Suppress("UNUSED_PARAMETER")
    fun logIn(backendName: BackendName, listener: PresenceLoginListener?, activity: FragmentActivity) {
        TicketsSDKSingleton.getLoginIntent(activity)?.let { activity.startActivity(it) }
    }

    /**
     * Opens the backend's own sign-in screen (the entry screen's buttons).
     */
    fun logIn(backendName: BackendName) {
        EntranceView.launchWebView(appContext, backendName, 0)
    }

    /** Whether the team's accounts use the new account manager (the SDK's configuration). */
    fun useNewAccountManagerFlag(): Boolean = ConfigManager.getInstance(appContext).mUseNewAccountManger

    /**
     * Goes back to the event list of the host's SDK view (after one backend signed out, for the
     * others still signed in).
     */
    fun proceedToEventList() {
        PresenceSDK.getPresenceSDK(appContext).proceedToEventList()
    }

    /**
     * Forgets the signed-in member on every backend, with any pending relogin.
     */
    fun logOutAll() {
        UserInfoManager.getInstance(appContext).memberInfo = null
        mReloginPreviousUser = null
        mReloginPreviousBackend = null
        mReloginPreviousState = null
    }

    /**
     * After a failed token refresh: a refresh token that the server refused (400 or 401) ends the
     * backend's session, and its member and backend are kept for the relogin.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkForRelogin(backendName: BackendName, error: VolleyError?, context: Context) {
        val status = error?.networkResponse?.statusCode ?: return
        if (status == HttpURLConnection.HTTP_BAD_REQUEST || status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            mReloginPreviousUser = UserInfoManager.getInstance(appContext).memberId
            mReloginPreviousBackend = backendName
        }
    }

    companion object {
        private var instance: TMLoginApi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TMLoginApi =
            instance ?: TMLoginApi(context.applicationContext).also { instance = it }
    }
}
