package com.dranotix.tickets.transfer.inapp.details.remote

import cm.TypeToken
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemoteModel
import vl.Gson

/**
 * Builds a new Gson per call; malformed JSON throws from fromJson.
 */
fun String.eventDetailsFromJson(): EventDetailsRemoteModel {
    return Gson().fromJson(
        this,
        object : TypeToken<EventDetailsRemoteModel>() {}.type
    )
}
