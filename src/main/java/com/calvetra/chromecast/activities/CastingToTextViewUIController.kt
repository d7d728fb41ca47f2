/*
 * Shows the connected cast device's name in a TextView, formatted by the supplied function, each
 * time a session connects.
 */
package com.calvetra.chromecast.activities

import android.widget.TextView
import com.google.android.gms.cast.framework.CastSession

/**
 * Controller for the "Casting To" TextView.
 */
class CastingToTextViewUIController(private val view: TextView,
                                    private val formatStringFromDeviceName: (String) -> String) : AbstractUIController() {

    override fun onSessionConnected(castSession: CastSession?) {
        super.onSessionConnected(castSession)

        // A null session, device or name passes an empty string to the formatter.
        val deviceName = castSession?.castDevice?.friendlyName ?: ""
        view.text = formatStringFromDeviceName(deviceName)
    }
}
