/*
 * Obtains a Google Cloud Messaging instance-ID token for a sender, subscribes that token to every
 * topic in TOPICS, and returns it. The other methods check Google Play services availability or
 * subscribe and unsubscribe a token on one topic. All of them share only the Context given at
 * construction.
 */
package com.obdezo.gc1112.free.pushnotification.model.helpers;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class GCMHelper {

    public static final String TAG = GCMHelper.class.getSimpleName();

    private final Context context;
    /**
     * Topics every token from registerWithGCM joins, such as "global".
     */
    private static final String[] TOPICS = {"global"};
    /**
     * Prefixed to each topic name, so "global" becomes "/topics/global".
     */
    private static final String TOPIC_PATH = "/topics/";

    public GCMHelper(Context context) {
        this.context = context;
    }

    public String registerWithGCM(String senderId) throws Exception {

        InstanceID instanceID = InstanceID.getInstance(context);
        String token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
        LogHelper.i(TAG, "GCM Registration Token received");

        // Runs before the return, so a failed subscription throws and the caller never receives
        // the token.
        subscribeTopics(token);

        return token;
    }

    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS, including one that could be resolved by updating, counts
        // as unavailable.
        return result == ConnectionResult.SUCCESS;
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(context);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, TOPIC_PATH + topic, null);
        }
    }

    public void subscribeTopic(final String token, final String topic) throws IOException {
        // A null token or topic silently does nothing instead of throwing.
        if (token != null && topic != null) {
            GcmPubSub pubSub = GcmPubSub.getInstance(context);
            pubSub.subscribe(token, TOPIC_PATH + topic, null);
        }
    }

    public void unsubscribeTopic(final String token, final String topic) throws IOException {
        if (token != null && topic != null) {
            GcmPubSub pubSub = GcmPubSub.getInstance(context);
            pubSub.unsubscribe(token, TOPIC_PATH + topic);
        }
    }
}
