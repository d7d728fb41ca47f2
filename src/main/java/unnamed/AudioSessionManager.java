package unnamed;

import com.obdezo.core.model.audio.AudioAsset;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's audio session: the asset last handed to the audio playback service. It is also the app
 * bar's {@link AudioController} (the graph's only audio session, so no class of its own): before
 * the audio list opens there is nothing to set up, as the list binds the playback service and
 * hands it the picked feed itself.
 */
@Singleton
public class AudioSessionManager implements AudioController {

    private AudioAsset currentAsset;

    @Inject
    public AudioSessionManager() {
    }

    public void setCurrentAsset(AudioAsset asset) {
        currentAsset = asset;
    }

    @Override
    public void prepare() {
    }
}
