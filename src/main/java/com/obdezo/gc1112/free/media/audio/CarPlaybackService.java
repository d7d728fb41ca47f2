/*
 * Publishes live audio to media browser clients through a media session and plays the chosen item
 * on a video player that the injected engine factory builds on first use. Browse requests go to
 * the presenter. Transport commands reach MediaSessionCallback, which requests audio focus,
 * resolves the content item and passes control to startPlayback and preparePlayer. Player events
 * come back through setPlaybackState and showNotification, which keep the session state and a
 * foreground media notification in step. Notification buttons return as service intents that are
 * routed through the session's own transport controls. The focus listener, callbacks and player
 * share currentItem, playRequested and focusState, and initMediaSession must run in onCreate
 * before any of them.
 */
package com.obdezo.gc1112.free.media.audio;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.media.utils.MediaConstants;

import com.calvetra.chromecast.R;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.fentatia.player.error.BTMPException;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.audio.presenter.AudioPresenter;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.core.app.NotificationCompat;
import unnamed.PlaybackEvents;
import unnamed.PlayerConfig;
import unnamed.Logger;
import kotlin.Unit;
import unnamed.VideoPlayer;

public class CarPlaybackService extends MediaBrowserServiceCompat {

    @Inject
    AudioPresenter audioPresenter;

    @Inject
    NotificationChannelManager notificationChannels;

    @Inject
    ExoPlaybackEngine.Factory playbackEngineFactory;

    /**
     * Root id returned to every client by onGetRoot and also passed to the presenter's
     * getRootItems, so onLoadChildren can tell it apart from the games node id below.
     */
    private static final String NHL_CAR_ROOT = "nhlCarRoot";
    private static final String NHL_GAMES = "nhlGames";
    /**
     * Actions carried by the service intents that notification buttons and the delete intent send;
     * handleIntentAction matches them ignoring case.
     */
    private static final String ACTION_PAUSE = "action_pause";
    private static final String ACTION_PLAY = "action_play";
    private static final String ACTION_STOP = "action_stop";
    /**
     * A prepare result equal to this text, ignoring case, becomes the session's error message;
     * showMessage treats any other result as a media id.
     */
    private static final String NO_FEED_AVAILABLE = "No Feed Available";

    private MediaSessionCompat mediaSession;
    private MediaSessionCallback sessionCallback;
    private PlaybackStateCompat.Builder stateBuilder;
    private PlaybackStateCompat playbackState;
    /**
     * Controller over this service's own session, used to turn notification intents into transport
     * commands and to supply the session activity; it stays null if its construction throws in
     * initMediaSession.
     */
    private MediaControllerCompat mediaController;
    /**
     * Set by onPlayFromMediaId; startPlayback and pausePlayback do nothing while it is null, and
     * stopPlayback leaves it set.
     */
    private ContentItem currentItem;

    private AudioManager audioManager;

    private VideoPlayer player;
    private Disposable metadataSubscription;
    private Disposable gamesSubscription;
    private Disposable playRequestSubscription;
    /**
     * Music stream volume captured when focus is lost with ducking, so that a later gain or a
     * permanent loss can put it back.
     */
    private int savedVolume = 0;
    /**
     * Set by play requests and by onStartCommand, and cleared by onPause; a focus gain resumes
     * playback only while it is true.
     */
    private boolean playRequested = false;
    /**
     * Previous focus change, used to tell whether the stream was muted by a duck and so needs its
     * volume restored.
     */
    private int focusState;

    /**
     * The same instance is passed with every focus request and to abandonAudioFocus, so it must
     * not be replaced.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener =
        new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // on a transient loss pause playback so it can resume later,
                // on a duckable loss mute the music stream,
                // on a permanent loss stop playback
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    pausePlayback();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // Example: a duck stores volume 7 and mutes the stream. A later permanent loss
                    // sees the duck in focusState and restores 7 before stopping, so the stream is
                    // not left at 0.
                    if (focusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                    }
                    stopPlayback();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // After a transient loss the volume was never changed, so it is restored only
                    // when the previous change was a duck.
                    if (focusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                    }
                    // A gain that follows onPause leaves playback paused, because playRequested is
                    // false by then.
                    if (playRequested) {
                        startPlayback();
                    }
                }
                // Recorded last, so the checks above compare against the previous change and not
                // this one.
                focusState = focusChange;
            }
        };

    /**
     * Receives transport commands from the session, including those that handleIntentAction issues
     * through mediaController.
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            // Set before the focus request, so a focus gain that arrives later also resumes
            // playback.
            playRequested = true;
            // Request audio focus for playback, this registers the audioFocusListener
            // handle this according to build version
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                // Releases before O take the listener and stream type directly; from O a request
                // object carries them together with media usage attributes.
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            } else {
                AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
                AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(
                    AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(audioFocusListener)
                    .build();

                audioManager.requestAudioFocus(focusRequest);
            }
            // startPlayback returns at once when no item has been chosen yet, so a bare play
            // before any play-from-id only requests focus.
            startPlayback();
        }

        @Override
        public void onPause() {
            playRequested = false;
            pausePlayback();
        }

        @Override
        public void onStop() {
            // Cancels all three subscriptions as well, so a late prepare result cannot restart
            // playback through showMessage and no further metadata arrives.
            stopPlayback();
            disposeGamesSubscription();
            disposeMetadataSubscription();
            disposePlayRequestSubscription();
        }

        @Override
        public void onPlayFromMediaId(String media_id, Bundle extras) {
            // Only a different media id resolves a new item and requests focus. The current id
            // goes straight to startPlayback, which reloads the item's URL into the existing
            // player and resumes it.
            if (currentItem == null || !currentItem.getMediaPlaybackId().getValue()
                .equals(media_id)) {
                playRequested = true;
                // The item is looked up for the presenter's current date; if the lookup gives
                // null, startPlayback does nothing.
                String currentDate = audioPresenter.getCurrentDate();
                currentItem = audioPresenter.getContentItem(currentDate, media_id);
                // Request audio focus for playback, this registers the audioFocusListener
                // handle this according to build version
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                } else {
                    AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(
                        AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(attributes)
                        .setOnAudioFocusChangeListener(audioFocusListener)
                        .build();

                    audioManager.requestAudioFocus(focusRequest);
                }
            }
            startPlayback();
        }

        @Override
        public void onPrepareFromMediaId(String media_id, Bundle extras) {
            // Shows buffering while the presenter prepares on the io scheduler; its string result
            // is delivered on the main thread to showMessage.
            setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);

            playRequestSubscription = audioPresenter.prepare(media_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) this::handlePrepareResult);
        }

        private void handlePrepareResult(String message) throws Exception {
            showMessage(message);
        }
    }

    private void handleError(Throwable t) throws Exception {
        // loading errors are ignored
    }

    /**
     * Posts a media-style notification with the one given action and makes the service foreground
     * under id 1. In the paused state it then leaves the foreground but keeps the notification,
     * and dismissing the notification sends the stop intent.
     */
    private void showNotification(NotificationCompat.Action action, int state) {
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        mediaStyle.setMediaSession(mediaSession.getSessionToken());
        // Index 0 is the single action added below.
        mediaStyle.setShowActionsInCompactView(0);
        mediaStyle.setShowCancelButton(true);

        Intent stopIntent = new Intent(getApplicationContext(), CarPlaybackService.class);
        stopIntent.setAction(ACTION_STOP);

        // On S and later the flag word is replaced rather than combined, so only FLAG_MUTABLE is
        // set.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        // Request code 99 keeps this stop intent apart from the action intents, which buildAction
        // creates with request code 1.
        PendingIntent stopPendingIntent =
            PendingIntent.getService(getApplicationContext(), 99, stopIntent, flags);

        Bitmap largeIcon =
            BitmapFactory.decodeResource(getResources(), R.drawable.nhl_icon);

        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, notificationChannels.getMediaChannelId())
                .setSmallIcon(R.drawable.nhl_new_launcher_icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(audioPresenter.getNotificationTitle())
                .setShowWhen(false)
                .setContentIntent(mediaController.getSessionActivity())
                .setDeleteIntent(stopPendingIntent)
                .setStyle(mediaStyle);

        notificationBuilder.addAction(action);
        // Id 1 is reused, so each call replaces the previous notification instead of adding
        // another.
        startForeground(1,
            notificationBuilder.build());

        if (state == PlaybackStateCompat.STATE_PAUSED) {
            stopForeground(false);
        }
    }

    /**
     * Each dispose helper can be called when nothing was subscribed, because a null field is
     * skipped.
     */
    private void disposeMetadataSubscription() {
        if (metadataSubscription != null && !metadataSubscription.isDisposed()) {
            metadataSubscription.dispose();
        }
    }

    private void disposeGamesSubscription() {
        if (gamesSubscription != null && !gamesSubscription.isDisposed()) {
            gamesSubscription.dispose();
        }
    }

    private void disposePlayRequestSubscription() {
        if (playRequestSubscription != null) {
            playRequestSubscription.dispose();
        }
    }

    /**
     * Every action intent uses the same component and request code 1 and differs only in its
     * action string, which is what keeps the play, pause and stop pending intents distinct.
     */
    private NotificationCompat.Action buildAction(int icon, String text, String actionDetails) {
        Intent intent = new Intent(getApplicationContext(), CarPlaybackService.class);
        intent.setAction(actionDetails);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent pendingIntent =
            PendingIntent.getService(getApplicationContext(), 1, intent, flags);

        return new NotificationCompat.Action.Builder(icon, text, pendingIntent).build();
    }

    /**
     * Sends notification intents through the session's transport controls, so they take the same
     * path as other commands, including focus handling in onPlay. A null intent or null action is
     * ignored, and unknown actions fall through without effect.
     */
    private void handleIntentAction(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();
        if (action.equalsIgnoreCase(ACTION_PLAY)) {
            mediaController.getTransportControls().play();
        } else if (action.equalsIgnoreCase(ACTION_PAUSE)) {
            mediaController.getTransportControls().pause();
        } else if (action.equalsIgnoreCase(ACTION_STOP)) {
            mediaController.getTransportControls().stop();
        }
    }

    /**
     * Publishes STATE_CONNECTING first. A result matching the no-feed text in any case then
     * replaces it with STATE_ERROR and the message; any other string s starts onPlayFromMediaId(s,
     * null).
     */
    private void showMessage(String message) {
        setPlaybackState(PlaybackStateCompat.STATE_CONNECTING);
        if (message.equalsIgnoreCase(NO_FEED_AVAILABLE)) {
            stateBuilder.setState(PlaybackStateCompat.STATE_ERROR, 0, 0);
            stateBuilder.setErrorMessage(0, message);
            mediaSession.setPlaybackState(stateBuilder.build());
        } else {
            sessionCallback.onPlayFromMediaId(message, null);
        }
    }

    /**
     * Must run before any callback or playback method, because they all use audioManager,
     * mediaSession and stateBuilder.
     */
    private void initMediaSession() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Receive media button press and notification button intents
        ComponentName mediaButtonReceiver = new ComponentName(this, MediaButtonReceiver.class);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        // The app's launch intent serves both as the media-button intent and as the session
        // activity, so tapping the notification opens the launcher activity.
        PendingIntent mbrIntent = PendingIntent.getActivity(
            this,
            0,
            getPackageManager().getLaunchIntentForPackage(getPackageName()),
            flags);

        mediaSession = new MediaSessionCompat(getApplicationContext(), "CarMediaSession",
            mediaButtonReceiver, mbrIntent);
        // set pending intent if user presses on notification to open activity
        mediaSession.setSessionActivity(mbrIntent);
        // handle queue commands that come via callbacks
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);

        // set initial playback state
        stateBuilder = new PlaybackStateCompat.Builder();
        // These actions carry over to every later state, because setPlaybackState and showMessage
        // reuse this builder.
        stateBuilder.setActions(PlaybackStateCompat.ACTION_STOP |
            PlaybackStateCompat.ACTION_PLAY |
            PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
            PlaybackStateCompat.ACTION_PLAY_FROM_URI
        );
        stateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 0, 0);
        mediaSession.setPlaybackState(stateBuilder.build());

        // Set the session in charge of receiving media button presses and posting notifications
        setSessionToken(mediaSession.getSessionToken());
        sessionCallback = new MediaSessionCallback();
        mediaSession.setCallback(sessionCallback);

        try {
            // If construction throws, the error is logged and mediaController stays null.
            mediaController = new MediaControllerCompat(getApplicationContext(),
                mediaSession.getSessionToken());
        } catch (RuntimeException e) {
            Logger.f(e, "init error");
        }
    }

    /**
     * Configuration function handed to the engine factory: it installs the cookie manager from
     * DataFetcherX and returns Unit.INSTANCE, since the callback returns Kotlin Unit.
     */
    private static Unit configurePlayer(ExoPlaybackEngine.Builder builder) {
        builder.setCookieManager(DataFetcherX.getCookieManager());
        return Unit.INSTANCE;
    }

    /**
     * While playing, the notification shows a stop-labelled button that sends ACTION_PAUSE. When
     * not playing, it shows a play button that sends ACTION_PLAY, and showNotification takes the
     * service out of the foreground.
     */
    private void onPlayingChanged(Boolean isPlaying) throws Exception {
        if (isPlaying) {
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showNotification(buildAction(R.drawable.ic_media_stop_light,
                    getString(R.string.audio_stop_button),
                    ACTION_PAUSE),
                PlaybackStateCompat.STATE_PLAYING);
        } else {
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            showNotification(buildAction(android.R.drawable.ic_media_play,
                    getString(R.string.live_msg_play),
                    ACTION_PLAY),
                PlaybackStateCompat.STATE_PAUSED);
        }
    }

    /**
     * A finish event publishes buffering and posts an action whose intent has a null action, which
     * handleIntentAction ignores if it is pressed.
     */
    private void onCompletionChanged(Boolean isCompleted) throws Exception {
        if (isCompleted) {
            setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
            showNotification(buildAction(2131231861,
                    getString(R.string.done),
                    null),
                PlaybackStateCompat.STATE_BUFFERING);
        }
    }

    /**
     * Completion and playback failure both end in stopPlayback, which releases the player so that
     * the next play builds a new engine.
     */
    private void onPlaybackEnded(Object o) throws Exception {
        stopPlayback();
    }

    private void onPlaybackFailed(BTMPException o) throws Exception {
        Logger.f(o, "PlaybackException");
        stopPlayback();
    }

    /**
     * Runs on the io scheduler; the presenter supplies both the title and the subtitle for the
     * current game.
     */
    private void updateMetadata(Game game) throws Exception {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                audioPresenter.getGameTitle(game))
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                audioPresenter.getGameSubtitle(game, false))
            .build();
        mediaSession.setMetadata(metadata);
    }

    /**
     * Changes only the published state and the player; focus is kept, and the notification follows
     * from the playing-changed event.
     */
    private void pausePlayback() {
        if (currentItem != null && player != null) {
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            player.pause();
        }
    }

    private void startPlayback() {
        if (currentItem == null) {
            return;
        }

        // The session is made active before the player starts, so it takes media button presses
        // during playback.
        mediaSession.setActive(true);
        preparePlayer();
    }

    /**
     * The first call builds the engine, attaches it with controls disabled and subscribes the four
     * event handlers; later calls reuse the player. Every call loads currentItem's URL, resumes,
     * and restarts the metadata stream.
     */
    @SuppressLint("CheckResult")
    private void preparePlayer() {
        if (player == null) {
            ExoPlaybackEngine session = playbackEngineFactory.create(getString(R.string.comscore_client_id),
                CarPlaybackService::configurePlayer);

            session.attach(this, new PlayerConfig.Builder()
                .setControlsEnabled(false)
                .build());
            player = session.getVideoPlayer();

            PlaybackEvents playbackEvents = session.getEvents();
            playbackEvents.playingChanges().subscribe(this::onPlayingChanged);
            playbackEvents.finishEvents().subscribe(this::onCompletionChanged);
            playbackEvents.completions().subscribe(this::onPlaybackEnded);
            playbackEvents.playbackExceptions().subscribe(this::onPlaybackFailed);
        }

        // startPlayback's guard ensures currentItem is not null here.
        player.setContentUri(Uri.parse(currentItem.getMediaPlaybackURL()));
        player.resume();

        subscribeMetadata();
    }

    /**
     * Setting the field to null makes the next preparePlayer build a fresh engine and subscribe
     * its events again.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setPlaybackState(int state) {
        // Position and speed are always 0; the actions set in initMediaSession carry over.
        playbackState = stateBuilder.setState(state, 0, 0).build();
        mediaSession.setPlaybackState(playbackState);
    }

    private void subscribeMetadata() {
        // The previous stream is disposed first, so only one metadata subscription is live at a
        // time.
        disposeMetadataSubscription();

        metadataSubscription = audioPresenter.observeCurrentGame()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(this::updateMetadata);
    }

    /**
     * Reached from a permanent focus loss, onStop, completion, failure and onDestroy. It publishes
     * STOPPED before releasing the player, then leaves the foreground and removes the
     * notification.
     */
    private void stopPlayback() {
        audioManager.abandonAudioFocus(audioFocusListener);
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        releasePlayer();
        stopForeground(true);
    }
    /**
     * Every client gets the same root and hints, whatever its package or uid.
     */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName,
                                 int clientUid, Bundle rootHints) {
        // If a client would like to ask for a media list it passes clientUid and clientPackageName.
        // Using those values, clients can be identified and different media content can be
        // offered according to clients request.

        Bundle extras = new Bundle();
        // Enable search
        extras.putBoolean(MediaConstants.BROWSER_SERVICE_EXTRAS_KEY_SEARCH_SUPPORTED, true);
        // Hint the UI to show browsable content as a grid
        extras.putInt(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_BROWSABLE,
                MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_GRID_ITEM);
        // Hint the UI to show playable content as a list
        extras.putInt(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE,
                MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM);

        return new BrowserRoot(NHL_CAR_ROOT, extras);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Detaching allows the games branch to send later from the io scheduler; the other
        // branches send at once.
        result.detach();

        switch (parentId) {
            case NHL_CAR_ROOT:
                result.sendResult(audioPresenter.getRootItems(NHL_GAMES));
                break;
            case NHL_GAMES:
                // A new games request cancels one still running, so only the latest request fills
                // its result. Load errors go to handleError and a null result is sent.
                disposeGamesSubscription();
                gamesSubscription = audioPresenter.loadGames()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(result::sendResult, t -> {
                        handleError(t);
                        result.sendResult(null);
                    });
                break;
            default:
                // Any other id is resolved synchronously by the presenter.
                result.sendResult(audioPresenter.getChildren(parentId));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills the presenter, channel manager and engine factory before the session can deliver
        // any callback.
        AndroidInjection.inject(this);
        //Inject this component..
        initMediaSession();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same cleanup as onStop, followed by releasing the session, which comes last because
        // stopPlayback still publishes a state on it.
        stopPlayback();
        disposeGamesSubscription();
        disposeMetadataSubscription();
        disposePlayRequestSubscription();
        mediaSession.release();
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // If start the service from an intent (not just auto started as part of media intent
        // processing), handle it here.
        handleIntentAction(startIntent);
        // Set after the intent is routed, for every start command whatever its action.
        playRequested = true;
        return super.onStartCommand(startIntent, flags, startId);
    }
}
