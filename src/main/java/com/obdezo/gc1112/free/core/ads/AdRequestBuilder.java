/*
 * Collects targeting values through chained setters and turns them into an AdManagerAdRequest in
 * build(), adding a custom targeting key only for values that were set. The boolean flags are
 * stored as Boolean, so an unset flag stays null and its key is left out.
 */
package com.obdezo.gc1112.free.core.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Collections;
import java.util.List;

public class AdRequestBuilder {

    private List<String> favoriteTeams;
    private List<String> followingTeams;
    private Boolean premiumPurchased;
    private Boolean tvPurchased;
    private String testDeviceId;
    private Bundle extras;

    public AdRequestBuilder setFavoriteTeams(List<String> favoriteTeams) {
        this.favoriteTeams = favoriteTeams;
        return this;
    }

    public AdRequestBuilder setFollowingTeams(List<String> followingTeams) {
        this.followingTeams = followingTeams;
        return this;
    }

    public AdRequestBuilder setPremiumPurchased(boolean premiumPurchased) {
        this.premiumPurchased = premiumPurchased;
        return this;
    }

    public AdRequestBuilder setTvPurchased(boolean tvPurchased) {
        this.tvPurchased = tvPurchased;
        return this;
    }

    public AdRequestBuilder setTestDeviceId(String testDeviceId) {
        this.testDeviceId = testDeviceId;
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public AdManagerAdRequest build() {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        if (premiumPurchased != null) {
            // Booleans are sent as YES or NO strings; for example, a paid user gives
            // PremiumPurchased=YES.
            builder.addCustomTargeting("PremiumPurchased", premiumPurchased ? "YES" : "NO");
        }

        if (tvPurchased != null) {
            builder.addCustomTargeting("tvPurchased", tvPurchased ? "YES" : "NO");
        }

        if (favoriteTeams != null) {
            // Lists are sent as multi-value targeting. An empty list is still passed through; only
            // null skips the key.
            builder.addCustomTargeting("FavoriteTeam", favoriteTeams);
        }

        if (followingTeams != null) {
            builder.addCustomTargeting("Following", followingTeams);
        }

        // Test devices are set for all requests of the SDK.
        if (testDeviceId != null) {
            // Each call replaces the SDK-wide configuration with a single test id, so the last
            // build() that had an id decides which device is treated as a test device.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Collections.singletonList(testDeviceId)).build());
        }

        // Extras are attached to the request as AdMob network extras.
        if (extras != null) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        return builder.build();
    }

}
