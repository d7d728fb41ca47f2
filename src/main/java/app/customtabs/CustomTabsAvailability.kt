/*
 * The outcome of a check for Custom Tabs support: the compatible apps found, none, or not yet
 * known.
 */
package app.customtabs

import android.content.pm.ResolveInfo

sealed class CustomTabsAvailability {
    data class CustomTabCompatibleAppsAvailable(val packageNames: List<ResolveInfo>) : CustomTabsAvailability()
    object NotAvailable : CustomTabsAvailability()
    object Unknown : CustomTabsAvailability()
}
