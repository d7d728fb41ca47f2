/*
 * Defines the deep link target numbers; SPLASH is the only one.
 */
package com.obdezo.gc1112.free.deeplink.target;

import com.brivovex.mobile.android.deeplinkslib.DeepLinkableTarget;

public interface NhlDeepLinkTargets extends DeepLinkableTarget {
    int SPLASH = 1;
}
