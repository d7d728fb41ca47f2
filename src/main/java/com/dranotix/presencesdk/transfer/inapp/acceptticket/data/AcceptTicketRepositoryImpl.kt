/*
 * Accepts an invite through the remote API while keeping the invite cache status and the
 * AcceptTicketHelper progress stream in step. acceptTicket marks the invite as being accepted and
 * LOADING before the call. After a successful call it sets DONE and then signals done. subscribe
 * hands out that helper stream.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.data

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import kotlinx.coroutines.flow.SharedFlow

internal class AcceptTicketRepositoryImpl(
    private val remote: AcceptTicketApi,
    private val cache: InvitesCache
) : AcceptTicketRepository {

    override suspend fun acceptTicket(inviteId: String): String {
        // Runs before the cache update and before any network work, so the helper learns of the
        // invite first.
        AcceptTicketHelper.setInviteBeingAccepted(inviteId)
        cache.updateAcceptedStatus(
            inviteId,
            InvitesDataModel.AcceptedStatus.LOADING
        )
        // If this call throws, the cache goes back to idle and the exception reaches the caller.
        val guid = try {
            remote.acceptTicket(inviteId)
        } catch (exception: Throwable) {
            cache.updateAcceptedStatus(
                inviteId,
                InvitesDataModel.AcceptedStatus.IDLE
            )
            throw exception
        }
        cache.updateAcceptedStatus(
            inviteId,
            InvitesDataModel.AcceptedStatus.DONE
        )
        // A failed remote call never reaches this line, so the helper is not told that the invite
        // finished.
        AcceptTicketHelper.setInviteAcceptingDone(inviteId)
        return guid
    }

    override suspend fun subscribe(): SharedFlow<AcceptTicketHelperModel> {
        return AcceptTicketHelper.inviteBeingAccepted
    }
}
