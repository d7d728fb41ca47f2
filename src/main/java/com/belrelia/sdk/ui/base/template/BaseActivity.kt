package com.belrelia.sdk.ui.base.template

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * A screen of the SDK: its toolbar (with the group holding it and the overlay laid over it) and its
 * bottom bar, with their sizes, as the screen's content lays itself out around them.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getToolbar(): Toolbar

    abstract fun getToolbarSize(): Int

    abstract fun getToolbarOverlay(): FrameLayout

    abstract fun getToolbarGroup(): ViewGroup

    abstract fun getBottomBar(): View?

    abstract fun getBottomBarSize(): Int
}
