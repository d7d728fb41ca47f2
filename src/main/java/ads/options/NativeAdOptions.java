/*
 * Immutable snapshot of native ad request settings: a caller sets the public fields of the mutable
 * Builder, then passes it to the constructor, which copies each field into a final field.
 * Reassigning Builder fields afterwards does not change options already built, though videoOptions
 * is the same object reference in both.
 */
package ads.options;

import video.VideoOptions;

/**
 * Native ad options, copied from a {@link Builder}.
 */
@Deprecated
public final class NativeAdOptions {

    public final int mediaAspectRatio;
    public final boolean returnUrlsForImageAssets;
    public final int adChoicesPlacement;
    public final boolean requestMultipleImages;

    public final int imageOrientation;

    public final VideoOptions videoOptions;

    public final boolean requestCustomMuteThisAd;

    /**
     * Reads the builder's fields once, so a null builder throws NullPointerException at the first
     * read.
     */
    public NativeAdOptions(final Builder builder) {
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        adChoicesPlacement = builder.adChoicesPlacement;
        mediaAspectRatio = builder.mediaAspectRatio;
        requestMultipleImages = builder.requestMultipleImages;
        imageOrientation = builder.imageOrientation;
        videoOptions = builder.videoOptions;
        requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }

    /** Holds the values for a {@link NativeAdOptions} object. */
    public static final class Builder {

        public boolean returnUrlsForImageAssets = false;
        public int adChoicesPlacement = -1;

        public int mediaAspectRatio = 0;

        public VideoOptions videoOptions;
        public boolean requestMultipleImages = false;

        /**
         * Defaults are imageOrientation 1, adChoicesPlacement -1 and mediaAspectRatio 0; the
         * constructor copies them as they are, with no range check.
         */
        public int imageOrientation = 1;

        public boolean requestCustomMuteThisAd = false;
    }
}
