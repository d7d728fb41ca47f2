/*
 * Static holder for the current audio state, the selected feed id and the playing flag, plus
 * builders for the two notification intents and a reader for the low-memory preference. Every
 * field is static and there is no instance, so these values are shared across the whole process.
 */
package com.brivovex.mobile.android.lib.media.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.media.R;
import com.brivovex.mobile.android.lib.media.data.AudioState;

public class AudioHelper {
    public static final String INTENT_AUDIO_NOTIFICATION = "";
    public static final String INTENT_AUDIO_ALERT_NOTIFICATION = "";

    /**
     * Created eagerly and never reassigned here, so getAudioState always returns the same
     * instance.
     */
    private static AudioState _audioState = new AudioState();
    private static int _audioFeedId;
    private static boolean _audioPlaying = false;

    public static Intent getAudioAlertNotificationIntent()
    {
        // Both intents carry FLAG_ACTIVITY_CLEAR_TOP, and only the plain notification intent gets
        // the "audio" extra set to "yes", which tells the two apart.
        Intent audioIntent = new Intent(AudioHelper.INTENT_AUDIO_ALERT_NOTIFICATION);
        audioIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        audioIntent.removeExtra("audio");
        return audioIntent;
    }

    public static Intent getAudioNotificationIntent()
    {
        Intent audioIntent = new Intent(AudioHelper.INTENT_AUDIO_NOTIFICATION);
        audioIntent.putExtra("audio", "yes");
        audioIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return audioIntent;
    }

    public static int getAudioFeedId() {
        return _audioFeedId;
    }

    // Audio low memory preference value, "1" when unset
    public static String getAudioLowMemorySetting() {
        // Reads from the app's default SharedPreferences under the key held in the
        // audioLowMemSelectedPref string resource.
        Context context = ContextProvider.getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefVal = preferences.getString(context.getString(R.string.audioLowMemSelectedPref), "1");

        return prefVal;
    }

    public static AudioState getAudioState() {
        return _audioState;
    }

    public static void setAudioFeedId(int feedId) {
        _audioFeedId = feedId;
    }

    public static void setAudioPlaying(boolean val) {
        _audioPlaying = val;
    }

}
