/*
 * Creates a new SellTicketsFragment.TicketsHeaderHolder for the given parent each time it is
 * invoked.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.view.ViewGroup

internal object TicketsHeaderHolderFactory : (ViewGroup) -> SellTicketsFragment.TicketsHeaderHolder {

    override fun invoke(parent: ViewGroup): SellTicketsFragment.TicketsHeaderHolder {
        return SellTicketsFragment.TicketsHeaderHolder(parent)
    }
}
