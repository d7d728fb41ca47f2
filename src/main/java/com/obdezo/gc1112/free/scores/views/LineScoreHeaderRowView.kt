/*
 * Fills the line-score header row with period column labels for a game and a screen orientation.
 * An injected LineScoreUtil decides whether the game is in progress. setPeriodLabels sets the
 * period texts and the visibility of the third, in-progress and shootout columns on every call, so
 * the same row can be rebound to another game.
 */
package com.obdezo.gc1112.free.scores.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.model.games.Game
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import javax.inject.Inject
import unnamed.LineScoreUtil

class LineScoreHeaderRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var lineScoreUtil: LineScoreUtil

    init {
        // Injection is skipped in the layout editor, so lineScoreUtil stays uninitialised there
        // and setPeriodLabels would fail if called in that mode.
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication)
                    .applicationComponent.inject(this)
        }
        inflate(context, R.layout.linescore_header_row, this)
    }

    fun setPeriodLabels(game: Game, isPortrait: Boolean) {
        findViewById<OverrideTextView>(R.id.headerPeriod1TextView)
                .setText(R.string.linescore_period_label_1)
        findViewById<OverrideTextView>(R.id.headerPeriod2TextView)
                .setText(R.string.linescore_period_label_2)
        // A game type of "a", in any letter case, drops the third period column; any other type
        // shows it with its label.
        if ("a".equals(game.gameType, ignoreCase = true)) {
            findViewById<OverrideTextView>(R.id.headerPeriod3TextView).visibility = View.GONE
        } else {
            findViewById<OverrideTextView>(R.id.headerPeriod3TextView)
                    .setText(R.string.linescore_period_label_3)
            findViewById<OverrideTextView>(R.id.headerPeriod3TextView).visibility = View.VISIBLE
        }

        // The extra column shows the current period ordinal only while the game is in progress and
        // only in landscape; portrait never shows this column or the shootout one.
        if (lineScoreUtil.isInProgress(game) && !isPortrait) {
            findViewById<OverrideTextView>(R.id.headerPeriodOverTextView)
                    .setText(game.lineScore?.currentPeriodOrdinal)
            findViewById<OverrideTextView>(R.id.headerPeriodOverTextView).visibility = View.VISIBLE
            findViewById<OverrideTextView>(R.id.headerPeriodShootoutTextView).visibility = View.GONE
        } else {
            findViewById<OverrideTextView>(R.id.headerPeriodOverTextView).visibility = View.GONE
        }
        // This check runs after the in-progress one and overrides it: for an in-progress landscape
        // game whose line score has a shootout, the period column is first shown, then hidden
        // here, and the shootout column is shown instead.
        if (game.lineScore != null
                && game.lineScore.isHasShootout
                && !isPortrait) {
            findViewById<OverrideTextView>(R.id.headerPeriodShootoutTextView)
                    .setText(R.string.linescore_period_label_shootout)
            findViewById<OverrideTextView>(R.id.headerPeriodShootoutTextView).visibility = View.VISIBLE
            findViewById<OverrideTextView>(R.id.headerPeriodOverTextView).visibility = View.GONE
        } else {
            findViewById<OverrideTextView>(R.id.headerPeriodShootoutTextView).visibility = View.GONE
        }
        findViewById<OverrideTextView>(R.id.headerPeriodTotalTextView)
                .setText(R.string.linescore_period_label_total)
    }
}
