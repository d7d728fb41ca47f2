package com.belrelia.sdk.core.utils

import android.util.Log

/**
 * The SDK's log lines, on Android's log under the caller's tag ("AXSSDK" where none is given).
 */
object LogUtils {
    private const val TAG = "AXSSDK"

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun wtf(message: String) {
        Log.wtf(TAG, message)
    }
}
