/*
 * Asks the fragment's host activity for an AppViewModel through getViewModel with the given
 * factory, and only does so when invoked.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.getViewModel

internal class ActivityViewModelInitializer(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
) : () -> ViewModel {

    /**
     * The !! throws if the fragment has no activity, so call this only while the fragment is
     * attached.
     */
    override fun invoke(): ViewModel =
            fragment.activity!!.getViewModel(AppViewModel::class, factory)
}
