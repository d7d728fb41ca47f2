/*
 * Holds how many notifications an update call changed.
 */
package com.belrelia.sdk.core.messages.models;

public class UpdatedNotificationsCountDto {
    public int numUpdated;
}
