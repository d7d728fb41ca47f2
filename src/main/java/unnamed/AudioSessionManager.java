package unnamed;

import com.obdezo.core.model.audio.AudioAsset;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's audio session: the asset last handed to the audio playback service.
 */
@Singleton
public class AudioSessionManager {

    private AudioAsset currentAsset;

    @Inject
    public AudioSessionManager() {
    }

    public void setCurrentAsset(AudioAsset asset) {
        currentAsset = asset;
    }
}
