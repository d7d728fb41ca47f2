/*
 * Creates view holders for recent-contact rows inflated from the selected multiline spinner
 * layout, each bound by a RecentTransfersBinder that reaches the fragment through this factory.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import android.view.ViewGroup
import com.belrelia.sdk.core.api.user.AXSRecentContact
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder

private class RecentTransfersViewHolderFactory(val fragment: TransferFlashTicketsFragment) : Function1<ViewGroup, SimpleViewHolder<AXSRecentContact>> {
    override fun invoke(it: ViewGroup): SimpleViewHolder<AXSRecentContact> {
        // Each holder gets its own binder, but every binder points at this same factory.
        return SimpleViewHolder(R.layout.axs_template_spinner_list_item_selected_multiline, it, RecentTransfersBinder(this))
    }

}
