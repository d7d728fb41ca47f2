/*
 * Holds the app-wide order history and user profile loads as cancellable tasks that run in the
 * model's scope. Each Task observes one shared cancellation signal, so cancelAll cancels every
 * task at once by posting to it. Order history reads go straight to the tickets repository cache
 * rather than to the task's value.
 */
package com.belrelia.sdk.ui.base.data.models

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.observeLater

class AppViewModel(
    private val userRepository: UserRepository = AXSSDK.user,
    private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets
) : BaseViewModel() {

    private val cancellation = AppLiveData(Unit)

    val orderHistoryTask = Task<AXSOrderHistory>(null, cancellation)

    val userProfileTask = Task<Unit>(null, cancellation)

    val orderHistory: AXSOrderHistory?
        get() = ticketsRepository.getCachedOrderHistory().data

    val upcomingEvent: AXSOrder?
        get() = orderHistory?.upcomingEvent

    val isOrderHistoryLoading: Boolean
        get() = ticketsRepository.isOrderHistoryLoading

    fun reloadOrderHistory(allowCache: Boolean = false, showLoading: Boolean = true) {
        orderHistoryTask.load(scope, showLoading = showLoading) {
            // With allowCache, a cached history is reused; a missing cache, or allowCache false,
            // forces a network update.
            val result = if (allowCache) ticketsRepository.getCachedOrderHistory().data else null

            result ?: ticketsRepository.updateOrderHistory().data
        }
    }

    fun reloadUserProfile() {
        // Maps a loaded profile to Unit and a failed load to null, so the task records only
        // whether the load succeeded, not the profile itself.
        userProfileTask.load(scope, true) { userRepository.reloadUserProfile().data?.let { } }
    }

    /** Cancels all active tasks **/
    fun cancelAll() {
        cancellation.postValue(Unit)
    }

    inner class Task<T>(
        value: T?,
        cancellation: AppLiveData<Unit>
    ) : LoadableLiveData<T?>(value) {
        init {
            // The model is no lifecycle owner: it observes for its whole life; the value already
            // set at creation cancels nothing (no load has started yet).
            cancellation.observeForever { cancel(null) }
        }
    }
}
