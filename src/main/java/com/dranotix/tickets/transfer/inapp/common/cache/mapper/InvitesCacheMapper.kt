/*
 * Converts invites between the cache entity and the data model in both directions, field by field.
 * The list mappers copy every other field unchanged and send only the accepted status through the
 * enum mappers, which pair IDLE, LOADING and DONE by name.
 */
package com.dranotix.tickets.transfer.inapp.common.cache.mapper

import com.dranotix.tickets.transfer.inapp.common.cache.model.InviteEntity
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

/**
 * The when covers every constant with no else branch, so a state added to either enum stops
 * compilation until it is paired here.
 */
fun InviteEntity.AcceptedStatus.mapAcceptedStatusFromCacheToData(): InvitesDataModel.AcceptedStatus =
    when (this) {
        InviteEntity.AcceptedStatus.IDLE -> InvitesDataModel.AcceptedStatus.IDLE
        InviteEntity.AcceptedStatus.LOADING -> InvitesDataModel.AcceptedStatus.LOADING
        InviteEntity.AcceptedStatus.DONE -> InvitesDataModel.AcceptedStatus.DONE
    }

fun InvitesDataModel.AcceptedStatus.mapAcceptedStatusFromDataToCache(): InviteEntity.AcceptedStatus =
    when (this) {
        InvitesDataModel.AcceptedStatus.IDLE -> InviteEntity.AcceptedStatus.IDLE
        InvitesDataModel.AcceptedStatus.LOADING -> InviteEntity.AcceptedStatus.LOADING
        InvitesDataModel.AcceptedStatus.DONE -> InviteEntity.AcceptedStatus.DONE
    }

/**
 * Keeps size and order: an empty list maps to an empty list, and the invite at index 2 stays at
 * index 2.
 */
fun List<InvitesDataModel>.mapToCache(): List<InviteEntity> {
    return this.map {
        InviteEntity(
            senderName = it.senderName,
            senderLastName = it.senderLastName,
            senderEmail = it.senderEmail,
            note = it.note,
            eventId = it.eventId,
            inviteId = it.inviteId,
            orderId = it.orderId,
            source = it.source,
            acceptedStatus = it.acceptedStatus.mapAcceptedStatusFromDataToCache()
        )
    }
}

fun List<InviteEntity>.mapToData(): List<InvitesDataModel> {
    return this.map {
        InvitesDataModel(
            senderName = it.senderName,
            senderLastName = it.senderLastName,
            senderEmail = it.senderEmail,
            note = it.note,
            eventId = it.eventId,
            inviteId = it.inviteId,
            orderId = it.orderId,
            source = it.source,
            acceptedStatus = it.acceptedStatus.mapAcceptedStatusFromCacheToData()
        )
    }
}
