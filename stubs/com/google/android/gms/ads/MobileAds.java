// Stand-in for the Mobile Ads SDK (play-services-ads), which the registry does not serve: only the
// members the app calls; no ads are loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context) {
    }

    public static void registerWebView(WebView webView) {
    }
}
