/*
 * Navigates from one fragment through its host NavController, rejecting calls when detached or not
 * the current destination, and passes an optional ViewModel to the next screen through the
 * activity's ModelProviderViewModel. navigateUp can finish the activity when nothing is popped.
 */
package com.belrelia.sdk.ui.base.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.belrelia.sdk.core.utils.LogUtils

class FragmentNavigationController(
    private val fragment: Fragment
) {

    /**
     * Resolved on every use.
     */
    private val rawController get() = NavHostFragment.findNavController(fragment)

    fun has(destinationId: Int): Boolean {
        return rawController.has(destinationId)
    }
    
    fun navigate(actionId: Int,
                 args: ViewModel? = null,
                 navOptions: NavOptions? = null,
                 extras: Navigator.Extras? = null
               ) {
        if (fragment.activity == null) throw (RuntimeException("Navigation not allowed here (activity is null / fragment not attached)"))

        val actualDestination = rawController.currentDestination
        // If the current destination is a fragment of another class, the call is logged and
        // skipped, as when the same action fires twice.
        if(actualDestination is FragmentNavigator.Destination && fragment::class.java.name != actualDestination.className) {
            LogUtils.wtf("Wrong destination:\n\tSupposed: ${fragment::class.java}\n\tActual:   ${(actualDestination).className}\n\tCommon case: you perform same navigation 2 times")
            return
        }
        
        args?.let { 
            fragment.activity!!.getModelProvider().get(ModelProviderViewModel::class.java).setModel(it)
        }

        rawController.navigate(actionId, null, navOptions, extras)
    }

    fun navigateUp(destinationId: Int = 0, inclusive:Boolean = false, finishIfNotFound: Boolean = true): Boolean {
        // destinationId 0 pops one entry; otherwise pops to that id, also removing it when
        // inclusive.
        var navigated = if(destinationId != 0) rawController.popBackStack(destinationId, inclusive) else rawController.popBackStack()
        if(finishIfNotFound && !navigated) fragment.activity?.finish()
        return navigated
    }
}
