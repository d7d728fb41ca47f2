/*
 * Context and fragment helpers: they give the app label and version as strings, walk wrapper
 * chains to the hosting activity, and show a short toast only while a fragment is attached.
 */
package com.dranotix.tickets.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dranotix.tickets.util.Log
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * The label is URL-encoded with ISO-8859-1, so a space becomes a plus sign.
 */
internal fun Context.appName(): String =
    URLEncoder.encode(
        applicationInfo.loadLabel(packageManager).toString(),
        Charsets.ISO_8859_1.name()
    )

/**
 * Returns an empty string when the package lookup fails.
 */
internal fun Context.appVersion(): String {
    var versionName = ""
    try {
        versionName = packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("ContextExt", "Failed to retrieve app version name. Exception = " + e.message)
    }
    return versionName
}

/**
 * Unwraps base contexts recursively until an Activity is found; a context that is neither ends the
 * search with null.
 */
fun Context.getActivity(): Activity? {
    if (this is Activity) {
        return this
    } else if (this is ContextWrapper) {
        return baseContext.getActivity()
    }
    return null
}

fun Fragment.showToast(msg: String) {
    if (isAdded && context != null) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply { show() }
    }
}
