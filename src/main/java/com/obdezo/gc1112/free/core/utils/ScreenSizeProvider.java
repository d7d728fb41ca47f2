package com.obdezo.gc1112.free.core.utils;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

import javax.inject.Inject;

/**
 * The screen the app runs on: its width in pixels and whether the device is a tablet.
 */
public class ScreenSizeProvider {

    private final Context context;
    private final Platform platform;

    @Inject
    public ScreenSizeProvider(Context context, Platform platform) {
        this.context = context;
        this.platform = platform;
    }

    public int width() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isTablet() {
        return platform == Platform.Tablet;
    }
}
