/*
 * Keeps invites in a process-wide in-memory list and reports whether that list is stale. Every
 * method works on the shared InvitesLocalStorage singleton, so separate instances see the same
 * data. Entries are converted through the mapper functions. Freshness is tracked apart from
 * contents: callers must call setLastCacheTime after saving, or expiry is measured from the
 * previous time.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache

import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapAcceptedStatusFromDataToCache
import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapToCache
import com.dranotix.presencesdk.transfer.inapp.common.cache.mapper.mapToData
import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import java.util.concurrent.TimeUnit

class InvitesCacheImpl : InvitesCache {

    override fun clear() {
        getInvitesCache().clear()
    }

    override fun getInvites(): List<InvitesDataModel> = getInvitesCache().mapToData()

    /**
     * Appends without replacing, so saving an invite already present leaves two entries with that
     * id.
     */
    override fun saveInvites(invites: List<InvitesDataModel>) {
        getInvitesCache().addAll(invites.mapToCache())
    }

    override fun removeInvite(inviteId: String) {
        getInvitesCache().apply {
            find { it.inviteId == inviteId }?.let {
                remove(it)
            }
        }
    }

    /**
     * Changes the stored entity in place, so later getInvites calls return the new status; an
     * unknown id does nothing.
     */
    override fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus) {
        getInvitesCache().apply {
            find { it.inviteId == inviteId }?.let {
                it.acceptedStatus = status.mapAcceptedStatusFromDataToCache()
            }
        }
    }

    override fun areInvitesCached() = getInvitesCache().isNotEmpty()

    override fun areInvitesBeignAccepted(): Boolean {
        return getInvitesCache().mapToData().any {
            it.acceptedStatus == InvitesDataModel.AcceptedStatus.LOADING
        }
    }

    override fun setLastCacheTime(timeMillis: Long) {
        InvitesLocalStorage.lastCacheTime = timeMillis
    }

    /**
     * With lastCacheTime 1000, a check at 31000 gives 30000, which is not over the limit; at 31001
     * the cache is expired. The initial value of 0 makes any check expired.
     */
    override fun isInvitesCacheExpired(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val expirationTime = TimeUnit.SECONDS.toMillis(TIME_TO_EXPIRE)
        return currentTimeMillis - InvitesLocalStorage.lastCacheTime > expirationTime
    }

    private fun getInvitesCache() = InvitesLocalStorage.invitesList

    companion object {
        //Cached invites expire after 30 seconds
        private const val TIME_TO_EXPIRE = 30L
    }
}
