/*
 * Declares the suspend operations for invites: fetching a list with a useDummy flag, removing one
 * by rcn, and checking acceptance status.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.repository

import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite

internal interface InvitesRepository {
    suspend fun getInvites(useDummy: Boolean): List<Invite>
    suspend fun removeInvite(rcn: String)
    suspend fun areInvitesBeingAccepted(): Boolean
}
