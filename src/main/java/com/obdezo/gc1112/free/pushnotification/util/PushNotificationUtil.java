package com.obdezo.gc1112.free.pushnotification.util;

import com.obdezo.core.model.User;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import javax.inject.Inject;

/**
 * The team push settings helper as the screens inject it (the team push preferences screen turns
 * a team's notifications on or off through it).
 */
public class PushNotificationUtil extends TeamPushNotificationHelper {

    @Inject
    public PushNotificationUtil(PushNotificationSettings pushNotificationSettings, NHLSamsungHelper samsungHelper,
                                User user) {
        super(pushNotificationSettings, samsungHelper, user);
    }
}
