/*
 * Notification subtype whose payload is message content; the deserializer picks it for MESSAGE.
 */
package com.belrelia.sdk.core.messages.models;

import java.io.Serializable;

public class MessageNotificationDto extends UserNotificationDto implements Serializable {
    public MessageNotificationDataDto data;
}
