/*
 * Forwards a single suspending query to the invites repository and returns its Boolean answer
 * unchanged, keeping no state.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

class AreInvitesBeingAccepted(private val repository: InvitesRepository) {

    suspend operator fun invoke(): Boolean {
        return repository.areInvitesBeingAccepted()
    }

}
