/*
 * Displays the sticky header of the game roster stats table, with a fixed column for number and
 * skater labels and a horizontally scrollable column of stat titles. Callers fill it once with the
 * stat names, keep its scroll position in step through scrollHeaderTo, and fade or hide the
 * overlaid scrim view.
 */
package com.obdezo.gc1112.free.gameCenter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvetra.config.strings.StringProvider
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterPlayerRowView
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterStatsRowView

import javax.inject.Inject

class GameCenterRosterStatsHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Injection is skipped in the layout editor preview, so the lateinit fields stay unset
        // there and addStatsHeaderRows would throw.
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }
        View.inflate(context, R.layout.game_center_roster_stats_header, this)
    }

    @Inject
    lateinit var overrideStrings: StringProvider

    @Inject lateinit var gameRosterInteractor: GameRosterInteractor

    /**
     * Each call appends new row views without clearing old ones, so calling it twice shows
     * duplicate header rows.
     */
    fun addStatsHeaderRows(statsToDisplay: List<String>) {
        val fixedHeaderItem = GameRosterPlayerRowView(context).apply {
            setTexts(overrideStrings.getString(R.string.game_roster_number), overrideStrings.getString(R.string.game_roster_skaters))
        }
        findViewById<LinearLayout>(R.id.teamRosterStatsFixedColumnHeader).addView(fixedHeaderItem)

        val statsHeaderItem = GameRosterStatsRowView(context).apply {
            bindHeader(statsToDisplay)
        }
        findViewById<LinearLayout>(R.id.teamRosterStatsHeader).addView(statsHeaderItem)
    }

    /**
     * Scrolls only along x; y is pinned at 0.
     */
    fun scrollHeaderTo(value: Int) {
        findViewById<HorizontalScrollView>(R.id.teamRosterStatsScrollHeader).scrollTo(value, 0)
    }

    fun setScrimProgress(value: Int) {
        findViewById<GameCenterRosterStatsScrim>(R.id.teamRosterStatsHeaderScrim).updateAlpha(value)
    }

    fun hideScrim() {
        findViewById<GameCenterRosterStatsScrim>(R.id.teamRosterStatsHeaderScrim).hide()
    }
}
