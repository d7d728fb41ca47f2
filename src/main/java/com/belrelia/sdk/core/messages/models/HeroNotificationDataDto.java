/*
 * Serializable hero content: description, title, image and link URLs, and a reminder date.
 */
package com.belrelia.sdk.core.messages.models;

import java.io.Serializable;
import java.util.Date;

public class HeroNotificationDataDto implements Serializable {
    public String description;
    public String imageUrl;
    public String linkUrl;
    public Date calendarReminderDate;
    public String title;
}
