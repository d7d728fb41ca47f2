/*
 * Notification subtype whose payload is hero content; the deserializer picks it for HERO.
 */
package com.belrelia.sdk.core.messages.models;

import java.io.Serializable;

public class HeroNotificationDto extends UserNotificationDto implements Serializable {
    public HeroNotificationDataDto data;
}
