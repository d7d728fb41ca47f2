/*
 * When invoked, it returns the AppViewModel obtained with the fragment's host activity as owner
 * and the given factory. The !! throws if the fragment has no activity yet or anymore.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.getViewModel

class LazyActivityAppViewModel constructor(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function0<ViewModel> {

    override fun invoke(): ViewModel = getViewModel(fragment.activity!!, AppViewModel::class, factory)

}
