package com.obdezo.gc1112.free.deeplink.registry;

import android.net.Uri;

import com.brivovex.mobile.android.deeplinkslib.DeepLinkRegistry;
import com.obdezo.gc1112.free.deeplink.target.NhlDeepLinkTargets;

public class NhlDeeplinkLoader implements DeepLinkRegistry.Loader {
    @Override
    public void load(DeepLinkRegistry registry) {
        // Every link with the nhl scheme is sent to the splash target.
        registry.register(Uri.parse("nhl://"), NhlDeepLinkTargets.SPLASH);
    }
}
