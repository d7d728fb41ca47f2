/*
 * Subtitles entry meaning no subtitles, built on a Track with fixed placeholder values; selecting
 * it sends the shared reset-subtitles message instead of a track, unless already selected.
 */
package com.calvetra.chromecast.messages.tracks;

import com.calvetra.chromecast.CastFacade;
import com.calvetra.chromecast.messages.AbstractCastMessage;

public class SubtitlesOffTrack extends SelectableSubtitlesTrack {

    public static final String OFF_TRACK_TITLE = "-OFF-TRACK-";

    public SubtitlesOffTrack(CastFacade facade, boolean selected) {
        super(facade, new Track(OFF_TRACK_TITLE, OFF_TRACK_TITLE, "OFF"), selected);
    }

    @Override
    public void select() {
        if (isSelected()) {
            return;
        }

        facade.sendMessage(AbstractCastMessage.RESET_SUBTITLES);
    }
}
