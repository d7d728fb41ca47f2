/*
 * Exposes CastListener's state and message streams as plain Observables, so callers can subscribe
 * but cannot push values into the subjects. Audio and subtitles status messages are mapped to
 * selectable track lists through SelectableTrackListFactory.
 */
package com.calvetra.chromecast;

import com.calvetra.chromecast.messages.BooleanMessage;
import com.calvetra.chromecast.messages.tracks.SelectableAudioTrack;
import com.calvetra.chromecast.messages.tracks.SelectableSubtitlesTrack;
import com.calvetra.chromecast.messages.tracks.SelectableTrackListFactory;
import com.google.android.gms.cast.MediaInfo;

import java.util.List;

import io.reactivex.Observable;

public class CastObservables {
    private final CastListener castListener;
    private final SelectableTrackListFactory factory;

    public CastObservables(CastListener castListener, SelectableTrackListFactory factory) {
        this.castListener = castListener;
        this.factory = factory;
    }

    public Observable<Boolean> onCastDiscovered() {
        return castListener.onCastDiscovered();
    }

    public Observable<Boolean> onCastConnected() {
        return castListener.onCastConnected();
    }

    public Observable<Boolean> onCastConnecting() {
        // Connecting is reported true for both CONNECTING and CONNECTED. Without
        // distinctUntilChanged, a CONNECTING to CONNECTED move would emit true twice.
        return castListener.onCastConnecting().distinctUntilChanged();
    }

    public Observable<BooleanMessage> onBooleanMessage() {
        return castListener.onBooleanMessage();
    }

    public Observable<List<SelectableAudioTrack>> onAudioTracks() {
        // Each audio status message becomes a new list built by the factory.
        return castListener.onAudioStatusMessage().map(factory::toList);
    }

    public Observable<List<SelectableSubtitlesTrack>> onSubtitlesTracks() {
        return castListener.onSubtitlesStatusMessage().map(factory::toList);
    }

    public Observable<Boolean> onCastPlaying() {
        return castListener.onCastPlaying();
    }

    public Observable<Boolean> onCastPlaying(MediaInfo info) {
        return castListener.onCastPlaying(info);
    }

    public Observable<CastMediaState> onCastEnding() {
        return castListener.onCastEnding();
    }
}
