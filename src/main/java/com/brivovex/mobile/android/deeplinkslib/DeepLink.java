/*
 * Pairs a Uri with an int target code and tests incoming Uris against it. DeepLinkRegistry builds
 * these and returns the first one whose matches accepts a looked-up Uri.
 */
package com.brivovex.mobile.android.deeplinkslib;

import android.net.Uri;
import androidx.annotation.NonNull;

/**
 * Immutable
 *
 */
public class DeepLink {
    private Uri uri;
    private int target;

    public DeepLink(@NonNull Uri uri, @NonNull int target) {
        this.uri = uri;
        this.target = target;
    }

    public Uri getUri() {
        return uri;
    }

    public int getTarget() {
        return target;
    }

    public boolean matches(Uri uri) {
        return uri != null
            && this.uri.getScheme().equals(uri.getScheme())
            && this.uri.getHost().equals(uri.getHost())
            && this.uri.getPath().equals(uri.getPath());
            // TODO: need to consider handling path & query param matching
    }
}
