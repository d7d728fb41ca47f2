package com.calvetra.chromecast.activities

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import io.reactivex.Observable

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
    fun mediaOnce(): Observable<Pair<MediaInfo, MediaLoadOptions>>
}
