// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public class ImagePicker {
    /** The first image of the metadata, if any. */
    public WebImage onPickImage(MediaMetadata mediaMetadata, int type) {
        return mediaMetadata == null || !mediaMetadata.hasImages() ? null : mediaMetadata.getImages().get(0);
    }

    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints hints) {
        return onPickImage(mediaMetadata, hints.getType());
    }
}
