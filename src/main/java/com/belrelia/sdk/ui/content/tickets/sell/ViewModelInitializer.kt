/*
 * Supplies a SellTicketsViewModel by calling getViewModel on the fragment itself rather than its
 * activity, using the given factory, and only does so when invoked.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.utils.getViewModel

internal class ViewModelInitializer(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getViewModel(SellTicketsViewModel::class, factory)
}
