/*
 * Pairs a count of updated notifications with the ids of the notifications that were marked read.
 */
package com.belrelia.sdk.core.messages.models;

import java.util.ArrayList;
import java.util.List;

public class ReadNotificationsResponse {
    public final UpdatedNotificationsCountDto count;
    public final List<String> notificationIds = new ArrayList<>();

    public ReadNotificationsResponse(UpdatedNotificationsCountDto count, List<String> notificationIds) {
        this.count = count;
        // Copies the ids into this object's own list; a null list throws NullPointerException.
        this.notificationIds.addAll(notificationIds);
    }
}
