package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

/**
 * The action run when a drawer item is chosen; implementations start the target screen.
 */
public interface NavigateToCallback {

    /**
     * Notifies the callback that we have requested to navigate to a section.
     * @param context provided from where a navigation is requested
     */
    void navigateTo(Context context);
}
