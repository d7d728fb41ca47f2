/*
 * Shows the given ad view when its ad loads, and hides it with GONE when loading fails, logging
 * the error code. If the view is null, both callbacks only call the superclass.
 */
package com.obdezo.gc1112.free.core.ads;

import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class ClubPageAdListener extends AdListener {

    private static String TAG = "ClubPageAdListener";

    private AdManagerAdView adView;


    public ClubPageAdListener(AdManagerAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        super.onAdFailedToLoad(errorCode);

        if (adView != null) {
            LogHelper.e(TAG, "Sponsorship Failed to load: " + errorCode.getCode());
            // GONE also releases the view's layout space, so a failed sponsorship leaves no empty
            // gap.
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        if (adView != null) {
            LogHelper.d(TAG, "Sponsorship Loaded");
            adView.setVisibility(View.VISIBLE);
        }
    }

}
