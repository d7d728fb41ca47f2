/*
 * Finds the installed activities that can open web links and keeps those whose package also offers
 * a Custom Tabs service. getInstalledWebBrowserAppTypes reports the result as one of three
 * WebBrowserAppTypes cases, and it only checks for Custom Tabs support when at least one browser
 * exists.
 */
package com.dranotix.presencesdk.util

import com.dranotix.tickets.util.WebBrowserAppTypes

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

fun Context.getInstalledWebBrowserAppTypes(): WebBrowserAppTypes {
    val webBrowserActivities = getWebBrowserActivities()
    if (webBrowserActivities.isEmpty()) {
        return WebBrowserAppTypes.NoWebBrowserAppsAvailable
    }
    val customTabCompatibleActivities = getPackagesSupportingCustomTabs(webBrowserActivities)
    return when {
        customTabCompatibleActivities.isEmpty() -> WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable
        else -> WebBrowserAppTypes.CustomTabCompatibleAppsAvailable(customTabCompatibleActivities)
    }
}

/**
 * Input order is kept, and a package with several matching activities is added once per activity.
 */
internal fun Context.getPackagesSupportingCustomTabs(activities: List<ResolveInfo>): ArrayList<ResolveInfo> {
    val packageNameList = ArrayList<ResolveInfo>()
    for (resolveInfo in activities) {
        // Keep only browsers whose package provides a Custom Tabs service
        val serviceIntent = Intent()
        serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(resolveInfo.activityInfo.packageName)
        // resolveService returns null when the package declares no matching service, so that
        // activity is skipped.
        packageManager.resolveService(serviceIntent, 0)?.run {
            packageNameList.add(resolveInfo)
        }
    }
    return packageNameList
}

internal fun Context.getWebBrowserActivities(): List<ResolveInfo> {
    val intent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    return packageManager.queryIntentActivities(intent, 0)
}
