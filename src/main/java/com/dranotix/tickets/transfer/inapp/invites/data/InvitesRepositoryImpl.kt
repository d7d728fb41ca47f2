/*
 * Serves invites from a local cache, refilling it from the remote source when a refresh is forced
 * or the cache has expired; acceptance state and removals touch only the cache.
 */
package com.dranotix.tickets.transfer.inapp.invites.data

import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.invites.data.mapper.mapToDomain
import com.dranotix.tickets.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite
import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

internal class InvitesRepositoryImpl(
    private val remote: InvitesRemote,
    private val cache: InvitesCache
) : InvitesRepository {

    override suspend fun areInvitesBeingAccepted(): Boolean =
        cache.areInvitesBeignAccepted()

    override suspend fun getInvites(forceRefresh: Boolean): List<Invite> {
        cache.areInvitesCached()
        val isCacheExpired = cache.isInvitesCacheExpired()

        // If the remote fetch throws, the cache is left as it was and the exception reaches the
        // caller.
        if (forceRefresh || isCacheExpired) {
            val invites = remote.fetchInvites()

            cache.clear()
            cache.saveInvites(invites)
            cache.setLastCacheTime(System.currentTimeMillis())
        }

        // Results always come from the cache, even right after a fetch.
        return cache
            .getInvites()
            .mapToDomain()
    }

    override suspend fun removeInvite(inviteId: String) =
        cache.removeInvite(inviteId)
}
