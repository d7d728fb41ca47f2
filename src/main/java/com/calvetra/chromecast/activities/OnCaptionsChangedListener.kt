package com.calvetra.chromecast.activities

/**
 * Simple listener for listening to enabled / disabled closed caption events.
 */
interface OnCaptionsChangedListener {
    /**
     * Receives true when captions are on and false when they are off.
     */
    fun captionsChanged(enabled: Boolean)
}
