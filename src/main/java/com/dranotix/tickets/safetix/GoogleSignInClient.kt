/*
 * Opens the Google binding page in a Chrome Custom Tab and reuses a warmed browser connection when
 * one exists. bind starts the connection through CustomTabsService, whose onConnect callback
 * stores and warms the client. openTab builds the URL from the auth config and locale, then opens
 * it with a session from that client, or with no session. unbind clears the client, session and
 * service, while onDisconnect clears only the client and session.
 */
package com.dranotix.tickets.safetix

import android.app.Activity
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.LocaleHelper

class GoogleSignInClient : CustomTabsConnectionCallback {

    companion object {
        private const val LOG_TAG = "GoogleSignInClient"
    }

    private var customTabsService: CustomTabsService? = null

    private var customTabsClient: CustomTabsClient? = null

    private var customTabsSession: CustomTabsSession? = null

    fun bind(activity: Activity) {
        Log.i(LOG_TAG, "Binding to activity: ${activity.componentName}")
        activity.applicationContext.let { context ->
            customTabsClient?.let {
                // An existing client means a connection is already live, so bind returns without
                // binding a second time.
                return
            }

            customTabsService = CustomTabsService(this)
            // The bind is pinned to the Chrome package, and the client arrives later through
            // onConnect rather than from this call.
            CustomTabsClient.bindCustomTabsService(
                activity, "com.android.chrome",
                customTabsService!!
            )
        }
    }

    fun unbind(activity: Activity) {
        Log.i(LOG_TAG, "Unbinding from activity: ${activity.componentName}")
        customTabsService?.let { service ->
            activity.unbindService(service)

            customTabsSession = null
            customTabsService = null
            customTabsClient = null
        }
    }

    override fun onConnect(client: CustomTabsClient) {
        Log.i(LOG_TAG, "Connecting to customTabsClient")
        customTabsClient = client

        try {
            // Warming up lets the browser prepare before the first openTab, and 0 passes no flags.
            client.warmup(0L)
        } catch (exception: RemoteException) {
            // A failed call to the browser service is ignored
        }
    }

    override fun onDisconnect() {
        Log.i(LOG_TAG, "Disconnecting from customTabsClient")
        customTabsClient = null
        customTabsSession = null
    }

    fun openTab(activity: Activity) {
        // openTab does nothing when there is no authentication object or it has no apigeeConfig.
        TicketsSDKSingleton.getTMAuthentication()?.apigeeConfig?.let { apigeeConfig ->
            val locale = LocaleHelper.getLocaleForWeb(activity.applicationContext)
            val configManager = ConfigManager.getInstance(activity)
            // The fixed preprod hosts apply only to a US host environment running in Preprod. The
            // checks run in order: a Canada config wins over US, then the partner app, and
            // otherwise the configured URL is used.
            val baseUrl =
                if (configManager.hostEnvironment == TicketsSDKSingleton.HostEnvironment.US && TmxGlobalConstants.getEnvironment() == TicketsSDKSingleton.SDKEnvironment.Preprod) {
                    when {
                        configManager.isCanada -> "https://region-ca.preprod.example/start-google-binding"
                        configManager.isUS -> "https://region-us.preprod.example/start-google-binding"
                        CommonUtils.checkIfLnApp(activity) -> "https://partner-us.preprod.example/start-google-binding"
                        else -> apigeeConfig.googleBindingURL
                    }
                } else {
                    apigeeConfig.googleBindingURL
                }

            val bindingUrl =
                "$baseUrl?locale=$locale&market=${apigeeConfig.defaultMarket}" +
                        "&client_platform=android"

            var url = bindingUrl
            // Example: locale fr-us appends &lang=fr-ca, so both French locales send lang=fr-ca.
            if (locale.equals("fr-ca", true) || locale.equals("fr-us", true))
                url += "&lang=fr-ca"

            // A stored session is dropped when there is no client, so a session is reused only
            // while a connection is live.
            if (customTabsClient == null) {
                customTabsSession = null
            }
            val session = customTabsClient?.let {
                customTabsSession ?: it.newSession(
                    CustomTabsEventMonitor()
                ).also { session ->
                    customTabsSession = session
                }
            }

            val uriString = url
            // With a null session the builder still works and gives a tab without the event
            // monitor or the warm connection.
            val customTabsIntent = CustomTabsIntent.Builder(session).build()
            try {
                val parsedUri = Uri.parse(uriString)

                // Launching is pinned to Chrome, and any exception from parsing or launching is
                // logged and its message shown in a long toast.
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(activity, parsedUri)
            } catch (exception: Exception) {
                Log.e(LOG_TAG, exception.toString())

                Toast.makeText(
                    activity,
                    exception.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
