/*
 * Keeps crash reports in a queue stored in the cache and posts them to the reporting API. Creating
 * the manager flushes the queue at once, while addToErrorQueue only appends a report and saves the
 * queue, so a new report waits for the next flush. Each report is a flat map built from the SDK
 * identity, the config, package info and, for an authorized user, the profile. The providers are
 * lambdas called on each use, so every read and write goes to whatever cache and API they return
 * at that moment.
 */
package com.belrelia.sdk.core.api.tracking.exceptions

import android.content.pm.PackageInfo
import android.util.Log
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
import com.belrelia.sdk.core.utils.DeviceUtils

class ErrorReportingManager internal constructor(
    private val apiProvider: () -> ErrorReportingApi,
    private val cacheProvider: () -> CacheManager,
    private val sdkConfigProvider: () -> AXSSDK.Config,
    private val userRepositoryProvider: () -> UserRepository
) {

    /**
     * One report: field names mapped to values, passed to the API as they are.
     */
    class ExceptionInfo : HashMap<String, Any?>()

    class ExceptionsInfo : ArrayList<ExceptionInfo>()

    companion object {
        private const val APP_NAME = "AXS SDK Mobile Android"
        private const val LOG_TYPE = "error"
        private const val TAG = "ErrorExceptionHandler"
    }

    /**
     * Sends reports left over from earlier runs as soon as the manager exists.
     */
    init {
        postExceptionData()
    }

    fun addToErrorQueue(exception: Throwable) {
        val crashInfo = getErrorQueue()
        val identityInfo = AXSSDK.identity.getIdentity()

        ExceptionInfo().apply {
            put("application", APP_NAME)
            put("log_type", LOG_TYPE)
            put("axsAppId", identityInfo.axsAppId)
            put("deviceName", identityInfo.deviceModel)
            put("deviceOS", identityInfo.os)
            put("deviceType", identityInfo.deviceType)
            put("clientId", sdkConfigProvider().shortClientId)
            DeviceUtils.getPackageInfo()?.let { packageInfo: PackageInfo ->
                put("appBundleId", packageInfo.packageName)
                put("appBuildNumber", packageInfo.versionCode.toString())
                put("appVersion", packageInfo.versionName)
            }
            // Profile fields are added only when a user is authorized and a profile exists;
            // otherwise they are absent from the map.
            if (userRepositoryProvider().isAuthorized()) {
                userRepositoryProvider().getProfile()?.let {
                    put("userId", it.userId)
                    put("userName", String.format("%s %s", it.firstName, it.lastName))
                    put("userEmail", it.email)
                    put("email", it.email)
                }
            }

            put("exceptionReason", exception.message)
            // The stack trace is stored as the array of frames, not as text.
            put("exceptionStack", exception.stackTrace)
            crashInfo.add(this)
        }

        saveErrorQueue(crashInfo)
    }

    /* Takes every queued crash report off the queue and sends it; a report that fails is queued again */
    private fun postExceptionData() {
        val queued = getErrorQueue()
        // Clearing the queue before the sends start means only reports that fail end up back in
        // the cache.
        saveErrorQueue(null)
        queued.forEach { errorInfo ->
            sendErrorData(errorInfo).executeAsync(object : AXSCallback<Unit, AXSApiError> {
                override fun onSuccess(response: Unit, httpResponseCode: Int) {
                    Log.i(TAG, "Logging crash report")
                }

                override fun onError(error: AXSApiError, httpResponseCode: Int) {
                    Log.e(TAG, "Unable to log crash report")
                    // Reads the cache again rather than using queued, so reports added since the
                    // flush began stay in the queue.
                    saveErrorQueue(getErrorQueue().apply { add(errorInfo) })
                }
            })
        }
        // A report whose send fails is put back in the queue, so it is retried at the next flush.
    }

    /**
     * A missing queue reads as an empty one, so callers never handle null.
     */
    private fun getErrorQueue() = cacheProvider().exceptions ?: ExceptionsInfo()

    private fun saveErrorQueue(exceptionsInfo: ExceptionsInfo?) {
        cacheProvider().exceptions = exceptionsInfo
    }

    private fun sendErrorData(errorInfo: Map<String, Any?>): AXSCall<Unit, AXSApiError> = AXSCall {
        apiProvider().sendErrorData(errorInfo)
    }

}
