/*
 * Keeps DeepLinks in registration order, optionally filled by a Loader during construction, and
 * resolves a Uri to the first link whose scheme, host and path equal it.
 */
package com.brivovex.mobile.android.deeplinkslib;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DeepLinkRegistry {

    private static final int INITIAL_SIZE = 32;
    List<DeepLink> registry;

    public DeepLinkRegistry(Loader urlTargets) {
        this.registry = new ArrayList<>(INITIAL_SIZE);

        if (urlTargets != null) {
            // The Loader gets this registry before the constructor returns, so it can call
            // register on it; a null Loader leaves the list empty.
            urlTargets.load(this);
        }
    }

    public void register(@NonNull Uri uri, @NonNull int target) {
        this.registry.add(new DeepLink(uri, target));
    }

    @Nullable
    public DeepLink lookup(Uri uri) {
        DeepLink deepLink = null;
        // With duplicate entries the earliest registered one wins; no match, or an empty list,
        // returns null.
        for (DeepLink dl : this.registry) {

            if (dl.matches(uri)) {
                deepLink = dl;
                break;
            }
        }

        return deepLink;
    }

    public interface Loader {
        void load(DeepLinkRegistry registry);
    }
}
