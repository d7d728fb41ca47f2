/*
 * Configures the transfer-tickets screen on the passed config object: its layout, title and back
 * home icon, with the bottom bar hidden and the toolbar shown.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment

private object TransferFlashTicketsFragmentConfig : Function1<BaseFragment.FragmentConfig, Unit> {
    override fun invoke(config: BaseFragment.FragmentConfig) {
        config.apply {
            setLayout(R.layout.axs_tickets_transfer_flash_tickets_fragment)
            setTitle(R.string.axs_transfer_tickets_title)
            setHomeIcon(R.drawable.axs_ic_toolbar_back)
            setBotBarVisible(false)
            setToolbarVisible(true)
        }
    }
}
