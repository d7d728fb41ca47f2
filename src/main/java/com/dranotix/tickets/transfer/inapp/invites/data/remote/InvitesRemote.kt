/*
 * Suspends until the list of incoming invites arrives in data-layer form.
 */
package com.dranotix.tickets.transfer.inapp.invites.data.remote

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

interface InvitesRemote {
    suspend fun fetchInvites(): List<InvitesDataModel>
}
