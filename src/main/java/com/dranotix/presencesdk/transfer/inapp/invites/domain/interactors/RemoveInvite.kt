/*
 * Passes an invite id straight to the repository's removal call, returning once that suspending
 * call completes.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository

class RemoveInvite(private val repository: InvitesRepository) {

    suspend operator fun invoke(inviteId: String) {
        repository.removeInvite(inviteId)
    }

}
