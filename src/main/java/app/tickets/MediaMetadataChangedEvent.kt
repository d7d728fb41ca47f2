package app.tickets

import hf.p_2
import nd.a2_2
import nd.m1_2

/*
 * Hands a metadata value to a player listener.
 */
class MediaMetadataChangedEvent : p_2.a_2<a2_2.c_2> {
    /**
     * The metadata value handed to each listener.
     */
    val target: Any

    constructor(mediaMetadata: m1_2) {
        target = mediaMetadata
    }

    override fun invoke(listener: a2_2.c_2) {
        listener.onMediaMetadataChanged(target as m1_2)
    }
}
