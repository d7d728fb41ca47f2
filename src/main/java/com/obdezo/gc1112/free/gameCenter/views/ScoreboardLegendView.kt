/*
 * Shows the scoreboard legend by inflating its layout straight into this ConstraintLayout.
 */
package com.obdezo.gc1112.free.gameCenter.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.obdezo.gc1112.free.R

/**
 * The attrs parameter is non-null, so Kotlin callers must supply an AttributeSet.
 */
class ScoreboardLegendView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_scoreboard_legend, this, true)
    }
}
