/*
 * Singleton that joins NotificationsApi calls with the current user id from UserPreference and
 * with dismiss state kept locally in UserNotificationsDatabaseHelper. Each remote method runs its
 * call with executeAsync and passes the data or the error to a listener, which may be null.
 * Notification lists are filtered so that only notifications whose required features are all in
 * the fixed supported set reach the listener. Building the instance reads the context from
 * Settings and creates the database helper and the API object once.
 */
package com.belrelia.sdk.core.messages;

import android.text.TextUtils;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.events.RequestListener;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.messages.models.DeletedNotificationsCountDto;
import com.belrelia.sdk.core.messages.models.UpdatedNotificationsCountDto;
import com.belrelia.sdk.core.messages.models.UserNotificationCountsDto;
import com.belrelia.sdk.core.messages.models.UserNotificationDto;
import com.belrelia.sdk.core.messages.models.UserNotificationType;
import com.belrelia.sdk.core.messages.models.UserNotificationsDatabaseHelper;
import com.belrelia.sdk.core.messages.models.UserNotificationsResponse;
import com.belrelia.sdk.core.models.UserPreference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class UserNotificationsManager {
    /**
     * Created lazily by getInstance on the first call and reused after that.
     */
    private static UserNotificationsManager instance;

    public static UserNotificationsManager getInstance() {
        if (instance == null)
            instance = new UserNotificationsManager();
        return instance;
    }

    /**
     * Holds lowercased feature names that are filled only by the constructor, so the set is fixed
     * at "hero" and "android".
     */
    private final Set<String> supportedFeatures;

    private final UserNotificationsDatabaseHelper databaseHelper;
    private final NotificationsApi api;

    private UserNotificationsManager() {
        supportedFeatures = new HashSet<>();
        addSupportedFeature("hero");
        addSupportedFeature("android");
        databaseHelper = new UserNotificationsDatabaseHelper(Settings.getInstance().getContext());
        api = new NotificationsApi();
    }

    /**
     * An exact, case-sensitive lookup; because stored names are lowercased, "android" matches but
     * "Android" does not.
     */
    public final boolean isFeatureSupported(String feature) {
        return supportedFeatures.contains(feature);
    }

    private void addSupportedFeature(final String supportedFeature) {
        supportedFeatures.add(supportedFeature.toLowerCase(Locale.US));
    }

    /**
     * ANDs the result of every check without stopping early. An empty list returns true, so
     * notifications that require nothing pass, and a null list throws in the for-each.
     */
    public final boolean areAllFeaturesSupported(final List<String> features) {
        boolean isSupportAllRequiredFeatures = true;
        for (String feature : features) {
            isSupportAllRequiredFeatures &= isFeatureSupported(feature);
        }

        return isSupportAllRequiredFeatures;
    }

    /**
     * Updates only the local database and makes no network call; isNotificationDismissed reads the
     * same store.
     */
    public final void dismissNotification(final String notificationId) {
        databaseHelper.dismissPublicNotification(notificationId);
    }

    public final boolean isNotificationDismissed(String notificationId) {
        return databaseHelper.isNotificationDismissed(notificationId);
    }

    /**
     * userGuid may be null when no user is stored, and resolveId then falls back to
     * deviceIdentification. The API method takes rows before page, which is the reverse of this
     * method's order.
     */
    public final void getNotifications(final String deviceIdentification, final UserNotificationType type, final int page, final int rows,
                                       final boolean includePublicNotifications, final RequestListener<UserNotificationsResponse> listener) {
        String userGuid = UserPreference.getInstance().getUserId();
        api.getUserNotifications(userGuid, deviceIdentification, type, rows, page, includePublicNotifications).executeAsync(new NetworkCall.NetworkCallback<UserNotificationsResponse>() {
            @Override
            public void onReceived(NetworkResponse<UserNotificationsResponse> networkResponse) {
                // On success the listener gets the filtered response, which filterNotifications
                // never returns as null.
                if (networkResponse.isSuccessful()) {
                    if (listener != null) listener.onSuccess(filterNotifications(networkResponse.getData()));
                } else if (listener != null) {
                    listener.onFailure(networkResponse.getError());
                }
            }
        });
    }

    /**
     * Changes and returns the same response object. For example, notifications requiring [],
     * ["hero"] and ["ios"] leave the first two in the list.
     */
    private UserNotificationsResponse filterNotifications(UserNotificationsResponse response) {
        if (response != null) {
            List<UserNotificationDto> filteredNotifications = new ArrayList<>();
            // A null notifications list in a non-null response throws NullPointerException here.
            // A notification of a type the deserializer does not map is null and is left out.
            for (UserNotificationDto notification : response.notifications) {
                if (notification != null && areAllFeaturesSupported(notification.requiresFeatures))
                    filteredNotifications.add(notification);
            }
            response.notifications = filteredNotifications;

        } else {
            // A successful call with no data becomes an empty response, so listeners always get a
            // list.
            response = new UserNotificationsResponse();
            response.notifications = new ArrayList<>();
        }
        return response;
    }

    /**
     * A single fetch skips the feature filter, so a notification left out of lists can still be
     * returned here.
     */
    public final void getNotification(final String deviceIdentification, final String notificationId, final RequestListener<UserNotificationDto> listener) {
        api.getNotificationById(UserPreference.getInstance().getUserId(), deviceIdentification, notificationId).executeAsync(new NetworkCall.NetworkCallback<UserNotificationDto>() {
            @Override
            public void onReceived(NetworkResponse<UserNotificationDto> networkResponse) {
                if (networkResponse.isSuccessful()) {
                    if (listener != null) listener.onSuccess(networkResponse.getData());
                } else if (listener != null) {
                    listener.onFailure(networkResponse.getError());
                }
            }
        });
    }

    /**
     * The counts come from the server as they are and are not adjusted for filtered or dismissed
     * notifications.
     */
    public final void getNotificationsCounts(final String deviceIdentification, final RequestListener<UserNotificationCountsDto> listener) {
        api.getNotificationsCount(UserPreference.getInstance().getUserId(), deviceIdentification).executeAsync(new NetworkCall.NetworkCallback<UserNotificationCountsDto>() {
            @Override
            public void onReceived(NetworkResponse<UserNotificationCountsDto> networkResponse) {
                if (networkResponse.isSuccessful()) {
                    if (listener != null) listener.onSuccess(networkResponse.getData());
                } else if (listener != null) {
                    listener.onFailure(networkResponse.getError());
                }
            }
        });
    }

    public final void deleteNotifications(final String deviceIdentification, final List<String> notificationIds, final RequestListener<DeletedNotificationsCountDto> listener) {
        // Joins the ids with ';', so ["a","b"] becomes "a;b" and goes into the path as one
        // segment.
        String idsBuilder = TextUtils.join(";", notificationIds);

        api.deleteNotifications(UserPreference.getInstance().getUserId(), deviceIdentification, idsBuilder).executeAsync(new NetworkCall.NetworkCallback<DeletedNotificationsCountDto>() {
            @Override
            public void onReceived(NetworkResponse<DeletedNotificationsCountDto> networkResponse) {
                if (networkResponse.isSuccessful()) {
                    if (listener != null) listener.onSuccess(networkResponse.getData());
                } else if (listener != null) {
                    listener.onFailure(networkResponse.getError());
                }
            }
        });
    }

    public final void markNotificationsAsRead(final String deviceIdentification, final List<String> notificationIds, final RequestListener<UpdatedNotificationsCountDto> listener) {
        // Uses the same ';' joining as deleteNotifications, so both send ids in one format.
        String idsBuilder = TextUtils.join(";", notificationIds);

        api.markNotificationsRead(UserPreference.getInstance().getUserId(), deviceIdentification, idsBuilder).executeAsync(new NetworkCall.NetworkCallback<UpdatedNotificationsCountDto>() {
            @Override
            public void onReceived(NetworkResponse<UpdatedNotificationsCountDto> networkResponse) {
                if (networkResponse.isSuccessful()) {
                    if (listener != null) listener.onSuccess(networkResponse.getData());
                } else if (listener != null) {
                    listener.onFailure(networkResponse.getError());
                }
            }
        });
    }
}
