/*
 * Plays one audio asset at a time in the background and mirrors it in a media session. playAsset
 * sends the asset in a start intent; play sets the session's title and subtitle, builds the player
 * on first use and points it at the asset's URL, and player events then move the session between
 * buffering, playing, paused, stopped and error. Bound clients get the service from ServiceBinder
 * and read the controller, current asset and last state through the static getters.
 */
package com.obdezo.gc1112.free.media.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.fentatia.player.error.BTMPException;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.gc1112.free.R;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import unnamed.Logger;
import unnamed.PlaybackEvents;
import unnamed.PlayerConfig;
import unnamed.VideoPlayer;

/**
 * Plays a game's audio feed in the background: the audio list and the loading dialog hand it an
 * asset, it plays the asset's stream and reports through its media session, whose controller the
 * bound audio list uses for play, pause and stop.
 */
public class AudioPlaybackService extends Service {

    private static final String EXTRA_ASSET = "audio_asset";

    /** What a bound client gets: the running service. */
    public static class ServiceBinder extends Binder {
        public final AudioPlaybackService service;

        ServiceBinder(AudioPlaybackService service) {
            this.service = service;
        }
    }

    /**
     * Holds the subscriptions to the current player's events; releasePlayer clears them so a
     * replaced or failed player no longer updates the state.
     */
    private final CompositeDisposable eventSubscriptions = new CompositeDisposable();

    private MediaSessionCompat mediaSession;
    private PlaybackStateCompat.Builder stateBuilder;
    private PlaybackStateCompat playbackState;
    private VideoPlayer player;
    private AudioAsset currentAsset;

    public static void playAsset(Context context, AudioAsset asset) {
        Intent intent = new Intent(context, AudioPlaybackService.class);
        intent.putExtra(EXTRA_ASSET, asset);
        context.startService(intent);
    }

    /**
     * Reads the session created in onCreate, so it works only on a service that has been created.
     */
    public static MediaControllerCompat getMediaController(AudioPlaybackService service) {
        return service.mediaSession.getController();
    }

    public static AudioAsset getCurrentAsset(AudioPlaybackService service) {
        return service.currentAsset;
    }

    public static PlaybackStateCompat getPlaybackStateCompat(AudioPlaybackService service) {
        return service.playbackState;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlaybackSession");
        // Every state built from this builder advertises stop, play and pause, whatever the
        // current state is.
        stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE);
        setPlaybackState(PlaybackStateCompat.STATE_NONE);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // After an error or a stop the player is gone but currentAsset stays, so play
                // restarts that asset from the beginning.
                if (player != null) {
                    player.resume();
                } else if (currentAsset != null) {
                    play(currentAsset);
                }
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.pause();
                }
            }

            @Override
            public void onStop() {
                stopPlayback();
            }
        });
        mediaSession.setActive(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the asset extra, leaves playback as it is.
        AudioAsset asset = intent != null ? intent.getParcelableExtra(EXTRA_ASSET) : null;
        if (asset != null) {
            play(asset);
        }
        // Not sticky: if the process is killed, the system does not restart the service just to
        // replay.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        stopPlayback();
        mediaSession.release();
        super.onDestroy();
    }

    /**
     * Gives the engine the cookie manager from DataFetcherX; it returns Unit because the factory
     * takes it as a Kotlin function.
     */
    private static Unit configurePlayer(ExoPlaybackEngine.Builder builder) {
        builder.setCookieManager(DataFetcherX.getCookieManager());
        return Unit.INSTANCE;
    }

    private void play(AudioAsset asset) {
        currentAsset = asset;
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, asset.getMediaTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, asset.getStation())
                .build());
        // The player is built once and reused; a later asset only changes the content URI, so the
        // existing subscriptions keep serving it.
        if (player == null) {
            ExoPlaybackEngine engine = new ExoPlaybackEngine.Factory(this)
                    .create(getString(R.string.comscore_client_id), AudioPlaybackService::configurePlayer);
            engine.attach(this, new PlayerConfig.Builder().setControlsEnabled(false).build());
            player = engine.getVideoPlayer();

            PlaybackEvents events = engine.getEvents();
            eventSubscriptions.add(events.playingChanges().subscribe(this::onPlayingChanged));
            eventSubscriptions.add(events.completions().subscribe(o -> stopPlayback()));
            eventSubscriptions.add(events.playbackExceptions().subscribe(this::onPlaybackFailed));
        }
        // Stays buffering until playingChanges reports true, which moves the session to playing.
        setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
        player.setContentUri(Uri.parse(asset.getMediaUrl()));
        player.resume();
    }

    private void onPlayingChanged(Boolean isPlaying) {
        setPlaybackState(isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
    }

    private void onPlaybackFailed(BTMPException exception) {
        Logger.f(exception, "PlaybackException");
        setPlaybackState(PlaybackStateCompat.STATE_ERROR);
        // Releasing the player here means the next onPlay builds a new one and subscribes again to
        // its events.
        releasePlayer();
    }

    private void stopPlayback() {
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        releasePlayer();
        // stopSelf ends the started state; the service stays up while clients are still bound.
        stopSelf();
    }

    private void releasePlayer() {
        // clear, unlike dispose, leaves the container usable for the next player's subscriptions.
        eventSubscriptions.clear();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setPlaybackState(int state) {
        // Position and speed are always reported as zero; only the state code changes.
        playbackState = stateBuilder.setState(state, 0, 0).build();
        mediaSession.setPlaybackState(playbackState);
    }
}
