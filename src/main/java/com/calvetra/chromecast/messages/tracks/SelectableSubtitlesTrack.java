/*
 * Subtitles entry: select sends the facade a SetSubtitlesMessage holding a Track built from this
 * entry, unless this entry is already selected.
 */
package com.calvetra.chromecast.messages.tracks;

import com.calvetra.chromecast.CastFacade;
import com.calvetra.chromecast.messages.SetSubtitlesMessage;

public class SelectableSubtitlesTrack extends SelectableTrack {

    public SelectableSubtitlesTrack(CastFacade facade, Track track, boolean selected) {
        super(facade, track, selected);
    }

    @Override
    public void select() {
        if (!isSelected()) {
            facade.sendMessage(new SetSubtitlesMessage(new Track(this)));
        }
    }
}
