/*
 * Converts invites both ways between the data-layer InvitesDataModel and the stored InviteEntity.
 * Sender, eventId and inviteId are copied unchanged, and the status enum is translated. Each call
 * builds new objects, so editing a returned list or its items does not change the other side.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache.mapper

import com.dranotix.presencesdk.transfer.inapp.common.cache.model.InviteEntity
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel

fun List<InviteEntity>.mapToData(): List<InvitesDataModel> {
    return map {
        InvitesDataModel(
            sender = it.sender,
            eventId = it.eventId,
            inviteId = it.inviteId,
            acceptedStatus = it.acceptedStatus.mapAcceptedStatusFromCacheToData()
        )
    }
}

fun List<InvitesDataModel>.mapToCache(): List<InviteEntity> {
    return map {
        InviteEntity(
            sender = it.sender,
            eventId = it.eventId,
            inviteId = it.inviteId,
            acceptedStatus = it.acceptedStatus.mapAcceptedStatusFromDataToCache()
        )
    }
}

/**
 * Both when expressions list every constant, so adding a constant to either enum stops compilation
 * until both mappings are extended.
 */
fun InviteEntity.AcceptedStatus.mapAcceptedStatusFromCacheToData() =
    when (this) {
        InviteEntity.AcceptedStatus.IDLE -> InvitesDataModel.AcceptedStatus.IDLE
        InviteEntity.AcceptedStatus.LOADING -> InvitesDataModel.AcceptedStatus.LOADING
        InviteEntity.AcceptedStatus.DONE -> InvitesDataModel.AcceptedStatus.DONE
    }

fun InvitesDataModel.AcceptedStatus.mapAcceptedStatusFromDataToCache() =
    when (this) {
        InvitesDataModel.AcceptedStatus.IDLE -> InviteEntity.AcceptedStatus.IDLE
        InvitesDataModel.AcceptedStatus.LOADING -> InviteEntity.AcceptedStatus.LOADING
        InvitesDataModel.AcceptedStatus.DONE -> InviteEntity.AcceptedStatus.DONE
    }
