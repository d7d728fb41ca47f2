package com.belrelia.sdk.core.messages.models;

import java.util.List;

public class UserNotificationsResponse {
    public List<UserNotificationDto> notifications;
}
