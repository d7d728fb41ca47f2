/*
 * Starts accepting an invite by marking it in progress in the shared AcceptTicketHelper and as
 * LOADING in the invites cache, then calling the remote API. A failure restores the cache to IDLE
 * and rethrows the error. An Archtics success marks both the cache and the helper done. subscribe
 * exposes the helper's inviteBeingAccepted flow, so anyone watching it sees the invite states that
 * acceptTicket pushes.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.data

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.acceptticket.remote.AcceptTicketApi
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlinx.coroutines.flow.SharedFlow

class AcceptTicketRepositoryImpl(
    remote: AcceptTicketApi,
    cache: InvitesCache
) : AcceptTicketRepository {
    private val remoteApi: AcceptTicketApi = remote
    private val invitesCache: InvitesCache = cache

    override suspend fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource): AcceptInviteResponse {
        // The helper and the cache are both updated before the network call, so observers see the
        // invite as in progress while the request runs.
        AcceptTicketHelper.setInviteBeingAccepted(inviteId)
        invitesCache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.LOADING)
        // Only Archtics invites are marked DONE here; a thrown exception puts the cache back to
        // IDLE, as the caller completes the helper's loading.
        return try {
            remoteApi.acceptTicket(inviteId, eventId, orderId, source)
        } catch (exception: Throwable) {
            invitesCache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.IDLE)
            throw exception
        }.also {
            // Archtics invites are accepted synchronously; other sources finish via polling
            if (source == EventSource.ARCHTICS) {
                invitesCache.updateAcceptedStatus(inviteId, InvitesDataModel.AcceptedStatus.DONE)
                AcceptTicketHelper.setInviteAcceptingDone(inviteId)
            }
        }
    }

    override suspend fun subscribe(): SharedFlow<AcceptTicketHelperModel> {
        // Every call returns the helper's inviteBeingAccepted flow, and this repository adds no
        // filtering of its own.
        return AcceptTicketHelper.inviteBeingAccepted
    }
}
