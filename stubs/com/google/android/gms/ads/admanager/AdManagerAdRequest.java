// Stand-in for the Mobile Ads SDK (play-services-ads), which the registry does not serve: only the
// members the app calls.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
