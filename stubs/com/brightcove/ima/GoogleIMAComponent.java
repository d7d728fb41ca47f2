// Stand-in for the video player SDK's IMA plugin (com.brightcove.ima, not served): no ads are
// loaded, so there is never an ads manager.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public class GoogleIMAComponent {
    private GoogleIMAComponent() {
    }

    public AdsManager getAdsManager() {
        return null;
    }

    public static class Builder {
        public Builder(BrightcoveExoPlayerVideoView videoView, EventEmitter eventEmitter) {
        }

        public Builder setUseAdRules(boolean useAdRules) {
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent();
        }
    }
}
