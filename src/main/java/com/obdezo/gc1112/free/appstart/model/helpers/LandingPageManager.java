/*
 * Picks the landing screen from the user's saved mode. It falls back to the app config when the
 * mode was never set, or when a saved post-season mode is no longer offered.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;

public class LandingPageManager {

    private static final String TAG = LandingPageManager.class.getSimpleName();
    private User user;

    private ConfigManager configManager;

    private final Platform platform;

    public LandingPageManager(User user, ConfigManager configManager, Platform platform) {
        this.user = user;
        this.configManager = configManager;
        this.platform = platform;
    }


    public LandingMode getLandingPage() {
        LandingMode landingMode = user.getLandingMode();
        AppConfig appConfig = configManager.getAppConfig();

        // Unset mode: use the config's landing mode, or LATEST when no config is loaded. The
        // user's saved mode is not changed here.
        if (landingMode == LandingMode.DEFAULT) { // Landing mode was never set
            if(appConfig != null) {
                landingMode = appConfig.getLandingMode();
            } else {
                LogHelper.w(TAG, "Warning - appConfig is null, so land them on Latest");
                landingMode = LandingMode.LATEST;
            }

        } else if (landingMode == LandingMode.POST_SEASON) { // Check to see if we need to send them to a non post-season state
            // Example: a saved POST_SEASON with isShowPostseason false switches to the config's
            // mode and saves it through setLandingMode, so later calls skip this branch. With no
            // config loaded, POST_SEASON is returned unchanged.
            if(appConfig != null && !appConfig.isShowPostseason() ) { // They requested postseason, but now it is toggled off
                landingMode = appConfig.getLandingMode();
                user.setLandingMode(landingMode, true);
            }
        } else if (landingMode == LandingMode.FAVORITE_CLUB) {
            landingMode = user.getLandingMode();
        }

        return landingMode;
    }

}
