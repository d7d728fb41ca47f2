// Stand-in for the Mobile Ads SDK (play-services-ads), which the registry does not serve: only the
// members the app calls.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class AdManagerAdRequest extends AdRequest {
    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
