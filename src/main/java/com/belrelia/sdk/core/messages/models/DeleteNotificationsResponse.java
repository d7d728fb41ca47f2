/*
 * Pairs a deletion count with the ids of the notifications that were deleted.
 */
package com.belrelia.sdk.core.messages.models;

import java.util.ArrayList;
import java.util.List;

public class DeleteNotificationsResponse {
    public final DeletedNotificationsCountDto count;
    public final List<String> deletedNotificationIds = new ArrayList<>();

    public DeleteNotificationsResponse(DeletedNotificationsCountDto count, List<String> deletedNotificationIds) {
        this.count = count;
        // Copies the ids into this object's own list, so later changes to the caller's list do not
        // show here; a null list throws NullPointerException.
        this.deletedNotificationIds.addAll(deletedNotificationIds);
    }
}
