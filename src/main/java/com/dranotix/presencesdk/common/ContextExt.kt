/*
 * Provides Context and Fragment helpers: the app label and version used for the user agent,
 * finding the hosting Activity by unwrapping ContextWrapper chains, and a toast that needs an
 * attached fragment.
 */
package com.dranotix.presencesdk.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.util.Log

internal fun Context.appName(): String =
    applicationInfo.loadLabel(packageManager).toString()

/**
 * If the package lookup fails, logs the error and returns an empty string.
 */
internal fun Context.appVersion(): String =
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        pInfo.versionName
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        Log.e(TAG, "Failed to retrieve app version name. Exception = ${nameNotFoundException.message}")
        ""
    }

/**
 * Recurses through baseContext until an Activity appears, and returns null once it reaches a
 * context that is neither.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

fun Fragment.showToast(msg: String) {
    if (isAdded && context != null) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}

private const val TAG = "ContextExt"
