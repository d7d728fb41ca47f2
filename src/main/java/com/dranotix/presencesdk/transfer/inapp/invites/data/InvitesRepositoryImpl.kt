/*
 * Serves invites from a local cache and refills that cache from the remote source only when a
 * refresh is forced or the cache reports itself expired. Fetched invites replace the cached
 * contents and stamp the cache time. Removals touch only the cache, and the accepting flag is read
 * straight from it, so every result callers get comes from the cache.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.data

import com.dranotix.presencesdk.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.data.mapper.mapToDomain
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

internal class InvitesRepositoryImpl(private val remote: InvitesRemote, private val cache: InvitesCache) : InvitesRepository {

    override suspend fun areInvitesBeingAccepted(): Boolean {
        return cache.areInvitesBeignAccepted()
    }

    override suspend fun getInvites(forceRefresh: Boolean): List<Invite> {
        val invitesCached = cache.areInvitesCached()
        val isExpiredCache = cache.isInvitesCacheExpired()
        // If fetchInvites throws, the exception propagates before clear runs, so the previously
        // cached invites and their timestamp stay as they were.
        if (forceRefresh || isExpiredCache) {
            val invites: List<InvitesDataModel> = remote.fetchInvites()
            cache.clear()
            cache.saveInvites(invites)
            // The stamp is wall-clock epoch milliseconds taken after the save.
            cache.setLastCacheTime(System.currentTimeMillis())
        }
        // Mapping runs on every call, so the result reflects the cache even when no fetch
        // happened, for example after removeInvite.
        return cache.getInvites().mapToDomain()
    }

    override suspend fun removeInvite(inviteId: String) {
        cache.removeInvite(inviteId)
    }

}
