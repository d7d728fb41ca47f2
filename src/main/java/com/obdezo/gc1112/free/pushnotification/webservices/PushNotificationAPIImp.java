/*
 * Keeps the device's push registration in step with a remote endpoint. Each public operation first
 * updates the silence setting in PushNotificationSettings when needed, then calls
 * sendSubscriptions. That method builds a PushChannelRequest from the stored token, the event
 * topics and hourly no-spoiler stamps, serialises it with Gson, and sends it as a blocking PUT.
 * Configuration strings are read once in the constructor. Silence windows end at a configured
 * wall-clock time in America/New_York, and both time computations get the current time from
 * getNow. Each operation returns false when any exception occurs.
 */
package com.obdezo.gc1112.free.pushnotification.webservices;

import androidx.annotation.Keep;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequest;
import com.google.gson.GsonBuilder;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.gc1112.free.R;

import dagger.Reusable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

import unnamed.PushNotificationAPI;
import unnamed.Logger;

/**
 * Class for managing push registration use-cases using {@link DataRequest} for network
 * communication
 */
@Reusable
public class PushNotificationAPIImp implements PushNotificationAPI {
    private final StringProvider strings;
    private final PushNotificationSettings settings;
    private final LiveNowHelper liveNowHelper;

    private final String apiKey;
    private final String appId;
    private final String baseUrl;
    private final String channel;
    private final String partner;
    /**
     * Parsed later by LocalTime.parse, so it must be a local time string such as "07:00".
     */
    private final String silenceUntilText;


    @Inject
    public PushNotificationAPIImp(
            StringProvider strings,
            PushNotificationSettings settings,
            LiveNowHelper liveNowHelper
    ) {
        this.strings = strings;
        this.settings = settings;
        this.baseUrl = strings.getString(R.string.push_notification_url);
        this.liveNowHelper = liveNowHelper;

        this.apiKey = strings.getString(R.string.push_api_key);
        this.appId = strings.getString(R.string.push_app_id);
        this.partner = strings.getString(R.string.push_partner);
        this.channel = strings.getString(R.string.push_channel);
        this.silenceUntilText = strings.getString(R.string.push_silence_until);
    }



    /**
     * setup sending the subscription over to api
     *
     * @return true if the subscriptions were submitted successfully, otherwise false
     */
    private boolean sendSubscriptions() {
        // Only the catch block sets false, so a request that finishes without throwing counts as
        // success.
        boolean result = true;
        // Declared outside the try so the catch can log it; it is still null if the failure
        // happened before serialisation.
        String jsonPush = null;

        try {
            String getPushNotificationToken = settings.getPushNotificationToken();
            // A missing token throws here and is caught below, so the method returns false without
            // making a network call.
            if (getPushNotificationToken == null) {
                throw new IllegalStateException("getPushNotificationToken() cannot be null");
            }

            String path = baseUrl + strings.getStringWithFormat(R.string.push_endpoint, getPushNotificationToken);
            // With push disabled, an empty topic set is still sent, not skipped.
            Set<String> topics = settings.isPushNotificationEnabled() ?
                    toEventTopics(settings.getAllPushNotifications(liveNowHelper)) :
                    Collections.<String>emptySet();
            // No-spoiler hour stamps are sent only while the settings report a silence.
            List<String> nospoiler = settings.isSilenced() ? getSilencedHourStamps(silenceUntilText) :
                    Collections.<String>emptyList();

            PushChannelRequest push = new PushChannelRequest(getPushNotificationToken, channel, topics, nospoiler);
            // Gson serialises private fields by name, so the field names of PushChannelRequest and
            // UserAttributes become the JSON keys; @Keep stops the shrinker from renaming these
            // classes.
            jsonPush = new GsonBuilder().create().toJson(push);
            new DataRequest()
                    .setUrl(path)
                    .addConnRequestPropertyParam("x-fentatia-api-key", apiKey)
                    .addConnRequestPropertyParam("x-fentatia-partner", partner)
                    .addConnRequestPropertyParam("x-fentatia-app-id", appId)
                    .setMethod("PUT")
                    .setPostContent(jsonPush)
                    .setReturnType("string")
                    .fetchSync();

            Logger.debug("sendSubscriptions successful  pushId=%s",getPushNotificationToken);
        } catch (Exception e) {
            Logger.error(e, "sendSubscriptions error json=%s",jsonPush);
            result = false;
        }

        return result;
    }

    @Override
    public boolean clearSilence() {
        // The stored time is cleared first so that sendSubscriptions reads the updated state.
        settings.clearSilenceUntilTime();
        return sendSubscriptions();
    }

    @Override
    public boolean silenceUntilScheduled() {
        // The computed end time is stored before syncing, so the request is built from the new
        // silence state.
        DateTime untilTime = nextOccurrence(silenceUntilText, getNow());
        settings.setSilenceUntilTime(untilTime);
        return sendSubscriptions();
    }

    @Override
    public boolean syncSubscriptions() {
        return sendSubscriptions();
    }

    /**
     * Return the given time as the next occurring time in the Eastern timezone.
     * @param timeStamp string containing the Eastern time
     * @param reference reference time right now
     * @return The next time (in the future) that the given time occurs after now as a DateTime in the Eastern timezone
     */
    private DateTime nextOccurrence(String timeStamp, DateTime reference) {
        // withZone keeps the instant and changes only the zone, then withTime sets the wall-clock
        // time on that Eastern date. Example: with the reference at 22:30 Eastern and "07:00",
        // same-day 07:00 is not after the reference, so one day is added; with the reference at
        // 05:00 the result is 07:00 that same day.
        DateTime nextOccurs = reference.withZone(DateTimeZone.forID("America/New_York"))
                .withTime(LocalTime.parse(timeStamp));
        // Using "not after" means a reference exactly at the target time also moves to the next
        // day, so the result is always in the future.
        if (! nextOccurs.isAfter(reference)) {
            nextOccurs = nextOccurs.plusDays(1);
        }
        nextOccurs.toString("yyyy-MM-dd HH:mm z");
        return nextOccurs;
    }

    /**
     * Get a list of every hour stamp from now until the next occurrence of the given time
     * in the Eastern timezone.
     *
     * @param timeStamp the string definition of the time to end the list. Eastern time.
     * @return a list of every hour timestamp between now and the end, expressed in epoch seconds, rounded down
     */
    List<String> getSilencedHourStamps(String timeStamp) {
        List<String> hourStamps = new ArrayList<>();
        DateTime now = getNow();
        DateTime nextOccurs = nextOccurrence(timeStamp, now);
        nextOccurs.toString("yyyy-MM-dd HH:mm z");

        // Counting starts at the floor of the current hour. Example: now 05:20, end 07:00, gives
        // stamps for 05:00 and 06:00; an end of 07:30 would add 07:00 as well.
        for (DateTime cur = now.hourOfDay().roundFloorCopy(); cur.isBefore(nextOccurs); cur = cur.plusHours(1)) {
            // Integer division drops the milliseconds, giving whole epoch seconds as decimal
            // strings.
            String epochSeconds = String.valueOf(cur.getMillis() / 1000);
            cur.toString("yyyy-MM-dd HH:mm z");
            hourStamps.add(epochSeconds);
        }

        return hourStamps;
    }

    /**
     * getSilencedHourStamps calls this again on its own, so its "now" can be slightly later than
     * the one silenceUntilScheduled used.
     */
    DateTime getNow() {
        return DateTime.now();
    }

    /**
     * Turns topics into event form. Topics that already contain ".event." are kept as they are.
     * Others with three or more segments get "event" inserted after the second segment, so
     * "a.b.c.d" becomes "a.b.event.c.d". Topics with fewer segments are dropped, and duplicates
     * collapse in the set.
     */
    private Set<String> toEventTopics(Set<String> topics) {
        Set<String> eventTopics = new HashSet<>(topics.size());

        for(String topic: topics) {
            if(topic.contains(".event.")) {
                eventTopics.add(topic);
            }
            else {
                // split drops trailing empty strings, so "a.b." has two segments and is dropped.
                String[] values = topic.split("\\.");
                if(values.length > 2) {
                    StringBuilder eventTopicBuilder = new StringBuilder(values[0] + "." + values[1] + ".event");
                    for (int i = 2; i < values.length; i++) {
                        eventTopicBuilder.append(".").append(values[i]);
                    }

                    eventTopics.add(eventTopicBuilder.toString());
                }
            }
        }

        return eventTopics;
    }


    @Keep
    private static class PushChannelRequest {
        private final String channel;
        private final Set<String> topics;
        private final String address;
        private final UserAttributes userAttributes;

        /**
         * The address is the push token, passed first by sendSubscriptions.
         */
        private PushChannelRequest(String address, String channel, Set<String> topics, List<String> nospoiler) {
            this.address = address;
            this.channel = channel;
            this.topics = topics;
            this.userAttributes = new UserAttributes(nospoiler);
        }

        @Keep
        private static class UserAttributes {
            private final String[] language;
            private final List<String> nospoiler;

            UserAttributes(List<String> nospoiler) {
                // The language list always holds the single entry "en".
                this.language = new String[]{"en"};
                this.nospoiler = nospoiler;
            }
        }
    }
}
