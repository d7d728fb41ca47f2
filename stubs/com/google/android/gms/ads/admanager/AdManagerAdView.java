// Stand-in for the Mobile Ads SDK's Ad Manager banner (play-services-ads, not served): only the
// members the app calls. An empty view like the stand-in AdView; it loads nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {

    public AdManagerAdView(Context context) {
        super(context);
    }

    private AdSize[] adSizes;

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }
}
