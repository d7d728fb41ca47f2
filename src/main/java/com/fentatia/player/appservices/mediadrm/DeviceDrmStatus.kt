/*
 * Reads Widevine properties through short-lived MediaDrm instances and tracks HDMI and USB plug
 * events. It publishes the HDCP level, USB details and HDMI details through BehaviorSubjects.
 * initialize reads and caches the security level, max HDCP level and system id, and reads the
 * television flag. startMonitoring registers a broadcast receiver, and stopMonitoring removes it
 * and stops polling. While HDMI audio is connected, the HDCP level is read again every 2.5 s. An
 * UnsupportedSchemeException turns isDrmSupported off, and after that every query returns its
 * default without opening MediaDrm.
 */
package com.fentatia.player.appservices.mediadrm

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.util.Base64
import com.fentatia.player.appservices.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.disposables.Disposable
import androidx.media3.common.C
import unnamed.DrmStatus
import unnamed.HDMIConnectionDetail
import unnamed.UsbConnectionDetail

@Singleton
internal class DeviceDrmStatus @Inject constructor() : DrmStatus {

    private var initialized = false
    override var isDrmSupported = true
        private set

    override var isTelevision = false
        private set

    override var isNotTelevision: Boolean = false
        private set

    override var isHdmiAudioConnected: Boolean = false
        private set

    private var securityLevel: String? = null
    private var systemId: String? = null
    private var maxHdcpLevel: String? = null
    private var drmError: String? = null

    private var pollDisposable: Disposable? = null
    private var installerPackage: String? = null

    /**
     * Stays UNKNOWN until updateHdcpLevel runs, and becomes UNKNOWN again whenever a query fails.
     */
    private var hdcpLevel: String = UNKNOWN

    /**
     * BehaviorSubject replays the latest value to each new subscriber.
     */
    val hdcpLevelSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val usbConnectionSubject: BehaviorSubject<UsbConnectionDetail> = BehaviorSubject.create()
    val hdmiConnectionSubject: BehaviorSubject<HDMIConnectionDetail> = BehaviorSubject.create()

    @SuppressLint("RxDefaultScheduler")
    private fun setPolling(poll: Boolean) {
        when {
            // Starts only when no subscription is held, so repeated connect broadcasts don't stack
            // timers.
            poll && pollDisposable == null -> {
                // poll the HDCP level periodically while an HDMI output is connected
                pollDisposable = Observable.interval(2500L, TimeUnit.MILLISECONDS)
                        .doFinally {
                            updateHdcpLevel()
                        }
                        .subscribe(
                                { value: Long -> updateHdcpLevel() },
                                { error: Throwable -> logError(error) }
                        )
            }
            // Nulling after dispose lets a later setPolling(true) start a fresh timer.
            !poll -> {
                pollDisposable?.dispose()
                pollDisposable = null
            }
        }
    }

    private fun logError(e: Throwable) {

    }

    private val deviceConnectionsStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            when (intent.action) {
                "android.hardware.usb.action.USB_STATE" -> usbConnectionSubject.onNext(UsbConnectionDetail.fromExtras(intent.extras))
                AudioManager.ACTION_HDMI_AUDIO_PLUG -> {
                    HDMIConnectionDetail.fromExtras(intent.extras)
                            .also {
                                // Kept so startMonitoring can resume polling after a stop.
                                isHdmiAudioConnected = it.isConnected
                                hdmiConnectionSubject.onNext(it)
                                setPolling(it.isConnected)
                            }
                }
            }

            // update the HDCP just in case
            updateHdcpLevel()
        }
    }

    private fun releaseDrm(drm: MediaDrm) {
        // close() exists from API 28, and release() is used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            drm.close()
        } else {
            @Suppress("DEPRECATION")
            drm.release()
        }
    }

    private fun queryHdcpLevel(): String {
        // The non-null default means a skipped or failed query yields UNKNOWN.
        return queryDrmProperty("hdcpLevel", UNKNOWN, false)!!
    }

    /**
     * Called both from the interval thread and from the receiver, so reads and publishing are
     * serialized.
     */
    @Synchronized
    private fun updateHdcpLevel() {
        queryHdcpLevel()
                .also {
                    hdcpLevel = it
                    hdcpLevelSubject.onNext(it)
                }
    }

    /**
     * Opens a fresh Widevine MediaDrm for each call. It returns the property as a string, or as a
     * Base64 NO_WRAP encoding of its bytes when encode is true, and the default on any exception.
     */
    private fun queryDrmProperty(property: String, defaultValue: String?, encode: Boolean): String? {
        var result = defaultValue
        if (!isDrmSupported) return result

        var drm: MediaDrm? = null
        var failed = false
        try {
            drm = MediaDrm(C.WIDEVINE_UUID)
            result = if (encode)
                Base64.encodeToString(drm.getPropertyByteArray(property), Base64.NO_WRAP)
            else
                drm.getPropertyString(property)
        } catch (e: Exception) {
            failed = true
            drmError = buildErrorMessage(e)
        } finally {
            // keep the error message of a failed query
            if (!failed) {
                drmError = null
            }
            if (drm != null) {
                releaseDrm(drm)
            }
        }
        return result
    }

    /**
     * A null cache triggers a query. A failed query stores null again, so the next call retries.
     */
    override fun getMaxHdcpLevel(): String? = maxHdcpLevel.takeIf { it != null }
            ?: queryDrmProperty("maxHdcpLevel", null, false).also { maxHdcpLevel = it }

    override fun getSystemId(): String? = systemId.takeIf { it != null }
            ?: queryDrmProperty("systemId", null, false).also { systemId = it }

    override fun getSecurityLevel(): String? = securityLevel.takeIf { it != null }
            ?: queryDrmProperty("securityLevel", null, false).also { securityLevel = it }


    private fun buildErrorMessage(e: Exception): String {
        return if (e is UnsupportedSchemeException) {
            // Side effect: a missing scheme turns off every later DRM query.
            isDrmSupported = false
            "Widevine DRM scheme not supported: ${e.message}"
        } else {
            "Error while accessing DRM info: ${e.message}"
        }
    }

    /**
     * Should run before getHdcpLevel is read, otherwise that returns UNKNOWN.
     */
    fun initialize(context: Context) {
        updateHdcpLevel()
        getSecurityLevel()
        // Returns the value updateHdcpLevel just stored, so the subject receives the same level
        // twice.
        getHdcpLevel()
                .also {
                    getMaxHdcpLevel()
                    getSystemId()
                    hdcpLevelSubject.onNext(it)
                }
        installerPackage = context.packageManager.getInstallerPackageName(context.packageName)

        isTelevision = context
                .resources
                .getBoolean(R.bool.is_television)

        isNotTelevision = !isTelevision

        initialized = true
    }

    /**
     * Registers to receive broadcast intents for when the user plugs or un-plugs external outputs
     * (such as via USB or HDMI). Also restarts the HDCP polling if it was disposed while stopped.
     */
    fun startMonitoring(context: Context) {
        context.registerReceiver(deviceConnectionsStateReceiver, createIntentFilter())
        // stopMonitoring disposes the poll but keeps the reference. setPolling(true) would treat
        // it as running, so it is cleared here first.
        if (pollDisposable?.isDisposed == true) {
            pollDisposable = null
            setPolling(isHdmiAudioConnected)
        }
    }

    private fun createIntentFilter(): IntentFilter {
        return IntentFilter()
                .also {
                    it.addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG)
                    it.addAction("android.hardware.usb.action.USB_STATE")
                }
    }

    /**
     * Unregisters from receiving broadcast intents for when the user plugs or un-plugs an external output
     */
    fun stopMonitoring(context: Context) {
        pollDisposable?.dispose()

        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered,
        // so stopping without a prior start is ignored.
        try {
            context.unregisterReceiver(deviceConnectionsStateReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun getHdcpLevel(): String = hdcpLevel

    companion object {
        private const val UNKNOWN = "unknown"
    }
}
