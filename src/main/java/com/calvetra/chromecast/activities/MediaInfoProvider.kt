package com.calvetra.chromecast.activities

import com.google.android.gms.cast.MediaInfo
import unnamed.MediaLoadConfig
import unnamed.Observable
import unnamed.Pair2

/**
 * Identifies objects which can provide information about what is currently playing.
 */
interface MediaInfoProvider {
    /**
     * Whether there is current media to provide.
     */
    fun hasMedia(): Boolean
    /**
     * Emits the media info together with its load config.
     */
    fun mediaOnce(): Observable<Pair2<MediaInfo, MediaLoadConfig>>
}
