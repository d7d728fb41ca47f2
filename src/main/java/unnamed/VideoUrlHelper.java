package unnamed;

import com.obdezo.core.model.video.VideoAsset;

/**
 * Describes which of an asset's streams is playing, for the app-wide player record.
 */
public final class VideoUrlHelper {

    private VideoUrlHelper() {
    }

    /** "hq" when the asset plays its high-quality stream, "standard" otherwise. */
    public static String getStreamInfo(VideoAsset videoAsset) {
        String mediaUrl = videoAsset.getMediaUrl();
        return mediaUrl != null && mediaUrl.equals(videoAsset.getHqVideoUrl()) ? "hq" : "standard";
    }
}
