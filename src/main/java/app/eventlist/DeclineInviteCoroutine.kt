/*
 * Suspend function object that marks the invite named by the held polling response as failed
 * through the helper, ignoring the scope it receives.
 */
package app.eventlist

import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.polling.PollingResponse
import kotlinx.coroutines.CoroutineScope

class DeclineInviteCoroutine(
    private val response: PollingResponse
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AcceptTicketHelper.setInviteFailed(response.inviteId)
    }
}
