// Stand-in for the Cast SDK (play-services-cast), which the registry does not serve: only the
// members the app calls.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    private MediaInfo mediaInfo;
    private Boolean autoplay;
    private long currentTime;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            data.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            data.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            data.currentTime = currentTime;
            return this;
        }

        public MediaLoadRequestData build() {
            return data;
        }
    }
}
