/*
 * Parses a JSON array of invites using a new Gson instance; the anonymous TypeToken keeps the List
 * element type.
 */
@file:JvmName("InvitesResponseKt")

package com.dranotix.tickets.transfer.inapp.invites.remote.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@JvmSynthetic
internal fun String.invitesResponsefromJson() : List<InvitesResponse> {
    return Gson().fromJson(
        this,
        object : TypeToken<List<InvitesResponse>>() {}.type
    )
}
