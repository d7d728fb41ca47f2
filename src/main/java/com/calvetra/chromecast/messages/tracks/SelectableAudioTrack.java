/*
 * Audio entry of a track list: select sends the facade a SetAudioMessage holding a Track built
 * from this entry, and does nothing if this entry is already selected.
 */
package com.calvetra.chromecast.messages.tracks;

import com.calvetra.chromecast.CastFacade;
import com.calvetra.chromecast.messages.SetAudioMessage;

public class SelectableAudioTrack extends SelectableTrack {

    public SelectableAudioTrack(CastFacade facade, Track track, boolean selected) {
        super(facade, track, selected);
    }

    @Override
    public void select() {
        if (!isSelected()) {
            facade.sendMessage(new SetAudioMessage(new Track(this)));
        }
    }
}
