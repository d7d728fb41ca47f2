/*
 * Captures, once at construction, whether the user is authorized and the upcoming event from the
 * cached order history.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.ui.base.template.BaseViewModel

internal class UpcomingEventViewModel(
    userRepository: UserRepository = AXSSDK.user,
    ticketsRepository: TicketsRepository = AXSSDK.user.tickets

): BaseViewModel() {

    /**
     * This is null when the cache holds no data or no upcoming event, and it is not re-read later.
     */
    val order = ticketsRepository.getCachedOrderHistory().data?.upcomingEvent
    val authorized = userRepository.isAuthorized()

}
