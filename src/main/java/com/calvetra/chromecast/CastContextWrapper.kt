/*
 * Wraps the shared CastContext so callers can get the session, media client, cast state and
 * listener registration without checking Play Services first. Each guarded member runs the
 * availability check on every call. When the check fails, it falls back to null,
 * NO_DEVICES_AVAILABLE or doing nothing.
 */
package com.calvetra.chromecast

import android.app.ActivityManager
import android.content.Context
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Holds the shared cast context for [CastFacade]. Without Google Play Services there is no cast
 * framework: no session manager, no session and no devices.
 */
class CastContextWrapper(appContext: Context, private val isGooglePlayServicesAvailable: () -> Boolean) {

    /**
     * Fetched on first access only. The guarded members reach it only after the check passes, so
     * it is never requested through them without Play Services.
     */
    val context: CastContext by lazy { CastContext.getSharedInstance(appContext) }

    val sessionManager: SessionManager?
        get() = if (isGooglePlayServicesAvailable()) context.sessionManager else null

    /**
     * Reports no devices without Play Services, so cast buttons and state checks behave as if
     * nothing were nearby.
     */
    val castState: Int
        get() = if (isGooglePlayServicesAvailable()) context.castState else CastState.NO_DEVICES_AVAILABLE

    /**
     * Each step of this chain and the next two yields null if the one before it is null.
     */
    fun getCastSession(): CastSession? = sessionManager?.currentCastSession

    fun getRemoteMediaClient(): RemoteMediaClient? = getCastSession()?.remoteMediaClient

    fun getRemoteMediaInfo(): MediaInfo? = getRemoteMediaClient()?.mediaInfo

    /**
     * Whether one of the app's screens is in the foreground.
     */
    fun isAppVisible(): Boolean {
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // Fills the given object with this process's state.
        ActivityManager.getMyMemoryState(processInfo)
        // Lower importance values mean more visible. IMPORTANCE_FOREGROUND (100) passes;
        // IMPORTANCE_SERVICE (300) fails.
        return processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    fun addCastStateListener(listener: CastStateListener) {
        if (isGooglePlayServicesAvailable()) {
            context.addCastStateListener(listener)
        }
    }

    /**
     * Uses the same guard as add.
     */
    fun removeCastStateListener(listener: CastStateListener) {
        if (isGooglePlayServicesAvailable()) {
            context.removeCastStateListener(listener)
        }
    }
}
