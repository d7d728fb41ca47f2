/*
 * Builds the User-Agent value as appName/appVersion followed by the http.agent system property.
 */
package com.dranotix.presencesdk.common

import android.content.Context

internal fun MutableMap<String, String>.appendUserAgent(context: Context) =
    put(HEADER_USER_AGENT, context.userAgent())

internal fun Context.userAgent() = appName() + "/" + appVersion() + " " + System.getProperty("http.agent")

const val HEADER_USER_AGENT = "User-Agent"
