package com.dranotix.tickets.login

import android.content.Context
import com.dranotix.tickets.SDKState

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
     * Forgets the signed-in member on every backend, with any pending relogin.
     */
    fun logOutAll() {
        UserInfoManager.getInstance(appContext).memberInfo = null
        mReloginPreviousUser = null
        mReloginPreviousBackend = null
        mReloginPreviousState = null
    }

    companion object {
        private var instance: TMLoginApi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TMLoginApi =
            instance ?: TMLoginApi(context.applicationContext).also { instance = it }
    }
}
