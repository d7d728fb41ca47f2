/*
 * Local store for incoming invites: the invite list, each invite's accept status updated by invite
 * id, whether any are cached or being accepted, and a settable last cache time with an expiry
 * check.
 */
package com.dranotix.tickets.transfer.inapp.common.data.cache

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

interface InvitesCache {
    fun clear()
    fun getInvites(): List<InvitesDataModel>
    fun saveInvites(invites: List<InvitesDataModel>)
    fun removeInvite(inviteId: String)
    fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus)
    fun areInvitesCached(): Boolean
    fun areInvitesBeignAccepted(): Boolean
    fun setLastCacheTime(timeMillis: Long)
    fun isInvitesCacheExpired(): Boolean
}
