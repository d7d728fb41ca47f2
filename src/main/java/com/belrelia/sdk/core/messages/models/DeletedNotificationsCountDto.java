/*
 * Holds the number of deleted notifications in a package-private field.
 */
package com.belrelia.sdk.core.messages.models;

public class DeletedNotificationsCountDto {
    int numDeleted;
}
