/*
 * Process-wide singleton holding the cached invites and their last save time in milliseconds,
 * starting at 0.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache

import com.dranotix.presencesdk.transfer.inapp.common.cache.model.InviteEntity

object InvitesLocalStorage {

    val invitesList = mutableListOf<InviteEntity>()
    var lastCacheTime: Long = 0
}
