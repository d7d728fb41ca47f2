package unnamed;

import android.net.Uri;

import com.fentatia.player.error.BTMPException;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The event streams of one player: playing state, plays and pauses, readiness, position,
 * completion, errors and the screen's requests (finish, navigate), with the control locks that
 * keep the controls shown while a screen overlay (e.g. the autoplay countdown) needs them.
 * The engine reports into it through the on* methods.
 */
public class PlaybackEvents {

    /** A player event handed to listeners of {@link #playbackEvents()}. */
    public static class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }
    }

    public static final Event EMPTY_EVENT = new Event("empty");
    public static final Event AUTOPLAY_STARTED = new Event("autoplayStarted");

    private static final Object SIGNAL = new Object();

    /** Plays and pauses of the player. */
    public static class StateEvents {
        private final PublishSubject<Object> plays = PublishSubject.create();
        private final PublishSubject<Object> pauses = PublishSubject.create();

        public Observable<Object> plays() {
            return plays;
        }

        public Observable<Object> pauses() {
            return pauses;
        }
    }

    private final BehaviorSubject<Boolean> playing = BehaviorSubject.createDefault(false);
    private final PublishSubject<Event> events = PublishSubject.create();
    private final PublishSubject<Object> completions = PublishSubject.create();
    private final BehaviorSubject<Boolean> completed = BehaviorSubject.createDefault(false);
    private final PublishSubject<BTMPException> exceptions = PublishSubject.create();
    private final BehaviorSubject<Boolean> ready = BehaviorSubject.createDefault(false);
    private final PublishSubject<Long> times = PublishSubject.create();
    private final PublishSubject<Object> finishRequests = PublishSubject.create();
    private final PublishSubject<Uri> navigationRequests = PublishSubject.create();
    private final PublishSubject<Object> stops = PublishSubject.create();
    private final StateEvents stateEvents = new StateEvents();
    // the TV controls' streams: what the remote's keys ask of the screen (seek, focus, captions),
    // when the controls (and the line score shown with them) come and go, and when the content
    // is ready to be moved to its resume position
    private final PublishSubject<Long> seekRequests = PublishSubject.create();
    private final PublishSubject<Integer> playbackRates = PublishSubject.create();
    private final PublishSubject<Boolean> focusRequests = PublishSubject.create();
    private final PublishSubject<Integer> keyEvents = PublishSubject.create();
    private final PublishSubject<Boolean> lineScoreActive = PublishSubject.create();
    private final PublishSubject<Boolean> lineScoreRequests = PublishSubject.create();
    private final PublishSubject<Boolean> resumeRequests = PublishSubject.create();

    private final Set<String> controlLocks = new HashSet<>();
    private boolean controlsVisible = true;

    public Observable<Boolean> playingChanges() {
        return playing.distinctUntilChanged();
    }

    public Observable<Event> playbackEvents() {
        return events;
    }

    public Observable<Object> completions() {
        return completions;
    }

    /** The completed state: true once the content has played to its end, false after a replay. */
    public Observable<Boolean> finishEvents() {
        return completed.distinctUntilChanged();
    }

    public Observable<BTMPException> playbackExceptions() {
        return exceptions;
    }

    public StateEvents playerStateEvents() {
        return stateEvents;
    }

    public Observable<Boolean> playbackReady() {
        return ready.distinctUntilChanged();
    }

    public Observable<Long> timeChanges() {
        return times;
    }

    public Observable<Object> finishRequests() {
        return finishRequests;
    }

    public Observable<Uri> navigationRequests() {
        return navigationRequests;
    }

    public Observable<Object> playbackStops() {
        return stops;
    }

    public Observable<Long> seekRequests() {
        return seekRequests;
    }

    /** The trick-play rate: above 1 forward, below 1 backward, 1 normal play. */
    public Observable<Integer> playbackRateChanges() {
        return playbackRates;
    }

    public Observable<Boolean> focusRequests() {
        return focusRequests;
    }

    /** The remote's keys the controls handle themselves (e.g. captions), by key code. */
    public Observable<Integer> keyEvents() {
        return keyEvents;
    }

    /** True while the controls, and the line score with them, are shown. */
    public Observable<Boolean> lineScoreActiveChanges() {
        return lineScoreActive;
    }

    public Observable<Boolean> lineScoreRequests() {
        return lineScoreRequests;
    }

    public Observable<Boolean> resumeRequests() {
        return resumeRequests;
    }

    public void setCompleted(boolean isCompleted) {
        completed.onNext(isCompleted);
    }

    public void onAutoplayStarted() {
        events.onNext(AUTOPLAY_STARTED);
    }

    public void setControlsVisible(boolean visible) {
        if (controlsVisible != visible) {
            lineScoreActive.onNext(visible);
        }
        controlsVisible = visible;
    }

    /** Holds the controls in the given state until the lock of that name is released. */
    public void acquireControlLock(String name, boolean showControls, boolean keepShown) {
        controlLocks.add(name);
        if (showControls) {
            setControlsVisible(true);
        }
    }

    public void releaseControlLock(String name) {
        controlLocks.remove(name);
    }

    public boolean isControlsVisible() {
        return controlsVisible || !controlLocks.isEmpty();
    }

    // reports from the engine

    public void onPlayingChanged(boolean isPlaying) {
        playing.onNext(isPlaying);
        if (isPlaying) {
            stateEvents.plays.onNext(SIGNAL);
        } else {
            stateEvents.pauses.onNext(SIGNAL);
        }
    }

    public void onSeekRequested(long positionMs) {
        seekRequests.onNext(positionMs);
    }

    public void onFocusRequested() {
        focusRequests.onNext(true);
    }

    public void onKey(int keyCode) {
        keyEvents.onNext(keyCode);
    }

    /** The content is ready to play for the first time: the screen may move it to where it resumes. */
    public void onResumeRequested() {
        resumeRequests.onNext(true);
    }

    public void onReady(boolean isReady) {
        ready.onNext(isReady);
    }

    public void onTimeChanged(long positionMs) {
        times.onNext(positionMs);
    }

    public void onEnded() {
        setCompleted(true);
        completions.onNext(SIGNAL);
        stops.onNext(SIGNAL);
    }

    public void onStopped() {
        stops.onNext(SIGNAL);
    }

    public void onError(BTMPException exception) {
        exceptions.onNext(exception);
        stops.onNext(SIGNAL);
    }
}
