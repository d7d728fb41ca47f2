package com.dranotix.tickets.common

import android.app.AlertDialog
import android.content.Context
import com.dranotix.tickets.R
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

const val HEADER_USER_AGENT = "User-Agent"

/**
 * Add User-Agent header to the map
 */
internal fun MutableMap<String, String>.appendUserAgent(context: Context): String? =
    this.put(HEADER_USER_AGENT, context.buildUserAgent())

/**
 * Build android specific User Agent.
 */
internal fun Context.buildUserAgent(): String {
    // Read the raw user agent from the system property
    val userAgent = buildString {
        append(appName()).append(' ')
        // An absent property yields an empty agent, giving "name ; PSDK x)".
        val httpAgent = System.getProperty("http.agent") ?: ""
        // Drop the trailing closing parentheses so the SDK version goes inside them
        append(httpAgent.dropLastWhile { it == ')' })
        append("; PSDK ")
        append(TicketsSDKSingleton.getVersionNumber()).append(')')
    }
    return userAgent
}

/**
 * Runs action only when connected; otherwise shows an offline dialog whose button just dismisses
 * it.
 */
fun Context.isDeviceConnected(action: () -> Unit) {
    if (TmxNetworkUtil.isDeviceConnected) action() else {
        AlertDialog.Builder(this, R.style.TMTicketsBrandingColorDialogStyle)
            .setMessage(R.string.tickets_tmx_error_view_offline_error_single_line)
            .setNeutralButton(R.string.tickets_okay) { _, _ ->
            }
            .show()
    }
}
