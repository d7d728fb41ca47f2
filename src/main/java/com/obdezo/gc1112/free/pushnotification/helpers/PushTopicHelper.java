package com.obdezo.gc1112.free.pushnotification.helpers;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

/**
 * Subscribes this install to a push topic (a venue's arena events while the user is there) and
 * drops it again. A null topic, such as no stored venue topic on exit, sends nothing.
 */
public class PushTopicHelper {

    @Inject
    public PushTopicHelper() {
    }

    public void subscribe(String topic) {
        if (topic != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public void unsubscribe(String topic) {
        if (topic != null) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }
}
