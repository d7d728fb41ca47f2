/*
 * Implements InvitesCache over the singleton InvitesLocalStorage list, mapping between data and
 * cache models on the way in and out. Reads, updates and removals match invites by inviteId and
 * act only on the first match. Expiry compares the stored last-cache time against a 30-second
 * window, and that time changes only through setLastCacheTime.
 */
package com.dranotix.tickets.transfer.inapp.common.cache

import com.dranotix.tickets.transfer.inapp.common.cache.mapper.mapAcceptedStatusFromDataToCache
import com.dranotix.tickets.transfer.inapp.common.cache.mapper.mapToCache
import com.dranotix.tickets.transfer.inapp.common.cache.mapper.mapToData
import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import java.util.concurrent.TimeUnit

internal class InvitesCacheImpl : InvitesCache {
    override fun saveInvites(invites: List<InvitesDataModel>) {
        // Appends without removing duplicates, so saving the same invites twice stores them twice;
        // to replace the list rather than extend it, call clear first.
        InvitesLocalStorage.invitesList.addAll(invites.mapToCache())
    }

    override fun getInvites(): List<InvitesDataModel> {
        return InvitesLocalStorage.invitesList.mapToData()
    }

    override fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus) {
        // An unknown inviteId is ignored.
        InvitesLocalStorage.invitesList.firstOrNull { it.inviteId == inviteId }?.let { inviteEntity ->
            inviteEntity.acceptedStatus = status.mapAcceptedStatusFromDataToCache()
        }
    }

    override fun areInvitesCached(): Boolean {
        return InvitesLocalStorage.invitesList.isNotEmpty()
    }

    override fun isInvitesCacheExpired(): Boolean {
        val cacheDuration = TimeUnit.SECONDS.toMillis(CACHE_EXPIRATION_TIME_IN_SEC)
        // While lastCacheTime is still 0, any current time exceeds the 30000 ms window, so a
        // never-stamped cache counts as expired; clear does not reset the time.
        return System.currentTimeMillis() - InvitesLocalStorage.lastCacheTime > cacheDuration
    }

    override fun clear() {
        InvitesLocalStorage.invitesList.clear()
    }

    override fun removeInvite(inviteId: String) {
        InvitesLocalStorage.invitesList.firstOrNull { it.inviteId == inviteId }?.let { inviteToRemove ->
            InvitesLocalStorage.invitesList.remove(inviteToRemove)
        }
    }

    override fun setLastCacheTime(lastCache: Long) {
        InvitesLocalStorage.lastCacheTime = lastCache
    }

    override fun areInvitesBeignAccepted(): Boolean {
        // True when any invite is in the LOADING state; an empty list gives false.
        val isAccepted = InvitesLocalStorage.invitesList.mapToData().any { invite ->
            invite.acceptedStatus == InvitesDataModel.AcceptedStatus.LOADING
        }
        return isAccepted
    }

    private companion object {
        const val CACHE_EXPIRATION_TIME_IN_SEC = 30L
    }
}
