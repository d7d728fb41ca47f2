// Stand-in for the IMA SDK's factory (com.google.ads.interactivemedia.v3, not served here): builds
// the ad requests the player's ad listener fills in.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }
}
