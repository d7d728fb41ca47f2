package com.belrelia.sdk.ui.base.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.t
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.a
import androidx.navigation.k
import androidx.navigation.m
import com.belrelia.sdk.core.utils.LogUtils

class FragmentNavigationController(
    private val fragment: Fragment
) {

    private val rawController get() = NavHostFragment.findNavController(fragment)

    fun has(destinationId: Int): Boolean {
        return rawController.has(destinationId)
    }
    
    fun navigate(destinationId: Int, 
                 model: t? = null,
                 navOptions: k? = null,
                 extras: m.a? = null
               ) {
        // Throws instead of navigating when the fragment is detached, since a detached fragment
        // has no controller to navigate with.
        if (fragment.activity == null) throw (RuntimeException("Navigation not allowed here (activity is null / fragment not attached)"))

        val actualDestination = rawController.d()
        // Navigation runs only if the current destination belongs to this fragment; a second
        // identical navigation would otherwise start from the wrong screen, so it is logged and
        // dropped.
        if(actualDestination is a.b && fragment::class.java.name != actualDestination.M()) {
            LogUtils.wtf("Wrong destination:\n\tSupposed: ${fragment::class.java}\n\tActual:   ${(actualDestination).M()}\n\tCommon case: you perform same navigation 2 times")
            return
        }
        
        model?.let { 
            // The model is stored in the activity-scoped provider before navigating, so the
            // destination fragment can read it.
            fragment.activity!!.getModelProvider().a(ModelProviderViewModel::class.java).setModel(it)
        }

        rawController.h(destinationId, null, navOptions, extras)
    }

    fun navigateUp(destinationId: Int = 0, inclusive:Boolean = false, finishIfNotNavigated: Boolean = true): Boolean {
        // A destinationId of 0 means pop one entry; otherwise pop back to that destination.
        var navigated = if(destinationId != 0) rawController.l(destinationId, inclusive) else rawController.k()
        if(finishIfNotNavigated && !navigated) fragment.activity?.finish()
        return navigated
    }
}
