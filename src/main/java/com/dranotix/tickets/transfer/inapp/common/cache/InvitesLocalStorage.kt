/*
 * Singleton holding the invite list and last cache time shared by all InvitesCacheImpl instances.
 */
package com.dranotix.tickets.transfer.inapp.common.cache

import com.dranotix.tickets.transfer.inapp.common.cache.model.InviteEntity

internal object InvitesLocalStorage {
    val invitesList: MutableList<InviteEntity> = mutableListOf()

    var lastCacheTime: Long = 0L
}
