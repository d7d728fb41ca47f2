/*
 * Holds the Custom Tabs client and session for one service connection and opens themed tabs with
 * them. onConnect stores the client and warms it up, and onDisconnect clears both the client and
 * the session. launchUrl creates a session from whatever client is connected at that moment.
 */
package app.customtabs

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.ui.graphics.toArgb
import com.dranotix.authenticationsdk.TMAuthentication

class CustomTabsSessionHolder(val colorTheme: TMAuthentication.ColorPair) : CustomTabsConnectionListener {

    var bridge: CustomTabsServiceBridge? = null
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null

    override fun onConnect(client: CustomTabsClient) {
        this.client = client
        // Warming up lets the browser prepare before the first launch; the flags argument is 0.
        client.warmup(0L)
    }

    override fun onDisconnect() {
        this.client = null
        this.session = null
    }

    /**
     * Opens [url] in a custom tab of the browser [packageName], in the sign-in's colours; a new
     * session is made from the connected client when there is none yet.
     */
    fun launchUrl(activity: Activity, url: String, packageName: String) {
        // With no connected client the session stays null and the tab opens without one, so a
        // later call retries after connecting.
        if (session == null) session = client?.newSession(null)
        val builder = session?.let { CustomTabsIntent.Builder(it) } ?: CustomTabsIntent.Builder()
        // The toolbar uses the light primary colour by default and the dark primary colour when
        // the browser shows a dark scheme.
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder().setToolbarColor(colorTheme.lightColors.primary.toArgb()).build()
        )
        builder.setColorSchemeParams(
            CustomTabsIntent.COLOR_SCHEME_DARK,
            CustomTabColorSchemeParams.Builder().setToolbarColor(colorTheme.darkColors.primary.toArgb()).build()
        )
        val customTabsIntent = builder.build()
        // Fixing the package sends the link to that one browser instead of letting the system
        // choose.
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }
}
