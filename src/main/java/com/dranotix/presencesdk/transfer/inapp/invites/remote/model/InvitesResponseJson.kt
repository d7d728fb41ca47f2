/*
 * Parses a JSON array into InvitesResponse objects with Gson; the TypeToken keeps the element type
 * that erasure would otherwise lose.
 */
@file:JvmName("InvitesResponseKt")

package com.dranotix.presencesdk.transfer.inapp.invites.remote.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun String.invitesResponsefromJson(): List<InvitesResponse> {

    val listType = object : TypeToken<List<InvitesResponse>>() {}.type

    return Gson().fromJson(this, listType)
}
