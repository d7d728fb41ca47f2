package unnamed;

import com.calvetra.chromecast.ChromecastBridge;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import javax.inject.Inject;

/**
 * The game centre's cast controls (GameCenterActivity): whether a cast session is up (its cast
 * button's icon), and a highlight sent to it, through the app's one cast bridge.
 */
public class CastManager {

    private final ChromecastBridge chromecastBridge;

    @Inject
    public CastManager(ChromecastBridge chromecastBridge) {
        this.chromecastBridge = chromecastBridge;
    }

    public boolean isCasting() {
        return chromecastBridge.isConnected();
    }

    /** Plays the clip at url on the cast device from its start, titled as given. */
    public void cast(String url, String title) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setContentType("video/mp4")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
        chromecastBridge.load(mediaInfo, 0);
    }
}
