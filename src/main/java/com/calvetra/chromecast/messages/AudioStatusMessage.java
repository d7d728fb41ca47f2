/*
 * Holds the receiver's list of available audio tracks and its active track, carried as a nested
 * Content payload under the audioStatus command.
 */
package com.calvetra.chromecast.messages;

import com.calvetra.chromecast.messages.tracks.Track;

import java.util.List;

public class AudioStatusMessage extends AbstractCastMessage<AudioStatusMessage.Content> {
    public static final String COMMAND = "audioStatus";

    public AudioStatusMessage(List<Track> availableAudioTracks, Track activeTrack) {
        // This literal must stay equal to COMMAND, which the deserializer uses to route incoming
        // JSON to this class.
        super("audioStatus", new Content(availableAudioTracks, activeTrack));
    }

    public static class Content {
        private List<Track> availableTracks;
        private Track activeTrack;

        public Content(List<Track> allTracks, Track activeTrack) {
            this.availableTracks = allTracks;
            this.activeTrack = activeTrack;
        }

        public Track getActiveTrack() {
            return activeTrack;
        }

        public List<Track> getAvailableTracks() {
            return availableTracks;
        }

        public boolean hasActiveTrack() {
            // False when the receiver sent no active track.
            return activeTrack != null;
        }
    }
}
