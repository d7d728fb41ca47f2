package com.calvetra.chromecast;

import com.calvetra.chromecast.messages.BooleanMessage;
import com.calvetra.chromecast.messages.tracks.SelectableAudioTrack;
import com.calvetra.chromecast.messages.tracks.SelectableSubtitlesTrack;
import com.calvetra.chromecast.messages.tracks.SelectableTrackListFactory;
import com.google.android.gms.cast.MediaInfo;

import java.util.List;

import unnamed.goc;

/**
 * Read-only view over CastListener streams, with track messages mapped to selectable lists.
 */
public class ObserveV2 {
    private final CastListener castListener;
    private final SelectableTrackListFactory factory;

    public ObserveV2(CastListener castListener, SelectableTrackListFactory factory) {
        this.castListener = castListener;
        this.factory = factory;
    }

    public goc<Boolean> onCastDiscovered() {
        return castListener.onCastDiscovered();
    }

    public goc<Boolean> onCastConnected() {
        return castListener.onCastConnected();
    }

    public goc<Boolean> onCastConnecting() {
        // Drops repeats, since the listener re-emits on every cast state change.
        return castListener.onCastConnecting().distinctUntilChanged();
    }

    public goc<BooleanMessage> onBooleanMessage() {
        return castListener.onBooleanMessage();
    }

    public goc<List<SelectableAudioTrack>> onAudioTracks() {
        return castListener.onAudioStatusMessage().map(factory::toList);
    }

    public goc<List<SelectableSubtitlesTrack>> onSubtitlesTracks() {
        return castListener.onSubtitlesStatusMessage().map(factory::toList);
    }

    public goc<Boolean> onCastPlaying() {
        return castListener.onCastPlaying();
    }

    public goc<Boolean> onCastPlaying(MediaInfo info) {
        return castListener.onCastPlaying(info);
    }

    public goc<CastMediaState> onCastEnding() {
        return castListener.onCastEnding();
    }
}
