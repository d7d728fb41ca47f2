package com.obdezo.core.utils;

import android.content.pm.PackageManager;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.AppFinder;

import javax.inject.Inject;

import unnamed.CrossAppProvider;

/**
 * What the tracking calls report of the device's other league apps: "Arena" while the arena app
 * is installed beside this one (the phone's own tracking parameters send the same value).
 */
public class DeviceUtils implements CrossAppProvider {

    static final String CROSS_APP_ARENA = "Arena";

    private final ConfigManager configManager;
    private final PackageManager packageManager;

    @Inject
    public DeviceUtils(ConfigManager configManager, PackageManager packageManager) {
        this.configManager = configManager;
        this.packageManager = packageManager;
    }

    @Override
    public String getCrossAppOther() {
        return AppFinder.isArenaAppInstalled(packageManager) ? CROSS_APP_ARENA : null;
    }
}
