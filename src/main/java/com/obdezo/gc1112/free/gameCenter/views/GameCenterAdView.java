/*
 * A frame that hosts one externally created ad view. Callers attach an ad with setAdView and test
 * for one with hasAd, which just checks whether the frame has any child.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class GameCenterAdView extends FrameLayout {

    public GameCenterAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCenterAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasAd() {
        return getChildCount() > 0;
    }

    public void setAdView(AdManagerAdView adView) {
        // A View can have only one parent, so the ad is detached from any earlier ViewGroup first;
        // without this, addView throws IllegalStateException when an ad is moved between frames.
        // Each call adds a child and leaves existing ones in place.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }

        addView(adView);
    }
}
