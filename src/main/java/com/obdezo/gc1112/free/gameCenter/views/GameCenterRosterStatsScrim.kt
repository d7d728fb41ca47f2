package com.obdezo.gc1112.free.gameCenter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.obdezo.gc1112.free.R
import unnamed.RangeMapper

class GameCenterRosterStatsScrim @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_game_center_roster_stats_scrim, this)
    }

    fun hide() {
        this.visibility = View.GONE
    }

    /**
     * Any call makes the scrim visible again, even after hide().
     */
    fun updateAlpha(offset: Int) {
        // Fade the scrim according to where the offset lies between the two bounds
        this.visibility = View.VISIBLE
        // An offset of 100 gives alpha 1, 0 gives 0, and 50 gives 0.5.
        alpha = RangeMapper.map(MAX_SCROLL_OFFSET, MIN_SCROLL_OFFSET, 1.0F, 0.0F, offset)
    }

    companion object {
        private var MIN_SCROLL_OFFSET = 0.0F
        private var MAX_SCROLL_OFFSET = 100.0F
    }
}
