/*
 * Fields shared by every notification kind; concrete subclasses add a typed data payload.
 */
package com.belrelia.sdk.core.messages.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public abstract class UserNotificationDto implements Serializable {
    public String id;
    public long userId;
    public String campaignId;
    /**
     * Read first by the deserializer to decide which subclass to build.
     */
    public UserNotificationType type;
    public Date startTime;
    public Date endTime;
    public boolean isRead;
    public Date createTime;
    public boolean isPublic;
    public List<String> requiresFeatures;
}
