// Stand-in for the Mobile Ads SDK (play-services-ads), which the registry does not serve: only the
// members the app calls. The stand-in views load no ad, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
