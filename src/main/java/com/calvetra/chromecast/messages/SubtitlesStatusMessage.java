/*
 * Carries the receiver's subtitle track list and active track under the subtitlesStatus command.
 * It uses the same Content layout as the audio status message, so both are parsed and read the
 * same way.
 */
package com.calvetra.chromecast.messages;

import com.calvetra.chromecast.messages.tracks.Track;

import java.util.List;

/**
 * Message sent by the receiver with the available subtitle tracks and the active one.
 */
public class SubtitlesStatusMessage extends AbstractCastMessage<SubtitlesStatusMessage.Content> {

    /**
     * The deserializer compares incoming commands against this constant to choose this class.
     */
    public static final String COMMAND = "subtitlesStatus";

    public SubtitlesStatusMessage(List<Track> availableSubtitleTracks, Track activeSubtitleTrack) {
        // Outgoing JSON uses this literal, so it must stay equal to COMMAND for a message to parse
        // back into this class.
        super("subtitlesStatus", new Content(availableSubtitleTracks, activeSubtitleTrack));
    }

    public static class Content {
        private List<Track> availableTracks;
        private Track activeTrack;

        public Content(List<Track> availableTracks, Track activeTrack) {
            this.availableTracks = availableTracks;
            this.activeTrack = activeTrack;
        }

        public Track getActiveTrack() {
            return activeTrack;
        }

        public List<Track> getAvailableTracks() {
            return availableTracks;
        }

        public boolean hasActiveTrack() {
            // False when the receiver reported no active subtitle track.
            return activeTrack != null;
        }
    }
}
