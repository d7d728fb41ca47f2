/*
 * Connects the app to a companion screen over a socket messaging provider: it pairs, sends
 * playback messages and relays the screen's reported playback as CompanionState events. On
 * lifecycle start the provider is created once and its events are subscribed. startPairing,
 * restartPairing or reconnect then start it; StartUpComplete schedules pairing broadcasts, and
 * PairingComplete stops them and stores the host. Received videoStatus messages replace
 * currentVideoStatus and emit PLAY, PAUSE or LIVE, which getEvents and updates expose. Outgoing
 * messages go out only while the bridge is both paired and ready. A connect error, or the
 * disconnect timer restarted after each Pong sent, tears everything down and emits DISCONNECT.
 */
package com.obdezo.core.companion;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvetra.config.strings.StringProvider;
import com.jalvivik.companion.configuration.CompanionConfiguration;
import com.jalvivik.companion.messaging.MessageType;
import com.jalvivik.companion.messaging.MessagingEvent;
import com.jalvivik.companion.messaging.MessagingEventError;
import com.jalvivik.companion.messaging.Payload;
import com.jalvivik.companion.rx.RxProviderCompanion;
import com.obdezo.core.R;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.video.MediaData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.Completable;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ConnectionType;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.LiveFeedSource;
import unnamed.LogLevel;
import unnamed.Logger;
import unnamed.MessageQueueConfig;
import io.reactivex.Single;

@Singleton
public class CompanionBridge implements LifecycleObserver, LiveFeedSource {

    /**
     * Holds the provider subscriptions for startup, pairing, sends and teardown. tearDown clears
     * it, which disposes any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A PublishSubject, so subscribers get only the states emitted after they subscribe, delivered
     * on whichever thread emitted them.
     */
    private final PublishSubject<CompanionState> eventsSubject = PublishSubject.create();

    private StringProvider stringProvider;
    private ConfigManager configManager;
    private Context context;

    private RxProviderCompanion rxProvider;
    /**
     * Last status reported by the screen. It is null before any report and after a dismiss or
     * tearDown. isLiveGame, isVideoClip, isArchivedGame and getVideoTitle dereference it, so call
     * hasVideoStatus first or they throw NullPointerException.
     */
    private VideoStatus currentVideoStatus;

    /**
     * Set on PairingComplete and cleared by tearDown; sendMessage needs it together with ready.
     */
    private boolean paired;
    /**
     * Set only by the app through setReady and cleared by restartPairing; tearDown leaves it
     * unchanged.
     */
    private boolean ready;
    /**
     * Target of every send. It comes from PairingComplete and is cleared by tearDown.
     */
    private String host;
    private Disposable eventsSubscription;
    /**
     * Pending disconnect countdown. It is replaced on each Pong sent and disposed by tearDown.
     */
    private Disposable disconnectTimer;

    public boolean isLiveGame() {
        // Comparing from the enum side means a null contentType gives false rather than throwing.
        return ContentType.typeOf(ContentType.LIVE_GAME).equals(currentVideoStatus.contentType);
    }

    public boolean hasVideoStatus() {
        return currentVideoStatus != null;
    }

    public boolean isVideoClip() {
        return ContentType.typeOf(ContentType.VIDEO_CLIP).equals(currentVideoStatus.contentType);
    }

    public boolean isPaired() {
        return paired;
    }

    public void sendFullGame(MediaData mediaData) {
        Map<String, String> context = new HashMap<>();
        context.put(stringProvider.getString(R.string.companion_message_game_pk), mediaData.getGamePk().getValue());
        // Playback position is in milliseconds and goes out in whole seconds, while -1 passes
        // through unchanged. Example: 95500 becomes 95.
        long startTime = mediaData.getPlaybackPosition() != -1 ? mediaData.getPlaybackPosition() / 1000 : -1;
        context.put(stringProvider.getString(R.string.companion_message_start_time), String.valueOf(startTime));
        sendMessage(stringProvider.getString(R.string.companion_message_full_game), context);
    }

    public void sendHighlight(String clipUrl, String videoTitle) {
        Map<String, String> context = new HashMap<>();
        context.put(stringProvider.getString(R.string.companion_message_media_playback_url), clipUrl);
        context.put(stringProvider.getString(R.string.companion_message_video_title), videoTitle);
        sendMessage(stringProvider.getString(R.string.companion_message_highlight), context);
    }

    /**
     * DISMISS is emitted locally even when the message itself is dropped because the bridge is not
     * both paired and ready.
     */
    public void dismiss() {
        currentVideoStatus = null;
        emitState(CompanionState.DISMISS);
        sendMessage(stringProvider.getString(R.string.companion_message_dismiss), new HashMap<>());
    }

    public void sendLiveState(){
        sendPlayingState(CompanionState.LIVE.getType());
    }

    public void sendPauseState() {
        sendPlayingState(CompanionState.PAUSE.getType());
    }

    public void sendPlayState() {
        sendPlayingState(CompanionState.PLAY.getType());
    }

    /**
     * Needs the provider from createProvider. It keeps rxProvider and the events subscription, so
     * reconnect can restart the same provider. The returned Completable is the provider's own
     * teardown.
     */
    public Completable tearDown() {
        currentVideoStatus = null;
        host = null;
        paired = false;
        disposables.clear();
        if (disconnectTimer != null) {
            disconnectTimer.dispose();
            disconnectTimer = null;
        }
        return rxProvider.tearDown();
    }

    private void sendDisconnect() throws Exception {
        emitState(CompanionState.DISCONNECT);
    }

    private static void onTeardownError(final Throwable throwable) throws Exception {
        Logger.error(throwable, "Companion teardown Error");
    }

    public void setReady(final boolean isReady) {
        this.ready = isReady;
    }

    /**
     * Needs start to have created the provider. Unlike restartPairing, it keeps the current ready
     * flag.
     */
    public void startPairing() {
        startUp();
    }

    /**
     * Clearing ready holds back every outgoing message until setReady(true) is called again.
     */
    public void restartPairing() {
        ready = false;
        startUp();
    }

    public Observable<CompanionState> getEvents() {
        return eventsSubject;
    }

    /**
     * The paired screen's playback of a game, from each play state it reports: the play head (sent
     * in seconds) in milliseconds, and -1 as the offset while it follows the live point.
     */
    @Override
    public Observable<Update> updates() {
        // Example: playHead "12.5" gives 12500 ms. A LIVE state gives offset -1, and every other
        // state gives 0. DISMISS and teardown clear the status before emitting, so they yield no
        // update. A playHead that parseDouble rejects ends the stream with an error.
        return eventsSubject.filter(state -> currentVideoStatus != null && currentVideoStatus.gamePk != null
                        && currentVideoStatus.playHead != null)
                .map(state -> new Update(currentVideoStatus.gamePk,
                        (long) (Double.parseDouble(currentVideoStatus.playHead) * 1000),
                        state == CompanionState.LIVE ? -1 : 0));
    }

    public String getVideoTitle() {
        return currentVideoStatus.videoTitle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // The provider must exist before subscribeEvents reads its event stream. Each step does
        // nothing when it has already been done.
        createProvider();
        subscribeEvents();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Only the event subscription is dropped; the provider, pairing state and pending sends
        // stay, and start subscribes again.
        if (eventsSubscription != null) {
            eventsSubscription.dispose();
            eventsSubscription = null;
        }
    }

    public boolean isReady() {
        return ready;
    }

    @Inject
    public CompanionBridge(final StringProvider stringProvider,
            final ConfigManager configManager,
            final Context context) {
        this.stringProvider = stringProvider;
        this.configManager = configManager;
        this.context = context;
    }

    private static void onPairingScheduled() throws Exception {
    }

    private static void onPairingStopped() throws Exception {

    }

    private static void onScheduledPairingError(final Throwable throwable) throws Exception {
        Logger.error(throwable, "Companion scheduled pairing Error");
    }

    private static void onStopPairingError(final Throwable throwable) throws Exception {
        Logger.error(throwable, "Companion stop scheduled pairing Error");
    }

    private static void onPayloadSent(final Payload payload) throws Exception {
        payload.toString();
    }

    private static void onSendError(final Payload payload, final Throwable throwable) throws Exception {
        Logger.error(throwable, "Companion Bridge Error On Send With Payload: %s", payload.toString());
    }

    /**
     * Fires 15 seconds after the last Pong sent and tears the connection down.
     */
    private void onDisconnectTimer(final Long aLong) throws Exception {
        teardown();
    }

    private void onDisconnectTimerError(final Throwable throwable) throws Exception{
        Logger.error(throwable, "Error from CompanionBridge disconnect timer");
        // Only timer failures emit ERROR; provider errors are handled in handleEvent.
        emitState(CompanionState.ERROR);
    }

    private static void onStartupError(final Throwable throwable) throws Exception {
        Logger.error(throwable, "Companion Startup Error");
    }

    private static void onStartUpComplete() throws Exception {
    }

    private void emitState(CompanionState state) {
        eventsSubject.onNext(state);
    }

    private void handleEvent(MessagingEvent event) {
        if (event instanceof MessagingEvent.StartUpComplete) {
            // Pairing broadcasts start over the socket once startup completes and run until
            // PairingComplete stops them.
            disposables.add(rxProvider
                    .schedulePairingBroadcast(ConnectionType.SOCKET, 5L)
                    .subscribe(() -> onPairingScheduled(),
                            throwable -> onScheduledPairingError(throwable))
            );
        } else if (event instanceof MessagingEvent.PairingComplete) {
            paired = true;
            disposables.add(rxProvider.stopScheduledPairingBroadcast()
                    .subscribe(() -> onPairingStopped(),
                            throwable -> onStopPairingError(throwable)));
            emitState(CompanionState.PAIRED);
            host = ((MessagingEvent.PairingComplete) event).getHost();
        } else if (event instanceof MessagingEvent.MessageReceived) {
            handleMessageReceived((MessagingEvent.MessageReceived) event);
        } else if (event instanceof MessagingEvent.MessageSent) {
            handleMessageSent((MessagingEvent.MessageSent) event);
        } else if (event instanceof MessagingEvent.TearDownComplete) {
        } else if (event instanceof MessagingEvent.Error) {
            MessagingEvent.Error error = (MessagingEvent.Error) event;
            Logger.log("Companion Bridge Error: %s", error.toString());
            // Only connect errors tear down; every other messaging error is just logged.
            if(error.getEvent() instanceof MessagingEventError.Connect) {
                teardown();
            }
        } else if (event instanceof MessagingEvent.HostDisconnected) {
        } else if (event instanceof MessagingEvent.BroadcastSent) {
        }
    }

    private void sendMessage(String messageType, Map<String, String> messageContext) {
        Payload payload = new Payload(
                new MessageType.Custom(messageType),
                UUID.randomUUID().toString(),
                stringProvider.getString(R.string.companion_provider_peer_id),
                stringProvider.getString(R.string.companion_app_id),
                stringProvider.getString(R.string.companion_device_name),
                messageContext);

        // The payload is built first but is dropped silently unless paired and ready; nothing is
        // queued for later.
        if (paired && ready) {
            disposables.add(rxProvider
                    .send(payload, host, ConnectionType.SOCKET)
                    .subscribe(() -> onPayloadSent(payload), e -> onSendError(payload, e)));
        }
    }

    private void sendPlayingState(String state) {
        Map<String, String> context = new HashMap<>();
        context.put(stringProvider.getString(R.string.companion_message_playing_state), state);
        // Outgoing status always reports play head "0.0"; only received statuses carry a real
        // position.
        context.put(stringProvider.getString(R.string.companion_message_play_head), "0.0");
        sendMessage(stringProvider.getString(R.string.companion_message_video_status), context);
    }

    private void subscribeEvents() {
        // Subscribes at most once; start subscribes again after stop dropped the subscription,
        // paired or not.
        if (eventsSubscription == null) {
            eventsSubscription = rxProvider
                    .getEvents()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            event -> {
                                handleEvent(event);
                            }
                    );
        }
    }

    private void createProvider() {
        if (rxProvider == null) {
            // Runs once per bridge, because tearDown does not clear rxProvider. Later reconnects
            // reuse this instance and its configuration.
            Map<ConnectionType, Object> connectionTypes = new HashMap<>();
            connectionTypes.put(ConnectionType.SOCKET,
                    new MessageQueueConfig(1, 4097, 4098, 10));

            CompanionConfiguration config = new CompanionConfiguration(
                    stringProvider.getString(R.string.companion_app_id),
                    stringProvider.getString(R.string.companion_provider_peer_id),
                    stringProvider.getString(R.string.companion_device_name),
                    LogLevel.DEBUG,
                    connectionTypes,
                    10L,
                    30L,
                    false);
            rxProvider = RxProviderCompanion.Factory.create(config);
        }
    }

    private void resetDisconnectTimer() {
        if (disconnectTimer != null) {
            disconnectTimer.dispose();
        }
        // Each call disposes the previous countdown before starting a new one, so only the latest
        // Pong counts. The countdown ticks on the computation scheduler, and its result is handled
        // on io.
        disconnectTimer = Single.timer(15L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onDisconnectTimer(aLong), e -> onDisconnectTimerError(e));
    }

    private void startUp() {
        disposables.add(rxProvider.startUp()
                .subscribe(() -> onStartUpComplete(),
                        throwable -> onStartupError(throwable)));
    }

    private void handlePlaybackState(String playbackState) {
        // Only play, pause and livePoint emit a state; any other value is ignored.
        if (playbackState.equals(CompanionState.PAUSE.getType())) {
            emitState(CompanionState.PAUSE);
        } else if (playbackState.equals(CompanionState.PLAY.getType())) {
            emitState(CompanionState.PLAY);
        } else if (playbackState.equals(CompanionState.LIVE.getType())) {
            emitState(CompanionState.LIVE);
        }
    }

    /**
     * DISCONNECT is emitted only after the provider teardown completes. The subscription is added
     * to disposables after tearDown has already cleared it.
     */
    private void teardown() {
        disposables.add(tearDown()
                .subscribe(() -> sendDisconnect(),
                        throwable -> onTeardownError(throwable)));
    }

    private void handleMessageReceived(MessagingEvent.MessageReceived event) {
        Payload payload = event.getMessage().getPayload();
        MessageType type = payload.getMessageType();
        // Ping and Pong are ignored when received; only custom messages carry state.
        if(type instanceof MessageType.Ping) {
        } else if(type instanceof MessageType.Pong) {
        } else if(type instanceof MessageType.Custom) {
            payload.toString();
            MessageType.Custom custom = (MessageType.Custom) payload.getMessageType();
            String customValue = (custom.getCustomValue());
            // Custom messages without a context are ignored, dismiss included.
            if(payload.getContext() != null) {
                if(customValue.equals(CompanionState.VIDEO_STATUS.getType())) {
                    // Replaced wholesale on each videoStatus; keys missing from the context become
                    // null fields.
                    currentVideoStatus = new VideoStatus(payload.getContext());
                    if (currentVideoStatus.playingState != null) {
                        handlePlaybackState(currentVideoStatus.playingState);
                    }
                } else if(customValue.equals(CompanionState.DISMISS.getType())) {
                    currentVideoStatus = null;
                    emitState(CompanionState.DISMISS);
                }
            }
        }
    }

    private void handleMessageSent(MessagingEvent.MessageSent event) {
        Payload payload = event.getPayload();
        MessageType messageType = payload.getMessageType();
        // Only an outgoing Pong restarts the disconnect countdown; received messages do not.
        if(messageType instanceof MessageType.Pong) {
            resetDisconnectTimer();
        }
    }

    /**
     * Pairing needs the app-wide flag. On devices whose resources mark them as companion tablets,
     * it also needs the tablet flag.
     */
    boolean isPairingAllowed() {
        if (configManager.getAppConfig().isCompanionPairingEnabled()) {
            if(context.getResources().getBoolean(R.bool.is_companion_tablet)) {
                return configManager.getAppConfig().isCompanionPairingForTabletsEnabled();
            }
            return true;
        }
        return false;
    }

    public void reconnect() {
        // Runs the same steps as start plus startUp. The create and subscribe steps each skip
        // themselves when already done.
        if(isPairingAllowed()) {
            createProvider();
            subscribeEvents();
            startUp();
        }
    }

    public boolean isArchivedGame() {
        return ContentType.typeOf(ContentType.ARCHIVED_GAME).equals(currentVideoStatus.contentType);
    }

    /**
     * An inner class, not a static one, because it reads its map keys through the bridge's
     * stringProvider.
     */
    public class VideoStatus {
        public final String playingState;
        public final String contentType;
        public final String gamePk;
        public final String videoTitle;
        public final String playHead;

        public VideoStatus(Map<String, String> values) {
            playingState = values.get(stringProvider.getString(R.string.companion_message_playing_state));
            contentType = values.get(stringProvider.getString(R.string.companion_message_content_type));
            gamePk = values.get(stringProvider.getString(R.string.companion_message_game_pk));
            videoTitle = values.get(stringProvider.getString(R.string.companion_message_video_title));
            playHead = values.get(stringProvider.getString(R.string.companion_message_play_head));
        }
    }

    /**
     * The type strings are compared with received custom message values and playing states, and
     * are sent as playing states, so they must match what the screen uses.
     */
    public enum CompanionState {
        PLAY("play"),
        PAUSE("pause"),
        LIVE("livePoint"),
        PAIRED("paired"),
        DISMISS("dismiss"),
        VIDEO_STATUS("videoStatus"),
        FULL_GAME("fullGame"),
        HIGHLIGHT("highlight"),
        DISCONNECT("disconnect"),
        ERROR("error");

        private String type;

        CompanionState(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        static String typeOf(CompanionState state) {
            return state.type;
        }
    }

    /**
     * The type strings are matched against the contentType reported in a videoStatus message.
     */
    public enum ContentType {
        LIVE_GAME("liveGame"),
        ARCHIVED_GAME("archivedGame"),
        VIDEO_CLIP("videoClip");

        private String type;

        ContentType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        static String typeOf(ContentType state) {
            return state.type;
        }
    }
}
