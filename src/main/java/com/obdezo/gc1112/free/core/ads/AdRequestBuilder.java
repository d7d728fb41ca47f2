package com.obdezo.gc1112.free.core.ads;

import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.List;

public class AdRequestBuilder {

    private List<String> favoriteTeams;
    private List<String> followingTeams;
    /**
     * Boxed types stay null until set, which is how build() tells unset apart from false.
     */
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
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Only fields that were set are sent, so a flag left null adds no targeting key instead of
     * sending "NO".
     */
    public PublisherAdRequest build() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        if (premiumPurchased != null) {
            builder.addCustomTargeting("PremiumPurchased", premiumPurchased ? "YES" : "NO");
        }

        if (tvPurchased != null) {
            builder.addCustomTargeting("tvPurchased", tvPurchased ? "YES" : "NO");
        }

        if (favoriteTeams != null) {
            builder.addCustomTargeting("FavoriteTeam", favoriteTeams);
        }

        if (followingTeams != null) {
            builder.addCustomTargeting("Following", followingTeams);
        }

        if (testDeviceId != null) {
            builder.addTestDevice(testDeviceId);
        }

        // Extras are wrapped as AdMob network extras and attached to the request.
        if (extras != null) {
            builder.addNetworkExtras(new AdMobExtras(extras));
        }

        return builder.build();
    }

}
