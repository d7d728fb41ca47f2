package kg;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public final class CastApi {
    public CastApi() {
        new CastApiWrapper(this);
    }

    /**
     * Returns the first image of the given metadata, or null if there is none.
     */
    @Deprecated
    public static WebImage getImage(MediaMetadata metadata) {
        // A null metadata object and one whose L0() check fails both give null, so callers need
        // only test the result.
        if (metadata == null || !metadata.L0()) {
            return null;
        }
        // Only the element at index zero is returned; any further images are ignored.
        return (WebImage) metadata.a.get(0);
    }
}
