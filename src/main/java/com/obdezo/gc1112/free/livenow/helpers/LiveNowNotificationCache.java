package com.obdezo.gc1112.free.livenow.helpers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The live-now banners already shown in this run of the app, by content guid, so each is shown
 * once.
 */
public class LiveNowNotificationCache extends HashMap<String, Boolean> {

    @Inject
    public LiveNowNotificationCache() {
    }
}
