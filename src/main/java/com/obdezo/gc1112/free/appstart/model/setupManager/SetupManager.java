/*
 * Runs app start-up setup: it loads the club list and the application token, and when no app
 * config exists yet it refreshes the config and clubs and then runs doAppSetup. doAppSetup sends
 * the eight status messages the splash state waits for through a Handler on the main looper, so
 * NHLSetupContext handles them on the main thread in the order sent. It also posts notifications
 * to weakly held SetupManagerCallback registrants, fetches user features, and last of all
 * schedules the force-update reminder.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ApplicationToken;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.appstart.model.helpers.RogersSimCardManager;
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;

import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import com.obdezo.gc1112.free.core.utils.GameCenterHtmlBundleUtil;
import unnamed.Logger;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.location.UserLocationManager;
import unnamed.WidgetHelper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class SetupManager {

    /**
     * Its methods are called from Runnables posted to the main handler, so they run on the main
     * thread.
     */
    public interface SetupManagerCallback {
        void appConfigDownloaded();
        void locationDownloaded();
        void teamConfigDownloaded();
        void userInitialized();
    }

    /**
     * Every NHLSetupMessage sent below is handed to nhlSetupContext on the main thread, one at a
     * time and in the order sent.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    /**
     * Inside this class it is only cleared by stop and read by isRunning.
     */
    private volatile boolean keepRunning = true;
    /**
     * Each entry is a weak reference, so a registrant can be garbage collected; cleared entries
     * are dropped during notification.
     */
    private ArrayList<WeakReference<SetupManagerCallback>> callbacks = new ArrayList<>();

    private final PushNotificationSettings pushNotificationSettings;
    private final ControlPlane controlPlane;
    private final ConfigManager configManager;
    private final User user;
    private final PreferencesHelper preferencesHelper;
    private final RogersSimCardManager rogersSimCardManager;
    private final WidgetHelper widgetHelper;
    private final NHLSetupContext nhlSetupContext;
    private final ClubListManager clubListManager;
    private final UserLocationManager userLocationManager;
    private final NHLApplication app;
    private final GameCenterHtmlBundleUtil gameCenterHtmlBundleUtil;

    private Observable<Long> forceUpdateReminder;

    @Inject
    SetupManager(ControlPlane controlPlane,
                 ConfigManager configManager,
                 NHLSetupContext nhlSetupContext,
                 PreferencesHelper preferencesHelper,
                 PushNotificationSettings pushNotificationSettings,
                 RogersSimCardManager rogersSimCardManager,
                 WidgetHelper widgetHelper,
                 ClubListManager clubListManager,
                 UserLocationManager userLocationManager,
                 NHLApplication app,
                 GameCenterHtmlBundleUtil gameCenterHtmlBundleUtil) {

        this.controlPlane = controlPlane;
        this.configManager = configManager;
        this.nhlSetupContext = nhlSetupContext;
        // The user is read from the setup context once, at construction.
        this.user = nhlSetupContext.getUser();
        this.preferencesHelper = preferencesHelper;
        this.pushNotificationSettings = pushNotificationSettings;
        this.rogersSimCardManager = rogersSimCardManager;
        this.widgetHelper = widgetHelper;
        this.clubListManager = clubListManager;
        this.userLocationManager = userLocationManager;
        this.app = app;
        this.gameCenterHtmlBundleUtil = gameCenterHtmlBundleUtil;
    }

    /**
     * The club load runs on the io scheduler, then the token fetch. Any exception thrown while
     * building the chain is returned as an error Completable.
     */
    public Completable runAppSetupIfNeeded() {
        try {
            Completable clubs = Completable.fromCallable(clubListManager::getTeams)
                    .subscribeOn(Schedulers.io());

            // It has no scheduler of its own. It runs on the thread where clubs completes, because
            // andThen subscribes it only after clubs finishes.
            Completable configRefresh = Completable.fromCallable(controlPlane::getApplicationToken);

            Completable setup = clubs.andThen(configRefresh);

            // The config is checked when this method is called, not when the result is subscribed.
            if (configManager.getAppConfig() == null) {
                setup = setup.andThen(runAppSetup());
            }

            return setup;
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    public Completable runAppSetup() {
        // Cleared at call time, before the returned chain is subscribed.
        pushNotificationSettings.setPushNotificationReady(false);
        return configManager.refresh()
                .andThen(clubListManager.refresh())
                .andThen(doAppSetup());
    }

    public void runOptionalAppSetup() {
        gameCenterHtmlBundleUtil.checkBundle();
    }

    /**
     * The messages go out in this order: app config, overrides, CMS, token, location services,
     * force paywall, Canadian user, entitlements. The splash state can resolve only once the last
     * one has been handled.
     */
    private Completable doAppSetup() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Both are reported as completed before the null check below. If that check
                // throws, no later messages are sent and the Completable fails.
                sendMessage(NHLSetupMessage.MessageType.APP_CONFIG_STATUS_MSG, true);
                sendMessage(NHLSetupMessage.MessageType.OVERRIDE_STATUS_MSG, true);

                if (configManager.getAppConfig() == null) {
                    Logger.e("Application has null AppConfig. Unable to continue setup: return.");
                    throw new IllegalStateException("AppConfig null after loading");
                }

                // Post-season landing falls back to the default when the config no longer shows
                // the post-season.
                if (user.getLandingMode() == LandingMode.POST_SEASON && !configManager.getAppConfig().isShowPostseason()) {
                    user.setLandingMode(LandingMode.DEFAULT, true);
                }

                sendMessage(NHLSetupMessage.MessageType.CMS_CONFIG_STATUS_MSG, true);

                // A token failure is logged, not thrown. It is reported as false, which moves the
                // splash state to its error state.
                ApplicationToken applicationToken = null;
                try {
                    applicationToken = controlPlane.getApplicationToken();
                } catch (Exception e) {
                    Logger.e(e, "Application Token Error");
                }

                sendMessage(NHLSetupMessage.MessageType.APP_TOKEN_STATUS_MSG, applicationToken != null);
                // Always reported as valid.
                sendMessage(NHLSetupMessage.MessageType.USER_LOCATION_SERVICES_MSG, true);

                // The location refresh runs on the io scheduler without being waited for, and its
                // errors are only logged. CANADIAN_USER_MSG below therefore uses the location type
                // already stored on the user.
                synchronized (this) {
                    Completable.fromAction((Action) SetupManager.this::refreshUserLocation)
                            .subscribeOn(Schedulers.io())
                            .subscribe(SetupManager.this::noOp, SetupManager.this::logLocationError);
                }

                notifyUserLocationCallbacks();
                notifyAppConfigDownloadedCallbacks();
                notifyTeamConfigDownloadedCallbacks();

                // Rogers users refresh their widgets directly; others only when the score widget is enabled
                if (widgetHelper.user.isRogersUser()) {
                    widgetHelper.updateRogersWidgets();
                } else if (widgetHelper.preferencesHelper.sharedPreferences.getBoolean("scoreWidgetEnabled", false)) {
                    ScoreWidgetUpdateService.enqueueUpdate(widgetHelper.context, null);
                }

                sendMessage(NHLSetupMessage.MessageType.FORCE_PAY_WALL_MSG, configManager.getAppConfig().isForcePayWall());
                sendMessage(NHLSetupMessage.MessageType.CANADIAN_USER_MSG, user.getUserLocationType() == UserLocationType.CANADA);

                // If fetching features fails, the error is logged and setup continues with the
                // user's existing entitlements and features.
                try {
                    UserFeatureResponse userFeatureResponse = controlPlane.getFeatures();
                    user.setEntitlements(userFeatureResponse.getEntitlements());
                    user.setFeatures(userFeatureResponse.getFeatures());
                } catch (Exception e) {
                    Logger.logFailure(e, "Failed to get user features ");
                }

                notifyUserInitializedCallbacks();

                LocalDate appConfigReset = configManager.getAppConfig().getResetGCM();
                LocalDate userReset = user.getResetGCM();

                // The push command is queued only when onboarding is complete, both reset dates
                // exist, the config date is strictly after the user's date, and an app context is
                // available.
                if (user.getOnBoardingComplete() && appConfigReset != null && userReset != null && appConfigReset.isAfter(userReset)
                        && nhlSetupContext.getAppContext() != null) {
                    PushNotificationCommand command = new PushNotificationCommand.Builder().setCommand(6).build();
                    PushNotificationIntentService.enqueueCommand(nhlSetupContext.getAppContext(), command);
                }

                // Sent last, and only after the features call above has finished or failed.
                sendMessage(NHLSetupMessage.MessageType.ENTITLEMENTS_MSG);
                startForceUpdateReminder();
            }
        });
    }


    /**
     * Refreshes when the location was never stored (0) or when the cache has run out. For example,
     * with a cache period of 300 seconds and a last update 400000 ms ago, 400000 > 300000, so it
     * refreshes.
     */
    private void refreshUserLocation() throws Exception {
        long lastUpdated = user.getLastLocationTimestamp();
        if (lastUpdated == 0 || new Date().getTime() - lastUpdated > configManager.getAppConfig().getLocationCachePeriod() * 1000L) {
            userLocationManager.getUserLocation(null);
        }
    }

    private void logLocationError(Throwable e) throws Exception {
        Logger.e(e, "Error trying to retrieve User Location");
    }

    private void noOp() throws Exception {
    }

    /**
     * In seconds. It is both the smallest interval allowed and the shortest first delay.
     */
    private static final long MIN_UPGRADE_REMINDER_INTERVAL = 15;

    /**
     * Adding the same callback twice creates two entries, so it is notified twice.
     */
    public void addCallback(SetupManagerCallback callback) {
        synchronized (this) {
            callbacks.add(new WeakReference<>(callback));
        }
    }

    /**
     * Removes every entry that refers to this callback.
     */
    public void removeCallback(SetupManagerCallback callback) {
        synchronized (this) {
            Iterator<WeakReference<SetupManagerCallback>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                SetupManagerCallback lookupCallback = iterator.next().get();
                if (lookupCallback == callback) {
                    iterator.remove();
                }
            }
        }
    }

    public boolean isRunning() {
        return keepRunning;
    }

    public void stop() {
        keepRunning = false;
    }

    /**
     * indicates if the user has a valid rogers simcard in their device.
     * @return true if user has a valid rogers simcard in their device, otherwise false
     */
    public boolean hasRogersSimcard() {
        return rogersSimCardManager.hasRogersSimCard();
    }

    /**
     * Only Messages from sendMessage reach here; Runnables given to post run on their own and skip
     * this callback.
     */
    final class MainHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            NHLSetupMessage setupMessage = (NHLSetupMessage) msg.obj;
            nhlSetupContext.processMessage(setupMessage);

            return true;
        }
    }

    /**
     * obtainMessage takes a Message from the platform pool instead of allocating a new one.
     */
    private void sendMessage(NHLSetupMessage.MessageType messageType, boolean value) {
        NHLSetupMessage nhlSetupMessage = new NHLSetupMessage(messageType, value);

        Message message = mainHandler.obtainMessage();
        message.obj = nhlSetupMessage;
        mainHandler.sendMessage(message);
    }

    /**
     * Carries false, which the splash state ignores for ENTITLEMENTS_MSG.
     */
    private void sendMessage(NHLSetupMessage.MessageType messageType) {
        sendMessage(messageType, false);
    }

    /**
     * Posted, so it runs on the main thread after any messages sent before it. Cleared references
     * are removed through the iterator while looping.
     */
    private void notifyUserLocationCallbacks() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    Iterator<WeakReference<SetupManagerCallback>> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        WeakReference<SetupManagerCallback> callback = iterator.next();
                        if (callback.get() == null) {
                            iterator.remove();
                            continue;
                        }

                        callback.get().locationDownloaded();
                    }
                }
            }
        });
    }

    private void notifyAppConfigDownloadedCallbacks() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    Iterator<WeakReference<SetupManagerCallback>> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        WeakReference<SetupManagerCallback> callback = iterator.next();
                        SetupManagerCallback setupManagerCallback = callback.get();
                        if (setupManagerCallback == null) {
                            iterator.remove();
                            continue;
                        }

                        setupManagerCallback.appConfigDownloaded();
                    }
                }
            }
        });
    }

    /**
     * Loops like the other notifiers, calling userInitialized on each live callback.
     */
    private void notifyUserInitializedCallbacks() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<WeakReference<SetupManagerCallback>> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    WeakReference<SetupManagerCallback> callback = iterator.next();
                    if (callback.get() == null) {
                        iterator.remove();
                        continue;
                    }

                    callback.get().userInitialized();
                }
            }
        });
    }

    private void notifyTeamConfigDownloadedCallbacks() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                        Iterator<WeakReference<SetupManagerCallback>> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        WeakReference<SetupManagerCallback> callback = iterator.next();
                        if (callback.get() == null) {
                            iterator.remove();
                            continue;
                        }

                        callback.get().teamConfigDownloaded();
                    }
                }
            }
        });
    }

    /**
     * Runs only when a forced upgrade is configured with metadata. An interval below 15 seconds
     * turns the reminder off. All timestamps here are in seconds.
     */
    private void startForceUpdateReminder() {
        if (configManager.getAppConfig().shouldForceUpgrade() && configManager.getAppConfig().getForceUpdateMetaData() != null) {

            final long forceUpdateInterval = configManager.getAppConfig().getForceUpdateInterval();
            if (forceUpdateInterval < MIN_UPGRADE_REMINDER_INTERVAL) {
                return;
            }

            final long lastUpgradePromptTimestamp = preferencesHelper.getLastForceUpdatePrompt();
            long timeSinceLastPrompt = (System.currentTimeMillis() / 1000) - lastUpgradePromptTimestamp;
            final long initialDelay;

            // Never prompted before, or prompted less than 15 seconds ago: the first reminder
            // comes after 15 seconds.
            if (lastUpgradePromptTimestamp == 0 || timeSinceLastPrompt < MIN_UPGRADE_REMINDER_INTERVAL) {
                initialDelay = MIN_UPGRADE_REMINDER_INTERVAL;
            } else {
                // An overdue reminder fires after 15 seconds; otherwise the delay is the time left
                // in the interval. For example, with an interval of 3600 and a last prompt 600
                // seconds ago, the delay is 3000.
                if (timeSinceLastPrompt > forceUpdateInterval) {
                    initialDelay = MIN_UPGRADE_REMINDER_INTERVAL;
                } else {
                    initialDelay = forceUpdateInterval - timeSinceLastPrompt;
                }
            }

            // First tick after initialDelay, then one every forceUpdateInterval seconds, on the
            // computation scheduler.
            forceUpdateReminder = Observable.interval(initialDelay, forceUpdateInterval, TimeUnit.SECONDS, Schedulers.computation());
            forceUpdateReminder.forEach(timeNumber -> {
                // Each tick reads the last prompt time again. For example, with an interval of
                // 3600 and a prompt 1000 seconds ago, the tick does nothing.
                final long lastUpgradePromptTimestampNow = preferencesHelper.getLastForceUpdatePrompt();
                final long now = System.currentTimeMillis() / 1000;

                boolean noActivitiesVisible = true;
                // Without a mobileResetManager the flag stays true, so no prompt is shown.
                if (app.mobileResetManager != null) {
                    noActivitiesVisible = app.mobileResetManager.getNumberVisible() == 0;
                }

                // Only prompt while the app has a visible activity
                if (!noActivitiesVisible
                        && (lastUpgradePromptTimestampNow == 0
                        || now - lastUpgradePromptTimestampNow >= forceUpdateInterval)) {
                    // The prompt time is written synchronously, before the activity starts.
                    preferencesHelper.sharedPreferences.edit().putLong("lastForceUpdatePrompt", now).commit();
                    Context context = nhlSetupContext.getAppContext();
                    Intent intent = new Intent(context, ForceUpdateActivity.class);
                    // Needed to start an activity from a context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            forceUpdateReminder.subscribe();
        }
    }
}
