// Stand-in for the Mobile Ads SDK's AdMob adapter (play-services-ads, not served): the class that
// network extras of an ad request are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
