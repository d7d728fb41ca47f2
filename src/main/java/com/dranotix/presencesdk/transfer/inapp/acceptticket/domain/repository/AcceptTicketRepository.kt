/*
 * Accepts an invite by id and exposes a shared stream of acceptance progress models that callers
 * subscribe to.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository

import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.SharedFlow

internal interface AcceptTicketRepository {
    suspend fun acceptTicket(inviteId: String): String
    suspend fun subscribe(): SharedFlow<AcceptTicketHelperModel>
}
