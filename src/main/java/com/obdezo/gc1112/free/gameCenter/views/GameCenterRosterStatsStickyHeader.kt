/*
 * Fades this sticky header in or out with the scroll offset, between a threshold set by the caller
 * and that threshold plus a fade distance from the dimension resource.
 */
package com.obdezo.gc1112.free.gameCenter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.obdezo.gc1112.free.R
import unnamed.RangeMapper

class GameCenterRosterStatsStickyHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_game_center_roster_stats_sticky_header, this)
    }

    private var stickyThreshold = 0F
    private var stickyEnd = 0F

    fun updateStickyAlpha(offset: Int) {
        alpha = RangeMapper.map(stickyEnd, stickyThreshold, 1.0F, 0.0F, offset)
        setVisibility(View.VISIBLE)
    }

    fun setStickyHeaderThreshold(value: Int) {
        stickyThreshold = value.toFloat()
        // For example, a threshold of 200 with a fade dimension of 48 px gives stickyThreshold 200
        // and stickyEnd 248.
        stickyEnd = stickyThreshold + resources.getDimensionPixelSize(R.dimen.game_center_roster_sticky_header_fade)
    }
}
