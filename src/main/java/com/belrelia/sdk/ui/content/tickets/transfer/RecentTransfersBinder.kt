/*
 * Fills one recent-contact row: the multiline DoubleTextLayout gets a primary line formatted from
 * the contact's first and last names and a secondary line with the email address.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.core.api.user.AXSRecentContact
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout

private class RecentTransfersBinder(val factory: RecentTransfersViewHolderFactory) : Function2<SimpleViewHolder<AXSRecentContact>, AXSRecentContact, Unit> {
    override fun invoke(holder: SimpleViewHolder<AXSRecentContact>, item: AXSRecentContact) {
        // The string comes from the fragment held by the factory, and Fragment.getString throws
        // IllegalStateException if that fragment is not attached to a context.
        holder.containerView.findViewById<DoubleTextLayout>(R.id.axsListItemDropdownMultilineItem).setPrimaryText(factory.fragment.getString(R.string.axs_transfer_recepient_format, item.getFirstName(), item.getLastName()))
        holder.containerView.findViewById<DoubleTextLayout>(R.id.axsListItemDropdownMultilineItem).setSecondaryText(item.emailAddress)
    }

}
