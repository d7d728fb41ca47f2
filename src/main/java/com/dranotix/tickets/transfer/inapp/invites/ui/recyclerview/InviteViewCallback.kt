/*
 * Two handlers, each taking an InviteItem, for accept and details.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

interface InviteViewCallback {
    val onAccept: Function1<InviteItem, Unit?>
    val onDetails: Function1<InviteItem, Unit?>
}
