package com.obdezo.core.model.appstart;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;

/**
 * One instance holds the injected user, so a landing mode rewritten here is seen by every caller.
 */
@Singleton
public class LandingPageManager {

    private User user;
    private ConfigManager configManager;
    /**
     * Stored but not read by getLandingPage.
     */
    private final Platform platform;

    @Inject
    public LandingPageManager(User user, ConfigManager configManager, Platform platform) {
        this.user = user;
        this.configManager = configManager;
        this.platform = platform;
    }

    /**
     * @return the user's landing mode, or the app config's landing mode (LATEST without an app config) when the
     * user's mode is DEFAULT or a post-season mode that the app config no longer shows.
     */
    public LandingMode getLandingPage() {

        LandingMode appStartMode;
        LandingMode nextDestination = user.getLandingMode();

        // if "DEFAULT"
        AppConfig appConfig = configManager.getAppConfig();
        // DEFAULT never reaches the caller: it becomes the config's landing mode, or LATEST when
        // no app config is loaded.
        if (nextDestination == LandingMode.DEFAULT) {
            if (appConfig != null) {
                appStartMode = appConfig.getLandingMode();
            } else {
                // if no app config, set to LATEST
                appStartMode = LandingMode.LATEST;
            }

        } else if (nextDestination == LandingMode.POST_SEASON
                && appConfig != null && !appConfig.isShowPostseason()) {
            // if !showPostseason, set to config's landing mode, and save back to user
            appStartMode = appConfig.getLandingMode();
            // The chosen mode is written back to the user, so later calls take the plain branch
            // instead of rechecking POST_SEASON.
            user.setLandingMode(appStartMode, true);
        } else {
            // Any other mode, and POST_SEASON while the config shows postseason or is absent, is
            // returned unchanged.
            appStartMode = nextDestination;
        }

        return appStartMode;
    }

}
