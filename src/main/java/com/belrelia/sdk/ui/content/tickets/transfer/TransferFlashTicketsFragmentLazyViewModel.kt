/*
 * Deferred view-model lookup: invoke obtains a TransferFlashTicketsViewModel for the held fragment
 * through the given factory and returns it typed as ViewModel.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.utils.getViewModel

private class TransferFlashTicketsFragmentLazyViewModel(val fragment: Fragment, val factory: ViewModelProvider.Factory) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(TransferFlashTicketsViewModel::class, factory)
    }

}
