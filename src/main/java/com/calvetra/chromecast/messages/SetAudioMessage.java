/*
 * Asks the receiver to switch to the given audio track via setAudio.
 */
package com.calvetra.chromecast.messages;

import com.calvetra.chromecast.messages.tracks.Track;

public class SetAudioMessage extends AbstractCastMessage<Track> {
    public SetAudioMessage(Track track) {
        super("setAudio", track);
    }
}
