package com.calvetra.chromecast;

import com.calvetra.chromecast.messages.AbstractCastMessage;
import com.calvetra.chromecast.messages.AudioStatusMessage;
import com.calvetra.chromecast.messages.BooleanMessage;
import com.calvetra.chromecast.messages.SubtitlesStatusMessage;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subjects.PublishSubject;

import unnamed.bdp;
import unnamed.bdx;
import unnamed.bec;
import unnamed.bee;
import unnamed.bet;
import unnamed.goc;
import unnamed.gos;
import unnamed.gvp;
import unnamed.hch;

public class CastListener extends bet.a implements bdp.e,
        bdx, bee<bec> {
    private CastFacade castFacade;

    /**
     * These hold the latest state for new subscribers, unlike the message and ending subjects,
     * which only pass on later events.
     */
    private final gvp<Boolean> castDiscoveredSubject = gvp.amb();
    private final gvp<Boolean> castConnectingSubject = gvp.amb();
    private final gvp<Boolean> castConnectedSubject = gvp.amb();
    private final gvp<Boolean> castPlayingSubject = gvp.amb();
    private final PublishSubject<AbstractCastMessage> castMessageSubject = PublishSubject.create();
    private final PublishSubject<CastMediaState> castEndingSubject = PublishSubject.create();

    public CastListener(CastFacade castFacade) {
        this.castFacade = castFacade;
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        try {
            AbstractCastMessage castMessage = AbstractCastMessage.GSON.fromJson(message, AbstractCastMessage.class);
            castMessageSubject.onNext(castMessage);
        } catch (JsonSyntaxException e) {
            // Malformed messages are logged and dropped so the stream stays alive.
            hch.e(e, "Not a valid CastMessage : %s", message);
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        // 3 and 4 are the connecting and connected states, 1 means no devices are available
        castConnectingSubject.onNext(state == 3 || state == 4);
        castDiscoveredSubject.onNext(state != 1);
    }

    @Override
    public void onSessionStarted(bec session, String sessionId) {
        castConnectedSubject.onNext(true);
        // Client and message channel are set up only on a fresh start; a resume sets up just the
        // channel.
        castFacade.setupClientListener();
        castFacade.setupMessageChannel();
    }

    @Override
    public void onSessionStarting(bec session) {}

    @Override
    public void onSessionStartFailed(bec session, int error) {}

    @Override
    public void onSessionEnding(bec session) {
        // The ending state is published only while the app is visible and playback active, so
        // callers can resume locally.
        if (castFacade.isAppVisibleAndPlayerNotIdle()) {
            CastMediaState state = castFacade.getCastMediaState();
            if (state != null) {
                castEndingSubject.onNext(state);
            }
        }
    }

    @Override
    public void onSessionEnded(bec session, int error) {
        castConnectedSubject.onNext(false);
    }

    @Override
    public void onSessionResumed(bec session, boolean wasSuspended) {
        castConnectedSubject.onNext(true);
        castFacade.setupMessageChannel();
    }

    @Override
    public void onSessionResumeFailed(bec session, int error) {}

    @Override
    public void onSessionSuspended(bec session, int reason) {}

    @Override
    public void onSessionResuming(bec session, String sessionId) {}

    @Override
    public void onStatusUpdated() {
        castFacade.onCastStatusUpdated();
    }

    public gvp<Boolean> onCastDiscovered() {
        return castDiscoveredSubject;
    }

    public gvp<Boolean> onCastConnecting() {
        return castConnectingSubject;
    }

    public gvp<Boolean> onCastConnected() {
        return castConnectedSubject;
    }

    public gvp<Boolean> onCastPlaying() {
        return castPlayingSubject;
    }

    /**
     * Emits true only while playing and casting this specific media.
     */
    public goc<Boolean> onCastPlaying(MediaInfo info) {
        return castPlayingSubject
                .observeOn(gos.Xa())
                .map(playing -> playing && castFacade.isCurrentlyCasting(info));
    }

    public goc<? extends AbstractCastMessage> onCastMessage(Class<? extends AbstractCastMessage> clazz) {
        // Delivers only messages of the given subclass, already cast.
        return castMessageSubject.filter(clazz::isInstance).cast(clazz);
    }

    public goc<AudioStatusMessage> onAudioStatusMessage() {
        return (goc<AudioStatusMessage>) onCastMessage(AudioStatusMessage.class);
    }

    public goc<SubtitlesStatusMessage> onSubtitlesStatusMessage() {
        return (goc<SubtitlesStatusMessage>) onCastMessage(SubtitlesStatusMessage.class);
    }

    public goc<BooleanMessage> onBooleanMessage() {
        return (goc<BooleanMessage>) onCastMessage(BooleanMessage.class);
    }

    public PublishSubject<CastMediaState> onCastEnding() {
        return castEndingSubject;
    }

    public void castPlaying(boolean playing) {
        castPlayingSubject.onNext(playing);
    }
}
