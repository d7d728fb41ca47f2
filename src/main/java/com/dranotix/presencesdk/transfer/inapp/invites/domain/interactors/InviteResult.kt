/*
 * Models the states the invite-fetch flow emits: loading, a fetched invite list, an error message,
 * or ignored.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite

sealed class InviteResult {
    object Loading : InviteResult()
    data class Success(val data: List<Invite>) : InviteResult()
    data class Error(val errorMsg: String) : InviteResult()
    object Ignore: InviteResult()
}
