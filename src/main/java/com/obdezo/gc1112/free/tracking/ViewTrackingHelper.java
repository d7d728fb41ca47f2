package com.obdezo.gc1112.free.tracking;

import android.view.View;

/**
 * Implementations decide what counts as visible and how name is reported.
 */
public interface ViewTrackingHelper {

    /**
     * Track the "view" of a certain view (visibility)
     */
    void track(View v, String name);

}
