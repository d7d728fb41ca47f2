/*
 * Builds selectable track lists from cast audio and subtitles status messages, binding every entry
 * to one facade and marking an entry selected when it equals the status's active track.
 */
package com.calvetra.chromecast.messages.tracks;

import com.calvetra.chromecast.CastFacade;
import com.calvetra.chromecast.messages.AudioStatusMessage;
import com.calvetra.chromecast.messages.SubtitlesStatusMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectableTrackListFactory {

    private final CastFacade facade;

    public SelectableTrackListFactory(CastFacade facade) {
        this.facade = facade;
    }

    public List<SelectableSubtitlesTrack> toList(SubtitlesStatusMessage subtitlesStatusMessage) {
        SubtitlesStatusMessage.Content content = subtitlesStatusMessage.getContent();
        // Missing content gives an immutable empty list, with no OFF entry either.
        if (content == null) {
            return Collections.emptyList();
        }

        List<SelectableSubtitlesTrack> result = new ArrayList<>();

        // Always prepend OFF option for subtitles
        result.add(new SubtitlesOffTrack(facade, !content.hasActiveTrack()));

        // All of the other real selectable subtitles tracks
        Track activeTrack = content.getActiveTrack();
        // The OFF entry is selected exactly when no track is active; e.g. tracks en and fr with
        // none active give OFF (selected), en, fr.
        for (Track t : content.getAvailableTracks()) {
            result.add(new SelectableSubtitlesTrack(facade, t, t.equals(activeTrack)));
        }

        return result;
    }

    public List<SelectableAudioTrack> toList(AudioStatusMessage audioStatusMessage) {
        AudioStatusMessage.Content content = audioStatusMessage.getContent();
        if (content == null) {
            return Collections.emptyList();
        }

        List<SelectableAudioTrack> result = new ArrayList<>();
        Track activeTrack = content.getActiveTrack();
        // Audio has no OFF entry; with no active track every entry is unselected, since equals
        // returns false for null.
        for (Track t : content.getAvailableTracks()) {
            result.add(new SelectableAudioTrack(facade, t, t.equals(activeTrack)));
        }

        return result;
    }
}
