/*
 * Runs push notification commands: processMessage checks Google Play Services, then sends each
 * command code to a handler that reads the token and keys from PushNotificationSettings, builds a
 * request and sends it through PushNotificationGateway. When the app config loads, keys are
 * created once; then either a GCM token is fetched or the server's subscription list is pulled and
 * merged into local settings. Register-subscription commands are debounced on the computation
 * scheduler through a shared counter, so a burst of them yields one send. Other handlers run on
 * the caller's thread, and failed responses are only logged; only missing Play Services is
 * reported to the listener.
 */
package com.obdezo.gc1112.free.pushnotification.interactors;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.pushnotification.model.CampaignType;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.PushNotificationKeyCreator;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.model.helpers.GCMHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.gc1112.free.pushnotification.model.helpers.PushNotificationGateway;
import com.obdezo.gc1112.free.pushnotification.model.requests.DeactivateReactivateRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.RegisterSubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.requests.SubscriptionsRequest;
import com.obdezo.gc1112.free.pushnotification.model.responses.GeneralResponse;
import com.obdezo.gc1112.free.pushnotification.model.responses.SubscriptionsResponse;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PushNotificationIoInteractor {
    public static String TAG = PushNotificationIoInteractor.class.getSimpleName();

    /**
     * Count of register-subscription requests still waiting for their 500ms tick. Only the tick
     * that brings it below 1 sends, so overlapping requests collapse into one send.
     */
    private volatile int registerSubscriptionsRequests = 0;

    private PushNotificationSettings pushNotificationSettings;
    private ConfigManager configManager;
    private ClubListManager clubListManager;
    private Context context;
    private PushNotificationGateway pushNotificationGateway;
    private CampaignType campaignType = CampaignType.UNITED_STATES; //Default to US to prevent NPE
    private User user;
    private GCMHelper gcmHelper;
    private PushNotificationListener pushNotificationListener;
    private LiveNowHelper liveNowHelper;

    public PushNotificationIoInteractor(final PushNotificationSettings pushNotificationSettings,
            final ConfigManager configManager, final ClubListManager clubListManager, final Context context,
            final PushNotificationGateway pushNotificationGateway, final User user, final GCMHelper gcmHelper,
            final PushNotificationListener pushNotificationListener, final LiveNowHelper liveNowHelper) {
        this.pushNotificationSettings = pushNotificationSettings;
        this.configManager = configManager;
        this.clubListManager = clubListManager;
        this.context = context;
        this.pushNotificationGateway = pushNotificationGateway;
        this.user = user;
        this.gcmHelper = gcmHelper;
        this.pushNotificationListener = pushNotificationListener;
        this.liveNowHelper = liveNowHelper;

        // The campaign is fixed at construction, and every request built here uses it; a later
        // change to the user's location type is not seen, though appConfigLoaded computes its own
        // copy for key creation.
        if (user.getUserLocationType() == UserLocationType.CANADA) {
            this.campaignType = CampaignType.CANADA;
        }
    }

    public void processMessage(PushNotificationCommand pushNotificationCommand) {
        // A null command, such as the one returned when an Intent lacks the extra, is ignored
        // without logging.
        if(pushNotificationCommand == null) {
            return;
        }

        // Without Play Services no command runs, not even app-config processing; the listener gets
        // ERROR_MSG_MISSING_GPS once for each command received.
        if (!gcmHelper.isGooglePlayServicesAvailable()) {
            LogHelper.e(TAG, "Google Service not detected." +
                    " Cannot register for GCM. All Push Notification command will be ignored");
            pushNotificationListener.handleError(PushNotificationListener.ERROR_MSG_MISSING_GPS);
        } else {
            switch (pushNotificationCommand.getCommand()) {
                case PushNotificationCommand.MSG_APP_CONFIG_LOADED:
                    appConfigLoaded();
                    break;
                case PushNotificationCommand.MSG_REFRESH_TOKEN:
                    // Refresh fetches a new token and then sends all subscriptions at once,
                    // without the 500ms debounce. If registration throws, the old token is kept
                    // and used, or the send returns early when that token is empty.
                    registerWithGCM(pushNotificationSettings.getSenderId());
                    completeRegisterSubscriptions();
                    break;
                case PushNotificationCommand.MSG_RETRIEVE_SUBSCRIPTIONS:
                    retrieveSubscriptions();
                    break;
                case PushNotificationCommand.MSG_ACTIVATE_SUBSCRIPTION:
                    reactivateSubscriptions();
                    break;
                case PushNotificationCommand.MSG_DEACTIVATE_SUBSCRIPTION:
                    deactivateSubscriptions();
                    break;
                case PushNotificationCommand.MSG_REGISTER_SUBSCRIPTIONS:
                    registerSubscriptions();
                    break;
                default:
                    LogHelper.e(TAG, "Unknown command send to " + TAG);
                    break;
            }
        }
    }

    /*
        When app config is loaded need to generate PushNotificationKeys for new Teams / Locations
     */
    private void appConfigLoaded() {
        LogHelper.d(TAG, "REACTING TO APP CONFIG LOADED");
        // The ready flag stops the config from being processed twice. It is set only at the end of
        // the else branch, so a missing config leaves it false and a later config-loaded command
        // can try again.
        if (!pushNotificationSettings.isPushNotificationReady()) {
            if (configManager.getAppConfig() == null) {
                LogHelper.d(TAG, "CONFIG WAS NOT FOUND");
            } else {
                 CampaignType type = (user.getUserLocationType() == UserLocationType.CANADA) ? CampaignType.CANADA :
                        CampaignType.UNITED_STATES;

                new PushNotificationKeyCreator(configManager.getAppConfig(),
                        pushNotificationSettings, clubListManager, type, context).processAppConfigForNewKeys();

                // An empty token means GCM registration never succeeded, so this pass registers
                // first and does not retrieve subscriptions.
                if (pushNotificationSettings.getPushNotificationGCMToken().isEmpty()) {
                    registerWithGCM(pushNotificationSettings.getSenderId());
                } else {
                    //Token exists, go and get the subscriptions list
                    processMessage(new PushNotificationCommand.Builder()
                            .setCommand(PushNotificationCommand.MSG_RETRIEVE_SUBSCRIPTIONS)
                            .createPushNotificationCommand());
                }
                LogHelper.i(TAG, "Push Notifications now ready to be shown.");

                // Set even when registerWithGCM failed, because that method logs and swallows the
                // exception.
                pushNotificationSettings.setPushNotificationReady(true);
            }
        } else {
            LogHelper.w(TAG, "AppConfig already processed. Should only update PN keys once upon app launch.");
        }
    }

    private void retrieveSubscriptions() {
        //Do not retrieve subscriptions if GCM registration hasn't been completed
        if(pushNotificationSettings.getPushNotificationGCMToken().isEmpty()) {
            LogHelper.i(TAG, "GCM not registered. Do not retrieve subscriptions.");
            return;
        }

        SubscriptionsRequest subscriptionsRequest = new SubscriptionsRequest(campaignType,
                pushNotificationSettings.getPushNotificationGCMToken());

        // The gateway returns the response directly, so this runs on the caller's thread; a null
        // response is treated as a failed request.
        SubscriptionsResponse subscriptionsResponse = pushNotificationGateway.getSubscriptions(subscriptionsRequest);

        if( subscriptionsResponse != null) {
            // Merges local state with the server's list. With local keys {a, b, c} and a server
            // list {b, d}: b is dropped from the set, d is turned on, and then a and c are turned
            // off.
            Set<String> allPushNotificationKeys =
                    pushNotificationSettings.getAllPushNotifications(liveNowHelper); //Get all Push Notifications
            for(String subscription: subscriptionsResponse.getPreferenceKey()) {
                if (allPushNotificationKeys.contains(subscription)) {
                    allPushNotificationKeys.remove(subscription);
                } else {
                    LogHelper.d(TAG, "Add new push notification: " + subscription);
                    pushNotificationSettings.setPushNotificationByKey(subscription, true);
                }
            }

            //Now remove keys that were not returned by the server
            for(String notificationKey: allPushNotificationKeys) {
                LogHelper.d(TAG, "Remove old push notification: " + notificationKey);
                pushNotificationSettings.setPushNotificationByKey(notificationKey, false);
            }
        } else {
            LogHelper.w(TAG, "Refresh Push Notification Request failed silently");
        }
    }

    @SuppressWarnings("PMD.AvoidCatchingGenericException")

    /*
        The registerSubscriptions Command is kicked off 500ms later.
        If another request arrives in the meantime, the earlier one is absorbed, meaning it does not do anything.
     */
    private void registerSubscriptions() {
        // The counter is changed under a lock, since ++ and -- run on different threads.
        synchronized (this) {
            registerSubscriptionsRequests++;
        }
        //Wait 500ms for any other register Subscription requests, and then register subscriptions
        Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(final Long aLong) {
                        return true;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        boolean send;
                        synchronized (PushNotificationIoInteractor.this) {
                            // Example: requests at 0ms and 300ms raise the count to 2. The tick at
                            // 500ms lowers it to 1 and sends nothing; the tick at 800ms lowers it
                            // to 0 and sends once.
                            send = --registerSubscriptionsRequests < 1;
                        }
                        if (send) {
                            completeRegisterSubscriptions();
                        }
                    }
                });
    }

    private void completeRegisterSubscriptions() {
        String pushNotificationGCMToken = pushNotificationSettings.getPushNotificationGCMToken();

        //Do not register subscriptions if GCM registration hasn't been completed
        if(pushNotificationGCMToken.isEmpty()) {
            LogHelper.i(TAG, "GCM not registered. Do not register subscriptions.");
            return;
        }

        //Create register Subscriptions Request for all selected push notifications
        RegisterSubscriptionsRequest registerSubscriptionsRequest = new RegisterSubscriptionsRequest(campaignType,
                user.getUserIpid() == null ? "" : user.getUserIpid(),
                pushNotificationGCMToken,
                pushNotificationSettings.getAllPushNotifications(liveNowHelper));

        //Perform the network call and store the result
        GeneralResponse response =
                pushNotificationGateway.sendSubscriptions(registerSubscriptionsRequest);

        // A null response and isSuccess false both count as failure; topics are recorded only on
        // success.
        if(response != null && response.isSuccess()) {
            //register these topics into the pushNotificationSettings since we successfully sent them
            pushNotificationSettings.registerTopics(campaignType.toString());
            LogHelper.i(TAG, "Push notifications registered successfully for " + registerSubscriptionsRequest.getPushID());
        } else {
            LogHelper.e(TAG, "Push notifications failed to register: " +
                    (response == null ? "general response was null" : response.getError()));
        }
    }

    private void registerWithGCM(final String senderId) {
        // Any exception is logged and swallowed. The stored token is replaced only when a token
        // comes back, so a failure keeps the previous value.
        try {
            final String pushNotificationGCMToken = gcmHelper.registerWithGCM(senderId);
            pushNotificationSettings.setPushNotificationGCMToken(pushNotificationGCMToken);
        } catch(Exception e) {
            LogHelper.e(TAG, "Unable to register with GCM: ", e);
        }
    }

    private void reactivateSubscriptions() {
        //Create then send out deactivate / reactivate subscriptions request
        DeactivateReactivateRequest reactivateRequest =
                new DeactivateReactivateRequest(campaignType,
                        pushNotificationSettings.getPushNotificationGCMToken());

        //Perform the network call and store the result
        GeneralResponse response =
                pushNotificationGateway.reactivateSubscriptions(reactivateRequest);

        // The response may be null, as in completeRegisterSubscriptions.
        if(response != null && response.isSuccess()) {
            LogHelper.i(TAG, "Push notifications reactivated successfully.");
        } else {
            LogHelper.e(TAG, "Push notifications failed to reactivate: " +
                    (response == null ? "general response was null" : response.getError()));
        }
    }

    private void deactivateSubscriptions() {
        //Create then send out deactivate / reactivate subscriptions request
        DeactivateReactivateRequest deactivateRequest =
                new DeactivateReactivateRequest(campaignType,
                        pushNotificationSettings.getPushNotificationGCMToken());

        //Perform the network call and store the result
        GeneralResponse response =
                pushNotificationGateway.deactivateSubscriptions(deactivateRequest);

        if(response != null && response.isSuccess()) {
            LogHelper.i(TAG, "Push notifications deactivated successfully.");
        } else {
            LogHelper.e(TAG, "Push notifications failed to deactivate: " +
                    (response == null ? "general response was null" : response.getError()));
        }
    }
}
