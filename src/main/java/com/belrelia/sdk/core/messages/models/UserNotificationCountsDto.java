/*
 * Holds the number of unread notifications for a user.
 */
package com.belrelia.sdk.core.messages.models;

public class UserNotificationCountsDto {
    public int numUnread;
}
