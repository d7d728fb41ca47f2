package com.belrelia.sdk.ui.template.tickets

import androidx.lifecycle.LiveData
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSMethodOfDelivery
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets

/**
 * The tickets views' model: whether the user is signed in, the ways of delivery the client
 * supports (a tab each) and the notifications shown over the orders.
 */
abstract class AXSHomeTicketsViewModel(
    protected val userRepository: UserRepository = AXSSDK.user,
    config: AXSSDK.Config = AXSSDK.config
) : BaseViewModel() {

    /**
     * true while signed in; null when the user is not (the tickets view's host then opens sign-in, which
     * sets it when it ends: true signed in, false declined).
     */
    val authState: AppLiveData<Boolean?> = AppLiveData(userRepository.isAuthorized().takeIf { it })

    val mobileIdEnabled: Boolean = AXSMethodOfDelivery.AXSMobileId in config.methodOfDeliverySupport

    val eTicketsEnabled: Boolean = AXSMethodOfDelivery.ETicket in config.methodOfDeliverySupport

    private val notifications = AppLiveData<List<Tickets.Notification>>(emptyList())

    /** The notifications shown, oldest first. */
    val notificationData: LiveData<List<Tickets.Notification>> = notifications

    /** Shows [notification] (once). */
    fun notify(notification: Tickets.Notification) {
        val shown = notifications.value.orEmpty()
        if (notification !in shown) notifications.value = shown + notification
    }

    fun clearNotification(notification: Tickets.Notification) {
        val shown = notifications.value.orEmpty()
        if (notification in shown) notifications.value = shown - notification
    }

    protected fun showVerificationEmailSent() = notify(Tickets.Notification.VerificationEmailSent)

    /** Shows or clears the "verify your account" notification by the user's profile. */
    abstract suspend fun updateAccountVerificationStatus()
}
