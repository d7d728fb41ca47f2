/*
 * Turns Cast framework callbacks into RxJava streams: cast state changes, session lifecycle
 * events, remote media status and custom-channel messages. The Behavior subjects replay the latest
 * state to late subscribers. The Publish subjects deliver only events that come after a
 * subscription. Session start and resume tell CastFacade to set up its listeners. The playing
 * state arrives only through castPlaying, while media status updates are handed to the facade.
 */
package com.calvetra.chromecast;

import com.calvetra.chromecast.messages.AbstractCastMessage;
import com.calvetra.chromecast.messages.AudioStatusMessage;
import com.calvetra.chromecast.messages.BooleanMessage;
import com.calvetra.chromecast.messages.SubtitlesStatusMessage;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class CastListener extends RemoteMediaClient.Callback implements Cast.MessageReceivedCallback,
        CastStateListener, SessionManagerListener<CastSession> {
    private CastFacade castFacade;

    /**
     * A screen that subscribes after an event still gets the latest discovered, connecting,
     * connected or playing value at once.
     */
    private final BehaviorSubject<Boolean> castDiscoveredSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> castConnectingSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> castConnectedSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> castPlayingSubject = BehaviorSubject.create();
    /**
     * A message or ending state emitted while nobody is subscribed is lost.
     */
    private final PublishSubject<AbstractCastMessage> castMessageSubject = PublishSubject.create();
    private final PublishSubject<CastMediaState> castEndingSubject = PublishSubject.create();

    public CastListener(CastFacade castFacade) {
        this.castFacade = castFacade;
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        try {
            // Each message is parsed with the shared Gson instance as an AbstractCastMessage. The
            // concrete subtype it produces is what onCastMessage later filters by class. Malformed
            // JSON is logged and dropped, so the callback never throws.
            AbstractCastMessage castMessage = AbstractCastMessage.GSON.fromJson(message, AbstractCastMessage.class);
            castMessageSubject.onNext(castMessage);
        } catch (JsonSyntaxException e) {
            Timber.e(e, "Not a valid CastMessage : %s", message);
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        // Connecting stays true through both CONNECTING and CONNECTED. Discovered is true in every
        // state except NO_DEVICES_AVAILABLE.
        castConnectingSubject.onNext(state == CastState.CONNECTING || state == CastState.CONNECTED);
        castDiscoveredSubject.onNext(state != CastState.NO_DEVICES_AVAILABLE);
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        castConnectedSubject.onNext(true);
        // A fresh session sets up both the client listener and the message channel. A resumed
        // session sets up only the channel.
        castFacade.setupClientListener();
        castFacade.setupMessageChannel();
    }

    @Override
    public void onSessionStarting(CastSession session) {}

    @Override
    public void onSessionStartFailed(CastSession session, int error) {}

    @Override
    public void onSessionEnding(CastSession session) {
        // The media state is captured while the session is still ending, before onSessionEnded. It
        // is emitted only if the facade reports the app visible and the player not idle, and only
        // if the state is non-null.
        if (castFacade.isAppVisibleAndPlayerNotIdle()) {
            CastMediaState state = castFacade.getCastMediaState();
            if (state != null) {
                castEndingSubject.onNext(state);
            }
        }
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        castConnectedSubject.onNext(false);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        castConnectedSubject.onNext(true);
        castFacade.setupMessageChannel();
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {}

    @Override
    public void onSessionSuspended(CastSession session, int reason) {}

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {}

    @Override
    public void onStatusUpdated() {
        // Status handling is left to the facade, which can report the playing state back through
        // castPlaying.
        castFacade.onCastStatusUpdated();
    }

    public BehaviorSubject<Boolean> onCastDiscovered() {
        return castDiscoveredSubject;
    }

    public BehaviorSubject<Boolean> onCastConnecting() {
        return castConnectingSubject;
    }

    public BehaviorSubject<Boolean> onCastConnected() {
        return castConnectedSubject;
    }

    public BehaviorSubject<Boolean> onCastPlaying() {
        return castPlayingSubject;
    }

    /**
     * Values are delivered on the main thread. Each value is true only when the receiver is
     * playing and the facade says that info is the media being cast.
     */
    public Observable<Boolean> onCastPlaying(MediaInfo info) {
        return castPlayingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .map(playing -> playing && castFacade.isCurrentlyCasting(info));
    }

    public Observable<? extends AbstractCastMessage> onCastMessage(Class<? extends AbstractCastMessage> clazz) {
        // isInstance keeps only messages of the requested class, and cast narrows their type. The
        // typed wrappers below cast this wildcard observable to their concrete type.
        return castMessageSubject.filter(clazz::isInstance).cast(clazz);
    }

    public Observable<AudioStatusMessage> onAudioStatusMessage() {
        return (Observable<AudioStatusMessage>) onCastMessage(AudioStatusMessage.class);
    }

    public Observable<SubtitlesStatusMessage> onSubtitlesStatusMessage() {
        return (Observable<SubtitlesStatusMessage>) onCastMessage(SubtitlesStatusMessage.class);
    }

    public Observable<BooleanMessage> onBooleanMessage() {
        return (Observable<BooleanMessage>) onCastMessage(BooleanMessage.class);
    }

    public PublishSubject<CastMediaState> onCastEnding() {
        return castEndingSubject;
    }

    /**
     * This is the only place the playing subject receives values.
     */
    public void castPlaying(boolean playing) {
        castPlayingSubject.onNext(playing);
    }
}
