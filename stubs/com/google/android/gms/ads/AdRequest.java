// Stand-in for the Mobile Ads SDK (play-services-ads), which the registry does not serve: only the
// members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
}
