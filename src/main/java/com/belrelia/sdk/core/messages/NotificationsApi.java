/*
 * Builds authorized requests against the notification API for one recipient: a paged list, a
 * single notification, counts, deletion and marking as read. Each path is filled with the id from
 * resolveId, which prefers the user GUID, then the device identification, then "0". Only the list
 * call sends query parameters, and the other four pass null for params and for the remaining
 * doCall arguments. Every method fetches the notification-target client from NetworkClientProvider
 * on each call and returns a NetworkCall typed to its response DTO.
 */
package com.belrelia.sdk.core.messages;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.messages.models.DeletedNotificationsCountDto;
import com.belrelia.sdk.core.messages.models.UpdatedNotificationsCountDto;
import com.belrelia.sdk.core.messages.models.UserNotificationCountsDto;
import com.belrelia.sdk.core.messages.models.UserNotificationDto;
import com.belrelia.sdk.core.messages.models.UserNotificationType;
import com.belrelia.sdk.core.messages.models.UserNotificationsResponse;

import java.util.HashMap;
import java.util.Map;

class NotificationsApi {
    /**
     * String.format fills the placeholders in order: first the resolved recipient id, then the
     * notification id or ids where there is a second one.
     */
    private static final String GET_USER_NOTIFICATIONS_ENDPOINT = "users/%s/notifications";
    private static final String GET_USER_NOTIFICATIONS_COUNT_ENDPOINT = "users/%s/notifications/count";
    private static final String GET_USER_NOTIFICATION_ENDPOINT = "users/%s/notifications/%s";
    /**
     * Delete and single fetch share the same path, and only the HTTP method passed to doCall tells
     * them apart.
     */
    private static final String DELETE_USER_NOTIFICATIONS_ENDPOINT = "users/%s/notifications/%s";
    private static final String MARK_USER_NOTIFICATION_AS_READ_ENDPOINT = "users/%s/notifications/%s/read";

    private static final String PARAM_NOTIFICATION_TYPE = "type";
    private static final String PARAM_ROWS = "rows";
    private static final String PARAM_PAGE = "page";
    private static final String PARAM_INCLUDE_PUBLIC_NOTIFICATIONS = "includePublic";

    /**
     * type must not be null, since type.name() is called on it. Every parameter value is turned
     * into a String, so rows 20, page 1 and true become "20", "1" and "true".
     */
    NetworkCall<UserNotificationsResponse> getUserNotifications(final String userGuid, final String deviceIdentification, final UserNotificationType type,
                                                                            final int rows, final int page, final boolean includePublicNotifications) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_NOTIFICATION_TYPE, type.name());
        params.put(PARAM_ROWS, String.valueOf(rows));
        params.put(PARAM_PAGE, String.valueOf(page));
        params.put(PARAM_INCLUDE_PUBLIC_NOTIFICATIONS, String.valueOf(includePublicNotifications));

        NetworkClient<String> networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeNotification);
        return networkClient.doCall(NetworkClient.RequestMethod.Get, String.format(GET_USER_NOTIFICATIONS_ENDPOINT, resolveId(userGuid, deviceIdentification)), params, null, null, null,
                UserNotificationsResponse.class);
    }

    NetworkCall<UserNotificationDto> getNotificationById(final String userGuid, final String deviceIdentification, final String notificationId) {
        NetworkClient<String> networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeNotification);
        return networkClient.doCall(NetworkClient.RequestMethod.Get, String.format(GET_USER_NOTIFICATION_ENDPOINT, resolveId(userGuid, deviceIdentification), notificationId), null, null, null, null,
                UserNotificationDto.class);
    }

    NetworkCall<UserNotificationCountsDto> getNotificationsCount(final String userGuid, final String deviceIdentification) {
        NetworkClient<String> networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeNotification);
        return networkClient.doCall(NetworkClient.RequestMethod.Get, String.format(GET_USER_NOTIFICATIONS_COUNT_ENDPOINT, resolveId(userGuid, deviceIdentification)), null, null, null, null,
                UserNotificationCountsDto.class);
    }

    /**
     * notificationIds is one string placed into the path as a single segment; the manager builds
     * it by joining ids with ';'.
     */
    NetworkCall<DeletedNotificationsCountDto> deleteNotifications(final String userGuid, final String deviceIdentification, final String notificationIds) {
        NetworkClient<String> networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeNotification);
        return networkClient.doCall(NetworkClient.RequestMethod.Delete, String.format(DELETE_USER_NOTIFICATIONS_ENDPOINT, resolveId(userGuid, deviceIdentification), notificationIds), null, null, null, null,
                DeletedNotificationsCountDto.class);
    }

    /**
     * Uses RequestMethod.Get on the .../read path and expects an updated-count DTO back.
     */
    NetworkCall<UpdatedNotificationsCountDto> markNotificationsRead(final String userGuid, final String deviceIdentification, final String notificationIds) {
        NetworkClient<String> networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeNotification);
        return networkClient.doCall(NetworkClient.RequestMethod.Get, String.format(MARK_USER_NOTIFICATION_AS_READ_ENDPOINT, resolveId(userGuid, deviceIdentification), notificationIds), null, null, null, null,
                UpdatedNotificationsCountDto.class);
    }

    /**
     * Picks the first non-null id: userGuid "u1" with any device id gives "u1", a null userGuid
     * with device "d1" gives "d1", and both null give "0". A non-null but empty GUID still wins
     * over the device id.
     */
    private String resolveId(final String userGuid, final String deviceIdentification) {
        if (userGuid != null) {
            return userGuid;
        } else if (deviceIdentification != null) {
            return deviceIdentification;
        } else {
            return "0";
        }
    }
}
