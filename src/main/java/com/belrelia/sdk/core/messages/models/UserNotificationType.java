/*
 * Notification kinds, read by Gson from the lowercase JSON strings flash, hero and message.
 */
package com.belrelia.sdk.core.messages.models;

import com.google.gson.annotations.SerializedName;

public enum UserNotificationType {
    @SerializedName("flash") FLASH,
    @SerializedName("hero") HERO,
    @SerializedName("message") MESSAGE
}
