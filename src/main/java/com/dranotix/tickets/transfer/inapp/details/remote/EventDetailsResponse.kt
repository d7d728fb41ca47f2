/*
 * Parses a JSON string into EventDetailsRemoteModel with Gson, using a TypeToken for the target
 * type; malformed JSON makes it throw.
 */
package com.dranotix.tickets.transfer.inapp.details.remote

import com.google.gson.reflect.TypeToken
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemoteModel
import com.google.gson.Gson

fun String.eventDetailsFromJson(): EventDetailsRemoteModel {
    return Gson().fromJson(
        this,
        object : TypeToken<EventDetailsRemoteModel>() {}.type
    )
}
