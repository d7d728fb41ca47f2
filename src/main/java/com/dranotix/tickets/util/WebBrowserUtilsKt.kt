/*
 * Classifies the device's browsers in two passes. It first queries the activities that can view a
 * browsable http link, then keeps those whose package also resolves the Custom Tabs service. Each
 * empty result maps onto its own WebBrowserAppTypes case.
 */
@file:JvmName("WebBrowserUtilsKt")

package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

fun Context.getInstalledWebBrowserAppTypes(): WebBrowserAppTypes {
    val webBrowserActivities: List<ResolveInfo> = getWebBrowserActivities()
    return if (webBrowserActivities.isEmpty()) {
        WebBrowserAppTypes.NoWebBrowserAppsAvailable
    } else {
        val packagesSupportingCustomTabs: List<ResolveInfo> =
            getPackagesSupportingCustomTabs(webBrowserActivities)
        // This is reached only when at least one browser exists, so an empty list here means
        // browsers are installed but none offers Custom Tabs.
        if (packagesSupportingCustomTabs.isEmpty()) {
            WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable
        } else {
            WebBrowserAppTypes.CustomTabCompatibleAppsAvailable(packagesSupportingCustomTabs)
        }
    }
}

/**
 * Keeps the input order. An activity is kept when resolveService finds the Custom Tabs service
 * action restricted to its package name. Two activities from one package are each checked and can
 * both be kept.
 */
fun Context.getPackagesSupportingCustomTabs(activities: List<ResolveInfo>): ArrayList<ResolveInfo> {
    val packagesSupportingCustomTabs: ArrayList<ResolveInfo> = ArrayList<ResolveInfo>()
    for (info in activities) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (packageManager.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

fun Context.getWebBrowserActivities(): List<ResolveInfo> {
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    return packageManager.queryIntentActivities(activityIntent, 0)
}
