package com.dranotix.presencesdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranotix.authenticationsdk.AccessTokenData
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.PresenceLoginListener
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.ticketssdk.TicketsColors
import com.dranotix.tickets.ticketssdk.TicketsSDKClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host's entry to the tickets SDK: the host sets the team's consumer key and name, then
 * starts the SDK in one of its views; the SDK signs the user in with its login screen and shows
 * the signed-in user's events there. The screens are the tickets SDK's ([TicketsSDKSingleton]).
 */
class PresenceSDK private constructor(private val appContext: Context) {

    enum class LoginAccountOption { FORGOT_PASSWORD }

    private val configListeners = CopyOnWriteArrayList<PresenceSdkConfigListener>()
    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    private var loginListener: PresenceLoginListener? = null
    private var brandingColor: Int? = null
    private var host: WeakReference<AppCompatActivity>? = null
    private var hostContainerId = 0

    var experienceConfiguration: ExperienceConfiguration? = null
        private set

    var loginAccountOption: LoginAccountOption? = null
        private set

    val versionNumber: String
        get() = TicketsSDKSingleton.getVersionNumber()

    fun registerConfigListener(listener: PresenceSdkConfigListener) {
        configListeners.addIfAbsent(listener)
    }

    fun unregisterConfigListener(listener: PresenceSdkConfigListener) {
        configListeners.remove(listener)
    }

    fun setExperienceConfiguration(configuration: ExperienceConfiguration) {
        experienceConfiguration = configuration
    }

    fun setBrandingColor(color: Int) {
        brandingColor = color
    }

    fun setLoginAccountOptionButton(option: LoginAccountOption) {
        loginAccountOption = option
    }

    /**
     * Takes the team's consumer key (the login SDK's API key) and display name; the config
     * listeners are told whether both were given once the caller's current task is done, so the
     * settings made right after this call (branding colour, login option) apply to a start made
     * from the listener.
     */
    fun setConfig(consumerKey: String, displayName: String, useNewAccountManager: Boolean) {
        val config = ConfigManager.getInstance(appContext)
        config.teamConsumerKey = consumerKey
        config.teamDisplayName = displayName
        config.mUseNewAccountManger = useNewAccountManager
        val error = when {
            consumerKey.isBlank() -> "consumer key is missing"
            displayName.isBlank() -> "display name is missing"
            else -> null
        }
        Handler(Looper.getMainLooper()).post {
            for (listener in configListeners) {
                if (error == null) listener.onPresenceSdkConfigSuccessful() else listener.onPresenceSdkConfigFailed(error)
            }
        }
    }

    /**
     * Loads the login SDK's configuration for the set consumer key, then shows the user's events
     * in [containerId] of [activity], after the SDK's login screen when no one is signed in.
     */
    fun start(activity: AppCompatActivity, containerId: Int, listener: PresenceLoginListener) {
        loginListener = listener
        host = WeakReference(activity)
        hostContainerId = containerId
        val config = ConfigManager.getInstance(appContext)
        // The login SDK takes no blank key or name (setConfig has told the config listeners).
        if (config.teamConsumerKey.isNullOrBlank() || config.teamDisplayName.isNullOrBlank()) {
            listener.onLoginFailed(TMLoginApi.BackendName.ARCHTICS, "no consumer key or display name set")
            return
        }
        val colors = brandingColor?.let {
            val color = Color(it)
            lightColors(primary = color, primaryVariant = color, secondary = color) to
                darkColors(primary = color, primaryVariant = color, secondary = color)
        }
        loginLauncher?.unregister()
        val launcher = activity.activityResultRegistry.register(
            "presence-sdk-login", ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val tokens = result.data?.getParcelableExtra<AccessTokenData>("ACCESS_TOKEN_DATA")
                loggedInBackends(tokens).forEach { (backend, token) -> listener.onLoginSuccessful(backend, token) }
                showEvents(activity, containerId)
            } else {
                listener.onLoginCancelled(TMLoginApi.BackendName.ARCHTICS)
            }
        }
        loginLauncher = launcher
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                launcher.unregister()
                if (loginLauncher === launcher) loginLauncher = null
            }
        })
        activity.lifecycleScope.launch {
            val authentication = TMAuthentication.Builder().apply {
                apiKey = config.teamConsumerKey
                clientName = config.teamDisplayName
                colors?.let { themeColors = TMAuthentication.ColorPair(it.first, it.second) }
            }.authenticate(activity)
            val client = TicketsSDKClient.Builder().authenticationSDKClient(authentication)
            colors?.let { client.colors(TicketsColors(it.first, it.second)) }
            TicketsSDKSingleton.setTicketsSdkClient(client.build(activity))

            if (isLoggedIn()) {
                showEvents(activity, containerId)
                return@launch
            }
            val login = TicketsSDKSingleton.getLoginIntent(activity)
            if (login == null) {
                listener.onLoginFailed(TMLoginApi.BackendName.ARCHTICS, "no login configuration for this consumer key")
            } else {
                listener.onLoginWindowDidDisplay(TMLoginApi.BackendName.ARCHTICS)
                loginLauncher?.launch(login)
            }
        }
    }

    private fun loggedInBackends(tokens: AccessTokenData?): List<Pair<TMLoginApi.BackendName, String>> =
        listOfNotNull(
            tokens?.hostAccessToken?.takeIf { it.isNotEmpty() }?.let { TMLoginApi.BackendName.HOST to it },
            tokens?.archticsAccessToken?.takeIf { it.isNotEmpty() }?.let { TMLoginApi.BackendName.ARCHTICS to it },
            tokens?.mfxAccessToken?.takeIf { it.isNotEmpty() }?.let { TMLoginApi.BackendName.MICROFLEX to it },
            tokens?.lorriLinAccessToken?.takeIf { it.isNotEmpty() }?.let { TMLoginApi.BackendName.LORRILIN to it },
        )

    private fun showEvents(activity: AppCompatActivity, containerId: Int) {
        val events = TicketsSDKSingleton.getEventsFragment(activity) ?: return
        activity.supportFragmentManager.commit { replace(containerId, events) }
    }

    /** Shows the event list again in the view the SDK was last started in, for the session left. */
    fun proceedToEventList() {
        host?.get()?.let { showEvents(it, hostContainerId) }
    }

    /** Whether a token for any backend is at hand. */
    fun isLoggedIn(): Boolean =
        TMLoginApi.BackendName.entries.any { TMLoginApi.getInstance(appContext).isLoggedIn(it) }

    /** Signs the user out of every backend; the login listener is told on the main thread. */
    fun logOut() {
        TicketsSDKSingleton.logout(appContext) {
            Handler(Looper.getMainLooper()).post {
                loginListener?.onLogoutSuccessful(TMLoginApi.BackendName.ARCHTICS)
                loginListener?.onLogoutAllSuccessful()
            }
        }
    }

    companion object {
        private var instance: PresenceSDK? = null

        @JvmStatic
        @Synchronized
        fun getPresenceSDK(context: Context): PresenceSDK =
            instance ?: PresenceSDK(context.applicationContext).also { instance = it }
    }
}
