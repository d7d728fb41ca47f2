/*
 * Abstract base for a bound-or-started Android audio service. Subclasses report buffering,
 * playing, retrying and a numeric status code, supply notification text, and remove their
 * notification or stop and release the player on request. The string constants are shared names
 * for callers; no method declared here reads them.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.app.Service;

public abstract class AudioMediaService extends Service {
    public static final String CALLER_ID = "mlbatbat";
    
    /**
     * Intent action names for play-state changes and service commands; they are only declared in
     * this class.
     */
    public static final String ANDROID_DEFAULT_MUSIC_PLAYBACK = "com.android.music.playstatechanged";
    public static final String HTC_MUSIC_PLAYBACK = "com.htc.music.playstatechanged";
    public static final String ANDROID_DEFAULT_MUSIC_INTENT = "com.android.music.musicservicecommand";
    public static final String HTC_MUSIC_INTENT = "com.htc.music.musicservicecommand";
    public static final String MLB_AUDIO_INTENT = "com.brivovex.mobile.android.gameday.audio.audioservicecommand";
    public static final String MLB_AUDIO_STATUS = "com.brivovex.mobile.android.gameday.audio.audioservicestatus";
    
    public abstract boolean isBuffering();
    
    public abstract boolean isPlaying();
    
    public abstract boolean isRetrying();
    
    public abstract int getStatusCode();
    
    public abstract void removeNotification();
    
    public abstract String getLatestEventInfoText();
    
    public abstract void stopAndReleasePlayer();
}
