/*
 * Exposes inbox and push-token operations as AXSCall objects whose blocks fetch the API, the owner
 * and the security mode from the injected providers. Every call resolves its owner through
 * getOwnerId, so a signed-in user is addressed by profile user id and an anonymous one by the
 * identity app id. Each call also passes isAuthorized as the secure flag. Registering a push token
 * also stores that token in the local identity, but only once the server has returned data.
 */
package com.belrelia.sdk.core.api.notifications

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.identity.IdentityRepository
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

class NotificationsRepository internal constructor(
    private val notificationsApiProvider: () -> NotificationsApi,
    private val userRepositoryProvider: () -> UserRepository,
    private val identityRepositoryProvider: () -> IdentityRepository,
    private val sdkConfigProvider: () -> AXSSDK.Config
)  {

    /**
     * The user repository must have a profile whenever it reports authorization, because !! throws
     * if getProfile returns null in that state.
     */
    private fun getOwnerId() : String {
        return if (isAuthorized()) {
            userRepositoryProvider().getProfile()!!.userId
        } else {
            identityRepositoryProvider().axsAppId
        }
    }

    private fun isAuthorized(): Boolean {
        return userRepositoryProvider().isAuthorized()
    }

    fun setPushNotificationsToken(pushToken: String): AXSCall<Unit, AXSApiError> {
        return AXSCall {
            // An empty token is answered with an error request and never reaches the server or the
            // stored identity.
            if (pushToken.isEmpty()) return@AXSCall AXSRequest(null, AXSApiError(), -1)

            // The registration runs synchronously inside the outer call through execute, so its
            // result can decide whether the identity is updated.
            val response = AXSCall {
                val api = notificationsApiProvider()
                val ownerId = getOwnerId()
                val shortClientId = sdkConfigProvider().shortClientId

                api.registerForPushNotifications(appId = ownerId,
                    clientId = shortClientId,
                    token = pushToken)
            }.execute()

            val identity = identityRepositoryProvider().getIdentity().copy(pushToken = pushToken)
            // Only a response that carries data saves the new token. On failure the copied
            // identity is dropped and the stored one keeps its old token, while toRequest still
            // turns the response into the outer call's result.
            if (response.data != null) {
                identityRepositoryProvider().updateIdentity(identity)
            }
            response.toRequest()
        }
    }

    fun getUnreadNotificationsCount(): AXSCall<Int, AXSAuthorizationApiError> {
        return AXSCall {
            val api = notificationsApiProvider()
            val ownerId = getOwnerId()

            // The secure flag follows the same authorization check that chose the owner id, so a
            // user id is sent as secure and an app id is not.
            api.getNotificationsCount(ownerId = ownerId, secure = isAuthorized())
        }
    }

    fun getNotifications(page: Int, rows: Int): AXSCall<List<AXSInboxNotification>, AXSAuthorizationApiError> {
        return AXSCall {
            val api = notificationsApiProvider()
            val ownerId = getOwnerId()

            api.getNotifications(ownerId = ownerId, page = page, rows = rows,
                secure = isAuthorized())
        }
    }

    fun getNotificationById(notificationId: String): AXSCall<AXSInboxNotification, AXSAuthorizationApiError> {
        return AXSCall {
            val api = notificationsApiProvider()
            val ownerId = getOwnerId()

            api.getNotificationById(notificationId = notificationId, ownerId = ownerId,
                secure = isAuthorized())
        }
    }

    fun deleteNotification(notification: AXSInboxNotification): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            val api = notificationsApiProvider()
            val ownerId = getOwnerId()

            // Only the notification's id is sent, here and in markNotificationAsRead, so its other
            // fields play no part in the request.
            api.deleteNotification(ownerId = ownerId, notificationId = notification.id,
                secure = isAuthorized())
        }
    }

    fun markNotificationAsRead(notification: AXSInboxNotification): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            val api = notificationsApiProvider()
            val ownerId = getOwnerId()

            api.markNotificationAsRead(ownerId = ownerId, notificationId = notification.id,
                secure = isAuthorized())
        }
    }
}
