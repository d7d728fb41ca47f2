package com.belrelia.sdk.ui.base.template

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.ext.secure
import com.belrelia.sdk.ui.base.utils.getViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A screen of the SDK inside its activity's navigation host, written from its subclasses' calls:
 * its [FragmentConfig] (layout, bars, a secure window) set in the subclass's constructor through
 * [configureFragment] (and a title applied as the activity's), its models (handed over by the navigating screen, or made), a coroutine
 * scope bound to its lifecycle, permission requests, and going up (the back key goes through [onBackPressed]).
 */
abstract class BaseFragment : Fragment() {

    /** How the screen is shown: its layout, the activity's bars around it, and whether its window is secure. */
    class FragmentConfig {
        var layout: Int = 0
        var toolbarVisible: Boolean = true
        var botBarVisible: Boolean = true
        var translucentStatusBar: Boolean = false
        var translucentToolbar: Boolean = false
        var secure: Boolean = false
        var viewModelClass: Class<out ViewModel>? = null
        /** The screen's title (a string resource), shown as its activity's title; 0 for none. */
        var title: Int = 0
        /** The toolbar's home icon (a drawable resource). */
        var homeIcon: Int = 0
        /** The screen's options menu (a menu resource), its items handled in onOptionsItemSelected; 0 for none. */
        var menu: Int = 0
    }

    val fragmentConfig = FragmentConfig()

    val scope: CoroutineScope get() = lifecycleScope

    fun configureFragment(configure: FragmentConfig.() -> Unit) = fragmentConfig.configure()

    inline fun <reified Model : ViewModel> lazyViewModel() = lazy { getViewModel(Model::class) }

    inline fun <reified Model : ViewModel> lazyActivityViewModel() = lazy { requireActivity().getViewModel(Model::class) }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(fragmentConfig.menu != 0)
    }

    @Deprecated("Fragment's options menu")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (fragmentConfig.menu != 0) inflater.inflate(fragmentConfig.menu, menu)
    }

    /** The config's layout; a screen without one (the auth flow's entry, which routes on at once) gets an empty view. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (fragmentConfig.layout != 0) inflater.inflate(fragmentConfig.layout, container, false) else View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragmentConfig.secure) secure = true
        invalidateFragmentConfig()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) navigateUp()
            }
        })
    }

    override fun onDestroyView() {
        if (fragmentConfig.secure) secure = false
        super.onDestroyView()
    }

    /** Applies the config's title again after a change (the activity's title). */
    fun invalidateFragmentConfig() {
        if (fragmentConfig.title != 0) requireActivity().title = getString(fragmentConfig.title)
    }

    /** Asks for [permissions]; the answer comes to [onRequestPermissionsResult] with whether all were granted. */
    fun requestPermissions(requestCode: Int, permissions: Array<String>) = requestPermissions(permissions, requestCode)

    @Deprecated("Fragment's permission result")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        onRequestPermissionsResult(requestCode, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })

    open fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {}

    /** Leaves the screen: back in the navigation host, or closes the activity at its first screen. */
    open fun navigateUp() {
        navController.navigateUp()
    }

    /** Whether the screen handled the back key itself; otherwise it goes up. */
    open fun onBackPressed(): Boolean = false

    /** Whether the screen handled the toolbar's home (up) press itself. */
    open fun onHomePressed(): Boolean = false
}
