package com.fentatia.player;

import android.net.Uri;

import com.fentatia.player.ads.AdEvents;
import com.fentatia.player.catchup.PlaybackRange;
import com.fentatia.player.catchup.PlaybackRangeList;
import com.fentatia.player.player.tracks.MediaSourceEvents;

import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Observable;
import unnamed.gos;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.Disposable;
import unnamed.BehaviorSubject;
import unnamed.ControllerEvents;
import unnamed.Clock;
import unnamed.EventSubscriber;
import unnamed.EventSubscriberBinder;
import unnamed.Track;
import unnamed.InternalEvents;
import unnamed.TouchHandler;
import unnamed.PlaybackError;
import unnamed.StreamInfo;
import unnamed.PlaybackTracker;
import unnamed.MediaEvent;

/**
 * Holds the event streams of the player, the methods that emit to them and
 * a default way of subscribing to them.
 */
@SuppressWarnings("WeakerAccess")
public final class PlayerEvents {

    public enum LifecycleState {START, STOP}

    public final CompositeDisposable compositeDisposable;                // manages our subscriptions
    public final InternalEvents player;
    public final ControllerEvents controller;
    public final MediaSourceEvents mediaSourceEvents;

    // A special object to send through an event
    public static final Object SIGNAL = new Object();

    // codes registered through suppressCodes / suppressCodeSet
    private final Set<Integer> suppressedCodes = new HashSet<>();

    public final AdEvents adEvents;                      // events specific to ads
    /**
     * BehaviorSubjects replay their latest value to new subscribers. PublishSubjects below deliver
     * only what is emitted after subscription.
     */
    public final BehaviorSubject<LifecycleState> lifecycleState = BehaviorSubject.create();
    public final BehaviorSubject<Long> playheadPosition = BehaviorSubject.create();
    public final BehaviorSubject<Long> playbackDuration = BehaviorSubject.create();
    private final BehaviorSubject<Long> seekPosition = BehaviorSubject.create();
    private final PublishSubject<Boolean> playingSubject = PublishSubject.create();
    private final BehaviorSubject<Boolean> buffering = BehaviorSubject.create();
    private final BehaviorSubject<Object> loadSignal = BehaviorSubject.create();
    private final BehaviorSubject<Object> readySignal = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> activeState = BehaviorSubject.create();
    /**
     * This is the only subject with a default, so subscribers receive true before anything is
     * emitted.
     */
    private final BehaviorSubject<Boolean> visibleState = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Boolean> focusState = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> seekingState = BehaviorSubject.create();
    public final PublishSubject<Object> interactionEvents = PublishSubject.create();
    public final BehaviorSubject<Float> playbackSpeed = BehaviorSubject.create();
    private final PublishSubject<Uri> sourceUris = PublishSubject.create();
    private final PublishSubject<String> textEvents = PublishSubject.create();
    private final BehaviorSubject<Boolean> captionsEnabled = BehaviorSubject.create();
    private final PublishSubject<Object> tapEvents = PublishSubject.create();
    public final PublishSubject<TrackSelection> trackSelections = PublishSubject.create();
    public final BehaviorSubject<Long> cueTime = BehaviorSubject.create();
    private final BehaviorSubject<Integer> bitrateIndex = BehaviorSubject.create();
    private final BehaviorSubject<Integer> qualityIndex = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> fullscreenState = BehaviorSubject.create();
    private final BehaviorSubject<Long> rangeStart = BehaviorSubject.create();
    private final BehaviorSubject<Long> rangeEnd = BehaviorSubject.create();
    private final BehaviorSubject<Long> bufferedPosition = BehaviorSubject.create();
    private final BehaviorSubject<Long> lastPosition = BehaviorSubject.create();
    private final BehaviorSubject<Long> cachedPosition = BehaviorSubject.create();
    private final BehaviorSubject<Long> windowOffset = BehaviorSubject.create();
    private final PublishSubject<List<Track>> trackListSubject = PublishSubject.create();
    public final PublishSubject<List<Track>> trackListChanges = PublishSubject.create();
    public final PublishSubject<Integer> statusCodes = PublishSubject.create();

    private final BehaviorSubject<PlaybackError> errorState = BehaviorSubject.create();
    private final PublishSubject<PlaybackError> errorUpdates = PublishSubject.create();
    private final PublishSubject<Throwable> errorEvents = PublishSubject.create();
    private final PublishSubject<Integer> retryEvents = PublishSubject.create();
    private final PublishSubject<Object> restartEvents = PublishSubject.create();
    private final PublishSubject<Object> countedEvents = PublishSubject.create();
    public final PublishSubject<Object> stallEvents = PublishSubject.create();
    public final PublishSubject<Object> rebufferEvents = PublishSubject.create();

    public final PublishSubject<MediaEvent> mediaEvents = PublishSubject.create();

    private final PublishSubject<Integer> specialEvents = PublishSubject.create();
    private final PublishSubject<Integer> codeEvents = PublishSubject.create();
    private final PublishSubject<Integer> keyPressEvents = PublishSubject.create();
    public final PublishSubject<Object> pauseEvents = PublishSubject.create();
    public final PublishSubject<Object> playEvents = PublishSubject.create();
    private final PublishSubject<Object> scrubEvents = PublishSubject.create();
    public final PublishSubject<PlaybackRangeList> playbackRanges = PublishSubject.create();
    public final PublishSubject<PlaybackRange> currentRange = PublishSubject.create();
    public final PublishSubject<PlaybackRange> nextRange = PublishSubject.create();
    private final PublishSubject<Object> completionEvents = PublishSubject.create();
    private final PublishSubject<Object> resetEvents = PublishSubject.create();
    private final PublishSubject<Boolean> flagEvents = PublishSubject.create();
    private final BehaviorSubject<Uri> posterUri = BehaviorSubject.create();
    private final BehaviorSubject<Uri> thumbnailUri = BehaviorSubject.create();
    private final BehaviorSubject<StreamInfo> streamInfo = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> readyState = BehaviorSubject.create();
    /**
     * Using the compositeDisposable, all event streams can be managed properly.
     *
     * @param observableToBind the observable to bind.
     * @param compositeDisposable an rx composite disposable to hold uncompleted disposables.
     * @return an observable appropriately bound to the given compositeDisposable.
     */
    public static <T> Observable<T> bindToDisposable(Observable<T> observableToBind, final CompositeDisposable compositeDisposable) {
        // Every subscriber receives values on the thread of the gos.Xa() scheduler, not on the
        // thread that emitted them. doOnSubscribe registers the upstream Disposable with the
        // composite, so disposing the composite ends all subscriptions made through here.
        return observableToBind
                .observeOn(gos.Xa())
                .doOnSubscribe(compositeDisposable::e);
    }

    /**
     * All helper event groups share one composite, so disposing it tears down every subscription
     * for this player.
     */
    public PlayerEvents() {
        this(new CompositeDisposable());
    }

    private PlayerEvents(CompositeDisposable compositeDisposable) {
        this(new InternalEvents(compositeDisposable), new ControllerEvents(compositeDisposable),
                new AdEvents(compositeDisposable), new MediaSourceEvents(compositeDisposable),
                new PlaybackTracker(compositeDisposable), compositeDisposable);
    }

    private PlayerEvents(InternalEvents player, ControllerEvents controller,
                         AdEvents adEvents, MediaSourceEvents mediaSourceEvents,
                         PlaybackTracker playbackTracker, CompositeDisposable compositeDisposable) {
        // Uses a fresh Clock. countRapidEvents currently ignores it.
        this(player, controller, adEvents, mediaSourceEvents, playbackTracker, compositeDisposable, new Clock());
    }

    private PlayerEvents(InternalEvents player, ControllerEvents controller, AdEvents adEvents,
                         MediaSourceEvents mediaSourceEvents, PlaybackTracker playbackTracker,
                         CompositeDisposable compositeDisposable, Clock clock) {
        this.compositeDisposable = compositeDisposable;
        this.player = player;
        this.controller = controller;
        this.mediaSourceEvents = mediaSourceEvents;
        this.adEvents = adEvents;
        this.playbackTracker = playbackTracker;
        this.clock = clock;
    }

    public final PlaybackTracker playbackTracker;
    private final Clock clock;

    /**
     * Every getter below goes through here, so each subscription they hand out is owned by this
     * instance's compositeDisposable.
     */
    private <T> Observable<T> manage(Observable<T> toBind) {
        return bindToDisposable(toBind, compositeDisposable);
    }

    public final Observable<Boolean> getPlayingSubject() {
        return manage(playingSubject);
    }

    public final Observable<Boolean> getBuffering() {
        return manage(buffering);
    }

    public final Observable<Object> getReadySignal() {
        return manage(readySignal);
    }

    public final Observable<Long> getPlayheadPosition() {
        return manage(playheadPosition);
    }

    public final Observable<Long> getPlaybackDuration() {
        return manage(playbackDuration);
    }

    public final Observable<Long> getSeekPosition() {
        return manage(seekPosition);
    }

    public final Observable<Object> getLoadSignal() {
        return manage(loadSignal);
    }

    public final Observable<Boolean> getActiveState() {
        return manage(activeState);
    }

    public final Observable<Boolean> getFocusState() {
        return manage(focusState);
    }

    public final Observable<Boolean> getSeekingState() {
        return manage(seekingState);
    }

    public final Observable<Object> getInteractionEvents() {
        return manage(interactionEvents);
    }

    public final Observable<Object> getResetEvents() {
        return manage(resetEvents);
    }

    public final Observable<Boolean> getVisibleState() {
        return manage(visibleState);
    }

    public final ControllerEvents getController() {
        return controller;
    }

    public final Observable<LifecycleState> stopStates() {
        // The lifecycle subject keeps its last state, so a new subscriber receives the current
        // STOP at once if one was already emitted. distinctUntilChanged drops a repeated STOP.
        return manage(lifecycleState)
                .distinctUntilChanged()
                .filter(state -> state == LifecycleState.STOP);    // only stop events
    }

    public final Observable<LifecycleState> startStates() {
        // Only START values pass here. No method in this class emits START, so it must come
        // through the public lifecycleState field.
        return manage(lifecycleState)
                .distinctUntilChanged()
                .filter(state -> state == LifecycleState.START);    // only start events
    }

    public final Observable<Integer> getStatusCodes() {
        return manage(statusCodes);
    }

    public final Observable<Uri> getSourceUris() {
        return manage(sourceUris);
    }

    public final Observable<PlaybackError> getErrorState() {
        return manage(errorState);
    }

    public final Observable<Boolean> hasError() {
        // Derived from the error state, so a late subscriber receives whether the last recorded
        // state is an error.
        return getErrorState().map(PlaybackError::isError);
    }

    public final Observable<Throwable> getErrorEvents() {
        return manage(errorEvents);
    }

    public final Observable<Integer> getSpecialEvents() {
        return manage(specialEvents);
    }

    public final Observable<Integer> getCodeEvents() {
        return manage(codeEvents);
    }

    public final Observable<StreamInfo> getStreamInfo() {
        return manage(streamInfo);
    }

    public final Observable<TrackSelection> getTrackSelections() {
        return manage(trackSelections);
    }

    public final Observable<Object> getStallEvents() {
        return manage(stallEvents);
    }

    public final Observable<Object> getRebufferEvents() {
        return manage(rebufferEvents);
    }

    public final Observable<Object> getRestartEvents() {
        return manage(restartEvents);
    }

    /**
     * Turns each event into the number of events in the current burst. A burst continues while
     * each event follows the previous one within 1000 ms. Events at 0, 400, 900 and 2500 ms give
     * 1, 2, 3, 1. The count is created once per call and shared by every subscriber of the
     * returned observable, so two subscribers to one result would each increment it.
     */
    private static Observable<Integer> countRapidEvents(Observable<Object> observable, Clock clock) {
        final AtomicInteger count = new AtomicInteger(1);
        return observable
                .map(just -> System.currentTimeMillis())
                .scan((prev, now) -> {
                    // The boundary is inclusive, so a gap of exactly 1000 ms still continues the
                    // burst.
                    if (now - prev <= 1000) {
                        // within a second from the last event
                        count.incrementAndGet();
                    } else {
                        // more than a second later
                        count.set(1);
                    }
                    // Returning now makes the next comparison against this event, so the window
                    // slides from event to event rather than from the first event of the burst.
                    return now;
                })
                .map(just -> count.intValue());
    }

    public final Observable<Integer> getRestartCount() {
        // Every call builds a fresh counter, so counts begin again at 1 for each new subscription
        // chain.
        return countRapidEvents(getRestartEvents(), clock);
    }

    public final Observable<Integer> getCountedEventCount() {
        return countRapidEvents(getCountedEvents(), clock);
    }

    public final Observable<Object> getCountedEvents() {
        return manage(countedEvents);
    }

    public final Observable<Integer> getRetryEvents() {
        return manage(retryEvents);
    }

    public final Observable<Boolean> getFullscreenState() {
        return manage(fullscreenState);
    }

    public final Observable<MediaEvent> getMediaEvents() {
        return manage(mediaEvents);
    }

    public final Observable<Long> getCueTime() {
        return manage(cueTime);
    }

    public final Observable<Integer> getBitrateIndex() {
        return manage(bitrateIndex);
    }

    public final Observable<Integer> getQualityIndex() {
        // Repeated equal indexes are dropped, so a subscriber sees only changes.
        return manage(qualityIndex).distinctUntilChanged();
    }

    public final Observable<Boolean> getCaptionsEnabled() {
        return manage(captionsEnabled);
    }

    public final Observable<Object> getTapEvents() {
        return manage(tapEvents);
    }

    public final Observable<Boolean> getFlagEvents() {
        return manage(flagEvents);
    }

    public final Observable<Uri> getPosterUri() {
        return manage(posterUri);
    }

    public final Observable<Uri> getThumbnailUri() {
        return manage(thumbnailUri);
    }

    public final Observable<Long> getRangeStart() {
        return manage(rangeStart);
    }

    public final Observable<Long> getRangeEnd() {
        return manage(rangeEnd);
    }

    public final Observable<Long> getCachedPosition() {
        return manage(cachedPosition);
    }

    public final Observable<Long> getBufferedPosition() {
        return manage(bufferedPosition);
    }

    public final Observable<Long> getLastPosition() {
        return manage(lastPosition);
    }

    public final Observable<Long> getWindowOffset() {
        return manage(windowOffset);
    }

    public final Observable<List<Track>> getTrackListSubject() {
        return manage(trackListSubject);
    }

    public final Observable<List<Track>> getTrackListChanges() {
        return manage(trackListChanges);
    }

    public final Observable<Integer> getKeyPressEvents() {
        return manage(keyPressEvents);
    }

    public final Observable<Object> getPauseEvents() {
        return manage(pauseEvents);
    }

    public final Observable<Object> getPlayEvents() {
        return manage(playEvents);
    }

    public final Observable<PlaybackRangeList> getPlaybackRanges() {
        return manage(playbackRanges);
    }

    public final Observable<PlaybackRange> getCurrentRange() {
        return manage(currentRange);
    }

    public final Observable<PlaybackRange> getNextRange() {
        return manage(nextRange);
    }

    public final Observable<String> getTextEvents() {
        return manage(textEvents);
    }

    public final Observable<Object> getCompletionEvents() {
        return manage(completionEvents);
    }

    public final Observable<PlaybackError> getErrorUpdates() {
        return manage(errorUpdates);
    }

    public final Observable<Boolean> getReadyState() {
        return manage(readyState);
    }

    /**
     * Adds the given codes to the set of suppressed codes.
     *
     * @param codes the codes to add
     */
    public final void suppressCodes(int... codes) {
        // The set ignores duplicates, and an empty argument list changes nothing.
        for (int code : codes) {
            this.suppressedCodes.add(code);
        }
    }

    public final void suppressCodeSet(Set<Integer> codes) {
        // A null set would throw from addAll.
        this.suppressedCodes.addAll(codes);
    }

    public final Observable<Object> getScrubEvents() {
        return manage(scrubEvents);
    }

    public final void emitKeyPress(int keyCode) {
        keyPressEvents.onNext(keyCode);
    }

    public final void emitError(Throwable throwable) {
        errorEvents.onNext(throwable);
    }

    public final void emitSource(Uri source) {
        sourceUris.onNext(source);
    }

    public final void startBuffering() {
        buffering.onNext(true);
    }

    public final void stopBuffering() {
        buffering.onNext(false);
    }

    public final void emitLoad() {
        loadSignal.onNext(SIGNAL);
    }

    public final void emitReady() {
        readySignal.onNext(SIGNAL);
    }

    public final void emitPlaying(boolean playing) {
        playingSubject.onNext(playing);
    }

    public final void focusOn() {
        focusState.onNext(true);
    }

    public final void focusOff() {
        focusState.onNext(false);
    }

    /**
     * Notifies subscribers of a seek position.
     *
     * @param seekPosition the most recent seek position.
     */
    public final void emitSeekPosition(long seekPosition) {
        this.seekPosition.onNext(seekPosition);
    }

    public final void emitErrorState(PlaybackError error) {
        errorState.onNext(error);
    }

    public final void emitRetry(int retryCount) {
        retryEvents.onNext(retryCount);
    }

    public final void emitRestart() {
        restartEvents.onNext(SIGNAL);
    }

    public final void emitCounted() {
        countedEvents.onNext(SIGNAL);
    }

    public final void selectTrack(String serverId) {
        // Selections made here are never forced.
        trackSelections.onNext(new TrackSelection(serverId, true, false));
    }

    public final void unselectTrack(String serverId) {
        trackSelections.onNext(new TrackSelection(serverId, false, false));
    }

    public final void emitFlag(boolean isFlagged) {
        flagEvents.onNext(isFlagged);
    }

    public final void setFullscreen(boolean fullscreen) {
        fullscreenState.onNext(fullscreen);
    }

    public final void emitBitrateIndex(int index) {
        bitrateIndex.onNext(index);
    }

    public final void emitQualityIndex(int index) {
        qualityIndex.onNext(index);
    }

    public final void setCaptionsEnabled(boolean enabled) {
        captionsEnabled.onNext(enabled);
    }

    public final void emitTap() {
        tapEvents.onNext(SIGNAL);
    }

    public final void emitReset() {
        resetEvents.onNext(SIGNAL);
    }

    public final void lifecycleStop() {
        lifecycleState.onNext(PlayerEvents.LifecycleState.STOP);
    }

    public final void emitTrackList(List<Track> trackList) {
        trackListSubject.onNext(trackList);
    }

    public final Disposable subscribeTo(final EventSubscriber eventSubscriber) {
        // The binder receives the same scheduler that bindToDisposable uses.
        return new EventSubscriberBinder(this).bind(eventSubscriber, gos.Xa());
    }

    public final void applyTo(TouchHandler touchHandler) {
        touchHandler.attach(player);
    }

    public final void addDisposable(Disposable disposable) {
        // Disposables added here are disposed together with every stream subscription held by this
        // instance.
        compositeDisposable.e(disposable);
    }

    public final void removeDisposable(Disposable disposable) {
        compositeDisposable.g(disposable);
    }

    public final AdEvents getAdEvents() {
        return adEvents;
    }

    // emits code 121 only when it has been registered as a suppressed code
    public final void emitSpecial() {
        // Code 121 is emitted only after it has been added through suppressCodes or
        // suppressCodeSet. Otherwise the call does nothing.
        Integer code = 121;
        if (this.suppressedCodes.contains(code)) {
            specialEvents.onNext(code);
        }
    }

    public static final class TrackSelection {
        public final String id;
        public final boolean selected;
        public final boolean forced;

        public TrackSelection(String id, boolean selected, boolean forced) {
            this.id = id;
            this.selected = selected;
            this.forced = forced;
        }
    }
}
