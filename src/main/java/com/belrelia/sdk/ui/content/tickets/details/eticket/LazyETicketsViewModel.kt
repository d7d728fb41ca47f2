/*
 * When invoked, it returns the ETicketsViewModel obtained with the fragment itself as owner and
 * the given factory, not the host activity as in LazyActivityAppViewModel.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.utils.getViewModel

class LazyETicketsViewModel constructor(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function0<ViewModel> {

    override fun invoke(): ViewModel = getViewModel(fragment, ETicketsViewModel::class, factory)

}
