/*
 * Contract the data layer uses for the invite cache: stored invites, each invite's acceptance
 * status, and a save time that is checked against an expiry window.
 */
package com.dranotix.presencesdk.transfer.inapp.common.data.cache

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel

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
