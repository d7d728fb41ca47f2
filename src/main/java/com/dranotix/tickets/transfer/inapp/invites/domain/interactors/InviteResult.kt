/*
 * Outcomes emitted by the invites flow; Ignore means the configuration skipped loading entirely.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite

internal sealed class InviteResult {
    object Loading : InviteResult()
    data class Success(val data: List<Invite>) : InviteResult()
    data class Error(val errorMsg: String) : InviteResult()
    object Ignore : InviteResult()
}
