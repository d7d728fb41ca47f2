/*
 * Base activity that wraps its context with the locale helper before attach. In onCreate it styles
 * the subclass's toolbar from the current theme and branding header color, then installs it as the
 * support action bar. The status bar color is set in every case, even when no toolbar is given.
 */
package com.dranotix.tickets.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsTheme
import com.dranotix.tickets.util.TMTicketsThemeUtil
import androidx.core.content.ContextCompat

abstract class TmxBaseActivity : AppCompatActivity() {

    /**
     * The static block runs once, when the class is loaded, before any subclass instance is
     * created.
     */
    companion object {
        init {
            // Let AppCompat load vector drawables from resources
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun attachBaseContext(context: Context) {
        // The localized context is passed to super so the selected locale is applied.
        super.attachBaseContext(LocaleHelper.getLocalizedContextIfAvailable(context))
    }

    /**
     * Subclasses return their toolbar or null; null skips all toolbar styling and no support
     * action bar is set.
     */
    abstract fun getToolbar(): MaterialToolbar?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = getToolbar()
        if (toolbar != null) {
            val titleColor =
                TMTicketsThemeUtil.getTheme(toolbar.context).color
            val headerColor = TMTicketsBrandingColor.getHeaderColor(toolbar.context)
            // The dark theme gets the black cancel icon and every other theme the white one.
            val cancelIcon = if (TMTicketsThemeUtil.getTheme(toolbar.context) === TMTicketsTheme.DARK) R.drawable.tickets_ic_cancel_black else R.drawable.tickets_ic_cancel_white
            val cancelDrawable = ContextCompat.getDrawable(toolbar.context, cancelIcon)
            toolbar.setBackgroundColor(headerColor)
            toolbar.setTitleTextColor(titleColor)
            toolbar.navigationIcon = cancelDrawable
            setSupportActionBar(getToolbar())
        }
        CommonUtils.changeStatusBarColor(window, this)
    }
}
