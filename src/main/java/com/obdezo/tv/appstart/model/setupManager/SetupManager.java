/*
 * Runs app startup as one Completable: a config refresh, then a club list refresh, then a final
 * step that checks the config, adjusts the landing mode, and loads user features and IP location.
 * Because the steps are chained with andThen, each one starts only after the previous one
 * completes, and an error in either refresh ends the chain before the final step runs. Only a null
 * AppConfig makes the final step fail.
 */
package com.obdezo.tv.appstart.model.setupManager;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import unnamed.ApiClient;
import com.obdezo.core.model.CalvetraLocationResponse;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import unnamed.Logger;

@Singleton
public class SetupManager {
    private final ApiClient contentApi;
    private final ControlPlane controlPlane;
    private final ConfigManager configManager;
    private final User user;
    private final PushNotificationSettings pushNotificationSettings;
    private final ClubListManager clubListManager;

    @Inject
    SetupManager(
            ApiClient contentApi,
            ControlPlane controlPlane,
            ConfigManager configManager,
            PushNotificationSettings pushNotificationSettings,
            ClubListManager clubListManager,
            User user) {
        this.contentApi = contentApi;
        this.controlPlane = controlPlane;
        this.configManager = configManager;
        this.user = user;
        this.pushNotificationSettings = pushNotificationSettings;
        this.clubListManager = clubListManager;
    }

    public Completable runAppSetup() {
        // This runs as soon as runAppSetup is called, before anyone subscribes and even if no one
        // ever does.
        pushNotificationSettings.setPushNotificationReady(false);
        return configManager.refresh()
                .andThen(clubListManager.refresh())
                .andThen(new Completable() {
                    @Override
                    protected void subscribeActual(CompletableObserver e) {
                        // A null config is the one fatal case here: the chain ends in error and
                        // the user fields below stay unchanged.
                        if (configManager.getAppConfig() == null) {
                            Logger.debug("Application has null AppConfig. Unable to continue setup: return.");
                            e.onError(new Exception("AppConfig null after loading"));
                            return;
                        }

                        // A saved post-season landing mode falls back to DEFAULT when the config
                        // turns the postseason off.
                        if (user.getLandingMode() == LandingMode.POST_SEASON && !configManager.getAppConfig().isShowPostseason()) {
                            user.setLandingMode(LandingMode.DEFAULT, true);
                        }

                        // Any exception, including one from a null response, is only logged, so
                        // entitlements and features keep their previous values and setup goes on.
                        try {
                            UserFeatureResponse userFeatures = controlPlane.getFeatures();
                            user.setEntitlements(userFeatures.getEntitlements());
                            user.setFeatures(userFeatures.getFeatures());
                        } catch(Exception exception) {
                            Logger.warn(exception, "Failed to get user features ");
                        }

                        // If the location lookup fails, the country falls back to "US", so setup
                        // still completes.
                        try {
                            CalvetraLocationResponse locationResponse = contentApi.getCalvetraLocation();
                            user.setIpLocationCountry(locationResponse.getCountryCode());
                        } catch (Exception ex) {
                            Logger.error(ex);
                            user.setIpLocationCountry("US");
                        }
                        // Reached whether or not the two lookups succeeded.
                        e.onComplete();
                    }
                });
    }
}
