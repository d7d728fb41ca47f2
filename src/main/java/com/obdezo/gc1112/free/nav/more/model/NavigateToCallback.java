/*
 * Action that StandardNavItem runs from navigateTo, given the caller's context.
 */
package com.obdezo.gc1112.free.nav.more.model;

import android.content.Context;

public interface NavigateToCallback {

    void navigateTo(Context context);
}
