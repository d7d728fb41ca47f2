/*
 * The three results of a browser scan: no browsers, no browsers with Custom Tabs support, or the
 * supporting activities.
 */
package com.dranotix.presencesdk.util

import android.content.pm.ResolveInfo

sealed class WebBrowserAppTypes {
    object NoWebBrowserAppsAvailable : WebBrowserAppTypes()
    object NoCustomTabCompatibleAppsAvailable : WebBrowserAppTypes()
    data class CustomTabCompatibleAppsAvailable(
        val packageNames: List<ResolveInfo>
    ) : WebBrowserAppTypes()
}
