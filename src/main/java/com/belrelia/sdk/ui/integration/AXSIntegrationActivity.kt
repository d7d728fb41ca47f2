/*
 * Hosts a navigation graph, given by the subclass constructor, inside a fixed layout with a
 * toolbar. onCreate applies the current special theme before setContentView, so the layout
 * inflates under that theme. It then optionally hands over an initial view model, attaches the
 * graph to the nav host fragment and installs the toolbar as the action bar. Subclasses may swap
 * the layout or supply the model. A replacement layout still needs the toolbar, overlay, group and
 * nav fragment ids that the getters look up.
 */
package com.belrelia.sdk.ui.integration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.template.BaseActivity
import com.belrelia.sdk.ui.base.utils.ext.applyTheme
import com.belrelia.sdk.ui.base.utils.ext.getThemePixelSize
import com.belrelia.sdk.ui.base.utils.setInitialModel
import com.belrelia.sdk.ui.data.uiPreferences

open class AXSIntegrationActivity(@NavigationRes val navGraphId: Int) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(Services.INSTANCE.uiPreferences.currentSpecialTheme.id)
        setContentView(getContentViewRes())
        getInitialViewModel()?.let {
            setInitialModel(it)
        }
        // Needs the content view already set, since the nav host fragment is looked up inside it.
        findNavController().setGraph(navGraphId)
        setSupportActionBar(findViewById(R.id.axsIntegrationToolbar))
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.axsIntegrationToolbar)

    override fun getToolbarSize(): Int = getThemePixelSize(R.attr.actionBarSize)

    override fun getToolbarOverlay(): FrameLayout = findViewById(R.id.axsIntegrationToolbarOverlay)

    override fun getToolbarGroup(): ViewGroup = findViewById<FrameLayout>(R.id.axsIntegrationToolbarGroup)

    /**
     * No bottom bar here: null together with a size of zero.
     */
    override fun getBottomBar(): View? = null

    override fun getBottomBarSize(): Int = 0

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun getContentViewRes(): Int = R.layout.axs_integration_activity

    protected fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.axsIntegrationNavFragment)

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun getInitialViewModel(): ViewModel? = null
}
