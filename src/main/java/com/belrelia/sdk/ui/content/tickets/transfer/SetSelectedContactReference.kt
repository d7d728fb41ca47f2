/*
 * Bound callable reference that forwards a contact to setSelectedContact on the view model given
 * as receiver; the name, owner and signature overrides supply its reflection metadata.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.core.api.user.AXSRecentContact
import kotlin.jvm.internal.FunctionReference

private class SetSelectedContactReference(model: TransferFlashTicketsViewModel) : FunctionReference(1, model), kotlin.jvm.functions.Function1<AXSRecentContact, Unit> {

    override fun getName() = "setSelectedContact"

    override fun getOwner() = TransferFlashTicketsViewModel::class

    override fun getSignature() = "setSelectedContact(Lcom/belrelia/sdk/core/api/user/AXSRecentContact;)V"

    override fun invoke(p1: AXSRecentContact) {
        (receiver as TransferFlashTicketsViewModel).setSelectedContact(p1)
    }

}
