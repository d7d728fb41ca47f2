/*
 * Keeps the device's push-topic subscriptions in step with the stored notification preferences,
 * and retries with growing delays when subscription calls fail. Callers start it through the
 * static startService/buildIntent helpers. onStartCommand counts each incoming intent and tells
 * any run in progress to stop, while onHandleIntent waits briefly and processes only the newest
 * intent. A run walks the league settings, then the club settings, subscribing or unsubscribing
 * topics through GCMHelper; both registration helpers read the sharedPreferences field set at the
 * start of the run. If any call failed and the run was not superseded, a retry carrying an
 * incremented retry count is scheduled through AlarmManager or JobScheduler.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.ClubSectionPushNotification;
import com.obdezo.core.model.pushNotifications.LeaguePushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.model.helpers.GCMHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PushNotificationGcmRegistrationIntentService extends IntentService {
    private static final String TAG = PushNotificationGcmRegistrationIntentService.class.getSimpleName();
    /**
     * Filled with campaign type, team id and event id in that order; for campaign "x", team "0"
     * and event "7" the English form gives "x.team_id0.event.7".
     */
    private static final String TOPIC_FORMAT_EN = "%s.team_id%s.event.%s";
    private static final String TOPIC_FORMAT_FR = "%s.team_id%s.lang.fr.event.%s";
    /**
     * Highest retry count that still schedules another attempt: counts 0 through 5 schedule, so an
     * intent carrying 6 ends the chain after at most six retries.
     */
    private static final int MAX_RETRIES = 6;
    /**
     * Fixed id, so cancelling and rescheduling under it keeps at most one pending retry job.
     */
    private static final int JOB_ID = 231;
    private static final TimeUnit DELAY_PER_RETRY_UNIT = TimeUnit.SECONDS;
    /**
     * An intent carrying retry count r (r ≥ 1) schedules the next attempt 60 s × r later: 60 s for
     * r = 1, up to 300 s for r = 5.
     */
    private static final int DELAY_PER_RETRY_INTERVAL = 60;
    /**
     * Extra key shared by the start intents and the retry job's PersistableBundle.
     */
    public static final String CAMPAIGN_TYPE_INTENT_KEY = "campaingType";
    public static final String RETRY_COUNT_INTENT_KEY = "retryCount";
    /**
     * Assigned at the start of each handled intent, before either registration helper reads it.
     */
    private SharedPreferences sharedPreferences;
    @Inject
    User user;
    @Inject
    PushNotificationSettings pushNotificationSettings;
    @Inject
    OverrideStrings overrideStrings;
    @Inject
    LiveNowHelper liveNowHelper;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * service, which is the main thread when the system creates it. It lets the Toast be shown
     * from the worker thread.
     */
    private Handler mainUiHandler;
    /**
     * Number of intents delivered through onStartCommand but not yet taken by onHandleIntent; it
     * is changed only inside synchronized(this).
     */
    private volatile int pendingIntents = 0;
    /**
     * Set by every new start request and cleared when a run begins. The loops poll it, so a run
     * drops its work once a newer intent is queued.
     */
    private volatile boolean cancelTopicRegistration;

    public PushNotificationGcmRegistrationIntentService() {
        super(TAG);
        // Injection happens in the constructor, so user, pushNotificationSettings, overrideStrings
        // and liveNowHelper are set before any intent is handled.
        DaggerInjector.getInstance().getComponent().inject(this);
        mainUiHandler = new Handler();
    }

    public static void startService(Context context, String campaignType) {
        context.startService(buildIntent(context, campaignType));
    }

    /**
     * Without a retry extra, getIntExtra in onHandleIntent falls back to 0, so the intent counts
     * as a first attempt.
     */
    public static Intent buildIntent(Context context, String campaignType) {
        Intent intent = new Intent(context, PushNotificationGcmRegistrationIntentService.class);
        intent.putExtra(CAMPAIGN_TYPE_INTENT_KEY, campaignType);
        return intent;
    }

    public static void startService(Context context, String campaignType, int retryCount) {
        context.startService(buildIntent(context, campaignType, retryCount));
    }

    public static Intent buildIntent(Context context, String campaignType, int retryCount) {
        Intent intent = new Intent(context, PushNotificationGcmRegistrationIntentService.class);
        intent.putExtra(CAMPAIGN_TYPE_INTENT_KEY, campaignType);
        intent.putExtra(RETRY_COUNT_INTENT_KEY, retryCount);
        return intent;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Runs on the main thread while a worker may be mid-run; setting the flag makes that run
        // stop at its next check, so the newer intent can redo the work with fresh settings.
        cancelTopicRegistration = true;
        synchronized (this) {
            this.pendingIntents++;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Cleared here so this run is not stopped by the flag its own start request set; a later
        // request sets it again.
        cancelTopicRegistration = false;

        try {
            // Add small wait before continuing to see if there are any additional intent delegations remaining to be processed
            Thread.sleep(500);
        } catch (final InterruptedException e) {
            // An interrupt only cuts the wait short; handling continues.
            e.printStackTrace();
        }

        // Check to see if this is the latest intent as a result of the most recent action, otherwise bail out
        final int remainingIntents;
        synchronized (this) {
            // Example: three quick starts raise the count to 3. The first two handled intents see
            // 2 and 1 and return; only the third, seeing 0, runs, so only the newest campaign type
            // and retry count are used.
            remainingIntents = --this.pendingIntents;
        }
        if (remainingIntents > 0) {
            return;
        }

        final String currentCampaignType = intent.getStringExtra(CAMPAIGN_TYPE_INTENT_KEY);
        sharedPreferences = pushNotificationSettings.getSharedPreferences();
        // The same token is passed to every subscribe and unsubscribe call of this run.
        final String pnGcmToken = pushNotificationSettings.getPushNotificationToken();
        final GCMHelper gcmHelper = new GCMHelper(this);

        boolean allTopicsRegistered = true;
        final String topicFormat;

        // French-language users get topics from the French format, which adds a language segment;
        // all other users get the English format.
        if (user.isUserLanguageFrench()) {
            topicFormat = TOPIC_FORMAT_FR;
        } else {
            topicFormat = TOPIC_FORMAT_EN;
        }

        LogHelper.d(TAG, "Preparing to register league notifications");

        // LEAGUE
        List<LeaguePushNotification> leaguePushNotifications = pushNotificationSettings.getLeaguePushNotifications();

        if (leaguePushNotifications != null && leaguePushNotifications.size() > 0) {
            for (LeaguePushNotification leaguePushNotification : leaguePushNotifications) {
                List<PushNotification> pushNotifications = leaguePushNotification.getPushNotifications();

                if (leaguePushNotification.isSingleNotification()) {
                    // The helper call comes first in the &&, so it runs for every
                    // single-notification league even after an earlier failure.
                    allTopicsRegistered = registerTopicsForSpecificSinglePn(leaguePushNotification, pnGcmToken, gcmHelper) && allTopicsRegistered;
                } else {
                    // League-level topics use "0" as the team id segment.
                    if (!registerTopicsForSpecificPns(pushNotifications, pnGcmToken, topicFormat, currentCampaignType, "0", gcmHelper)) {
                        allTopicsRegistered = false;
                    }
                }
            }
        }

        if (allTopicsRegistered) {
            LogHelper.d(TAG, "Completed registering league notifications");
        }

        LogHelper.d(TAG, "Preparing to register club notifications");

        // CLUB
        ClubSectionPushNotification clubSectionPushNotification = pushNotificationSettings.getClubSectionPushNotification();

        if (clubSectionPushNotification != null) {
            List<ClubPushNotification> clubPushNotifications = clubSectionPushNotification.getClubPushNotifications();

            for (ClubPushNotification clubPushNotification : clubPushNotifications) {
                // Once a newer intent arrives, the run returns here without scheduling a retry and
                // leaves the work to the newer run.
                if (!cancelTopicRegistration) {
                    // Clubs with a null notification list are skipped and do not count as
                    // failures.
                    if (clubPushNotification.getPushNotifications() != null &&
                            !registerTopicsForSpecificPns(
                                    clubPushNotification.getPushNotifications(),
                                    pnGcmToken,
                                    topicFormat,
                                    currentCampaignType,
                                    clubPushNotification.getTeamId().toString(),
                                    gcmHelper)) {
                        allTopicsRegistered = false;
                    }
                } else {
                    return;
                }
            }
        }

        if (allTopicsRegistered) {
            LogHelper.d(TAG, "Completed registering club notifications");
        }

        /**
         * Reschedule ourselves in ascending increments if not all topics could be registered.
         * Limit the number of retry attempts to MAX_RETRIES.
         */
        if (!allTopicsRegistered && !cancelTopicRegistration) {
            // The count of the current attempt: 0 for a caller's start, 1 through 6 for retries.
            final int retryCount = intent.getIntExtra(RETRY_COUNT_INTENT_KEY, 0);

            // The Toast appears only after the first failed attempt, not on each retry.
            if (retryCount == 0) {
                // report the failure with user feedback
                mainUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(
                                PushNotificationGcmRegistrationIntentService.this,
                                overrideStrings.getString(R.string.error_gcm_register_failed),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }

            if (retryCount < MAX_RETRIES) {
                // JobScheduler needs API 21, so older devices use AlarmManager instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    scheduleRetryWithAlarmService(currentCampaignType, retryCount);
                } else {
                    scheduleRetryWithJobScheduler(currentCampaignType, retryCount);
                }
            }
        }
    }

    /**
     * Returns true when the section key has no stored value (nothing to register) or when every
     * topic built from the stored value subscribed. Returns false if the run was cancelled, the
     * stored value is null, or any subscribe threw. Failures are logged and the remaining topics
     * are still tried. This path only subscribes, never unsubscribes.
     */
    private boolean registerTopicsForSpecificSinglePn(LeaguePushNotification leaguePushNotification, String pnGcmToken, GCMHelper gcmHelper) {
        boolean allTopicsRegistered = false;

        if (!cancelTopicRegistration) {
            if (sharedPreferences.contains(leaguePushNotification.getSectionNameKey())) {
                String topicName = sharedPreferences.getString(leaguePushNotification.getSectionNameKey(), null);

                if (topicName != null) {
                    allTopicsRegistered = true;

                    // The topic list comes from liveNowHelper, given the fixed format and the
                    // stored topic name; the chosen topicFormat and the campaign type are not used
                    // on this path.
                    List<String> topics = liveNowHelper.getPushNotificationsForSetting("nhlus.team_id%s.event.game.livelook", topicName);

                    for (String topic : topics) {
                        try {
                            gcmHelper.subscribeTopic(pnGcmToken, topic);
                        } catch (IOException e) {
                            LogHelper.e(TAG, "FAILED TO SUBSCRIBE TOPIC=" + topic, e);
                            allTopicsRegistered = false;
                        }
                    }
                }
            } else {
                allTopicsRegistered = true;
            }
        }

        return allTopicsRegistered;
    }

    /**
     * Subscribes each notification's topic when its boolean preference is true, and unsubscribes
     * it when the preference is false or missing. Returns true for an empty list. Returns false at
     * once if the run is cancelled, or after the loop if any call threw; in that case the other
     * topics are still attempted.
     */
    private boolean registerTopicsForSpecificPns(
            List<PushNotification> pushNotifications,
            String pnGcmToken,
            String topicFormat,
            String currentCampaignType,
            String teamId,
            GCMHelper gcmHelper) {

        boolean allTopicsRegistered = true;

        for (PushNotification pushNotification : pushNotifications) {
            if (cancelTopicRegistration) {
                return false;
            }

            // The topic is built before the preference check because the same name is used for
            // both subscribe and unsubscribe.
            String topic = String.format(topicFormat, currentCampaignType, teamId, pushNotification.getEventId());

            if (sharedPreferences.getBoolean(pushNotification.getPreferenceKey(), false)) {
                try {
                    gcmHelper.subscribeTopic(pnGcmToken, topic);
                } catch (IOException e) {
                    LogHelper.e(TAG, "FAILED TO SUBSCRIBE TOPIC=" + topic, e);
                    allTopicsRegistered = false;
                }
            } else {
                try {
                    gcmHelper.unsubscribeTopic(pnGcmToken, topic);
                } catch (IOException e) {
                    LogHelper.e(TAG, "FAILED TO UNSUBSCRIBE TOPIC=" + topic, e);
                    allTopicsRegistered = false;
                }

            }
        }

        return allTopicsRegistered;
    }

    /**
     * Retry count 0 restarts the service at once with count 1. Higher counts set an alarm 60 s ×
     * retryCount ahead, for example 120 s for count 2, carrying count + 1.
     */
    private void scheduleRetryWithAlarmService(String currentCampaignType, int retryCount) {
        LogHelper.d(TAG, "Schedule job with alarm service");
        final Intent try2Intent = buildIntent(this, currentCampaignType, retryCount + 1);

        if (retryCount == 0) {
            // first failure: retry immediately
            startService(try2Intent);
        } else {
            final AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending retry intent for
            // this service before the new alarm is set.
            final PendingIntent alarmIntent = PendingIntent.getService(this, 0, try2Intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (DELAY_PER_RETRY_INTERVAL * DELAY_PER_RETRY_UNIT.toMillis(1)) * retryCount, alarmIntent);
        }
    }

    /**
     * Count 0 restarts at once with count 1. Higher counts schedule PnGcmRetryJobService after at
     * least 60 s × retryCount, for example 300 s for count 5, with the next count and the campaign
     * type in the job extras under the same keys the intents use.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleRetryWithJobScheduler(String currentCampaignType, int retryCount) {
        LogHelper.d(TAG, "Schedule job with job service");
        if (retryCount == 0) {
            // first failure: retry immediately
            PushNotificationGcmRegistrationIntentService.startService(this, currentCampaignType, retryCount + 1);
        } else {
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);

            // Cancelling the fixed job id first drops any retry job still waiting, so the new
            // schedule replaces it.
            jobScheduler.cancel(JOB_ID);

            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(this, PnGcmRetryJobService.class));

            builder.setMinimumLatency(DELAY_PER_RETRY_INTERVAL * DELAY_PER_RETRY_UNIT.toMillis(1) * retryCount);
            // The job also waits for any network connection, so the real delay can exceed the
            // minimum latency.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            PersistableBundle bundle = new PersistableBundle(2);
            bundle.putInt(RETRY_COUNT_INTENT_KEY, retryCount + 1);
            bundle.putString(CAMPAIGN_TYPE_INTENT_KEY, currentCampaignType);
            builder.setExtras(bundle);

            jobScheduler.schedule(builder.build());
        }
    }

}
