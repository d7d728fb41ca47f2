/*
 * Fills a BaseFragment.FragmentConfig for the sell-tickets screen with its layout, title and
 * back-arrow home icon. It hides the bottom bar and shows the toolbar.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment

internal object SellTicketsFragmentConfig : (BaseFragment.FragmentConfig) -> Unit {

    override fun invoke(config: BaseFragment.FragmentConfig) {
        config.layout = R.layout.axs_tickets_sell_tickets_fragment
        config.title = R.string.axs_sell_tickets_title
        config.homeIcon = R.drawable.axs_ic_toolbar_back
        config.botBarVisible = false
        config.toolbarVisible = true
    }
}
