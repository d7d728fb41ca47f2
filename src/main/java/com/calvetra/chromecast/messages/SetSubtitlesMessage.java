/*
 * Asks the receiver to switch to the given subtitle track via setSubtitles.
 */
package com.calvetra.chromecast.messages;

import com.calvetra.chromecast.messages.tracks.Track;

public class SetSubtitlesMessage extends AbstractCastMessage<Track> {
    public SetSubtitlesMessage(Track track) {
        super("setSubtitles", track);
    }
}
