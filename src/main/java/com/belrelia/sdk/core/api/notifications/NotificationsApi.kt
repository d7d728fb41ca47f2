/*
 * Builds authorized HTTP requests for a user's notification inbox and for push registration, and
 * returns them without sending them. Each inbox method fills an endpoint template with the owner
 * and notification ids through buildUrl and wraps it in an AXSRequest. It adds the required
 * parameters to that request and attaches authorization only when secure is true. Response bodies
 * are parsed by the gson instance, which understands the notification types only because
 * configureGson registers their deserializers. Push registration instead authenticates with the
 * delegate's identity token in the query and a CLIENT-ID header.
 */
package com.belrelia.sdk.core.api.notifications

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.utils.DeviceUtils
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class NotificationsApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {

    companion object {
        /**
         * In every template the first %s is the owner id and the second, where present, is the
         * notification id.
         */
        private const val ENDPOINT_DELETE_NOTIFICATIONS = "users/%s/notifications/%s"
        /**
         * Fetching one notification uses the same path as deleting it; only the HTTP method
         * differs.
         */
        private const val ENDPOINT_GET_NOTIFICATION_BY_ID = ENDPOINT_DELETE_NOTIFICATIONS
        private const val ENDPOINT_GET_NOTIFICATIONS = "users/%s/notifications"
        private const val ENDPOINT_GET_NOTIFICATIONS_COUNT = "users/%s/notifications/count"
        private const val ENDPOINT_MARK_NOTIFICATION_AS_READ = "users/%s/notifications/%s/read"
        private const val ENDPOINT_REGISTER_FOR_PUSH = "identity/%s/push/registration"
    }

    /**
     * The dataReaders below rely on these adapters, because they ask gson for
     * NotificationsResponse and NotificationsCountResponse and not for raw JSON.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder {
        return super.configureGson(builder)
                .registerTypeAdapter(AXSInboxNotification::class.java, NotificationDeserializer())
                .registerTypeAdapter(NotificationsResponse::class.java, NotificationsDeserializer())
                .registerTypeAdapter(NotificationsCountResponse::class.java, NotificationsCountDeserializer())
    }

    fun deleteNotification(ownerId: String, notificationId: String, secure: Boolean): AXSRequest<Unit, AXSAuthorizationApiError> {
        val url = buildUrl(ApiType.Notification, ENDPOINT_DELETE_NOTIFICATIONS, ownerId, notificationId)
        // The error reader creates a fresh AXSAuthorizationApiError by reflection and lets it
        // parse the error stream together with the HTTP status code.
        val request = addRequiredParameters(AXSRequest(url,
                AXSRequest.Method.DELETE,
                dataReader = { /* Nothing to parse in body*/ },
                errorReader = { input, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) } }))
        // Authorization is added after the required parameters, and only for secure calls, so an
        // insecure call is sent without it.
        if (secure) {
            request.addAuthorization()
        }
        return request
    }

    fun getNotificationById(notificationId: String, ownerId: String, secure: Boolean): AXSRequest<AXSInboxNotification, AXSAuthorizationApiError> {
        // The parameters arrive as notificationId, ownerId, but the URL takes ownerId first to
        // match the template.
        val url = buildUrl(ApiType.Notification, ENDPOINT_GET_NOTIFICATION_BY_ID, ownerId, notificationId)
        val request = addRequiredParameters(AXSRequest<AXSInboxNotification, AXSAuthorizationApiError>(url,
                AXSRequest.Method.GET,
                dataReader = { stream -> gson.fromJson(JsonReader(InputStreamReader(stream)), AXSInboxNotification::class.java) },
                errorReader = { input, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) } }))
        if (secure) {
            request.addAuthorization()
        }
        return request
    }

    fun getNotifications(ownerId: String, page: Int, rows: Int, secure: Boolean): AXSRequest<List<AXSInboxNotification>, AXSAuthorizationApiError> {
        // Paging values go into the query as strings. For example, page 2 with rows 20 yields
        // page=2 and rows=20.
        val parameters = hashMapOf("page" to "$page", "rows" to "$rows")
        val url = buildUrl(ApiType.Notification, ENDPOINT_GET_NOTIFICATIONS, ownerId)
        // The parsed NotificationsResponse is handed back directly as the list of notifications.
        val request = addRequiredParameters(AXSRequest(url,
                AXSRequest.Method.GET,
                parameters,
                dataReader = { stream -> gson.fromJson(JsonReader(InputStreamReader(stream)), NotificationsResponse::class.java) as List<AXSInboxNotification> },
                errorReader = { input, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) } }))
        if (secure) {
            request.addAuthorization()
        }
        return request
    }

    fun getNotificationsCount(ownerId: String, secure: Boolean): AXSRequest<Int, AXSAuthorizationApiError> {
        val url = buildUrl(ApiType.Notification, ENDPOINT_GET_NOTIFICATIONS_COUNT, ownerId)
        // Only the unreadCount field of the count response becomes the request's result.
        val request = addRequiredParameters(AXSRequest<Int, AXSAuthorizationApiError>(url,
                AXSRequest.Method.GET,
                dataReader = { stream -> gson.fromJson<NotificationsCountResponse>(JsonReader(InputStreamReader(stream)), NotificationsCountResponse::class.java).unreadCount },
                errorReader = { input, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) } }))
        if (secure) {
            request.addAuthorization()
        }
        return request
    }

    fun markNotificationAsRead(ownerId: String, notificationId: String, secure: Boolean): AXSRequest<Unit, AXSAuthorizationApiError> {
        val url = buildUrl(ApiType.Notification, ENDPOINT_MARK_NOTIFICATION_AS_READ, ownerId, notificationId)
        // An empty string body is sent with the PUT even though nothing is read from the reply.
        val request = addRequiredParameters(AXSRequest(url,
                AXSRequest.Method.PUT,
                body = "",
                dataReader = { /* Nothing to parse in body*/ },
                errorReader = { input, code -> AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) } }))
        if (secure) {
            request.addAuthorization()
        }
        return request
    }

    fun registerForPushNotifications(token: String, appId: String, clientId: Int): AXSRequest<Unit, AXSApiError> {
        val bodyParams = mapOf(
                "pushToken" to token,
                "platformType" to "gcm",
                "applicationName" to DeviceUtils.getPackageInfo().packageName,
                "platformEnvironment" to "production"
        )
        // The app id is formatted into the template here, before buildUrl, unlike the inbox
        // endpoints.
        val url = buildUrl(ApiType.Notification, String.format(ENDPOINT_REGISTER_FOR_PUSH, appId))

        // The identity token travels as a query parameter in place of the addAuthorization step
        // used by the inbox methods.
        val params = hashMapOf(QUERY_ACCESS_TOKEN to apiDelegate.identityToken)
        val headers = hashMapOf("CLIENT-ID" to "$clientId")
        // The body carries the push token plus fixed platform values and the app's package name,
        // serialized to JSON.
        val body = bodyParams.toJson()

        // The shared default error reader is used here, so failures surface as AXSApiError and not
        // as authorization errors.
        return addRequiredParameters(AXSRequest(
                url = url,
                method = AXSRequest.Method.PUT,
                query = params,
                headers = headers,
                body = body,
                dataReader = { },
                errorReader = AXSRequest.defaultErrorReader
        ))
    }
}
