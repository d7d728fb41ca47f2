/*
 * Shows one team's row of a game line score: goals per period, optional overtime and shootout
 * columns, and a total colored by result. The init block injects the string provider and
 * line-score helper before inflating line_score_row into this layout, and bindGame needs both.
 * Each bind resets the visibility of every optional column, so a recycled row can be rebound to
 * another game. Child views are fetched through findViewCached, which stores each id's lookup in
 * viewCache.
 */
package com.obdezo.gc1112.free.scores.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.model.games.Game
import com.obdezo.core.model.games.Goal
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import javax.inject.Inject
import unnamed.LineScoreUtil
import unnamed.ThemeUtils

class LineScoreRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Filled lazily by findViewCached and never cleared, relying on the inflated children staying
     * the same.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Lazy, so the theme attribute is resolved on first bind rather than at construction.
     */
    private val lossColor: Int by lazy { ThemeUtils.resolveColor(context, R.attr.nhl_subdued) }
    private val winColor: Int by lazy { ThemeUtils.resolveColor(context, R.attr.nhl_primaryStrong) }

    @Inject lateinit var overrideStrings: com.calvetra.config.strings.StringProvider
    @Inject lateinit var lineScoreUtil: LineScoreUtil

    init {
        // In the layout editor injection is skipped, leaving the lateinit fields unset; bindGame
        // would throw there.
        if (!isInEditMode) {
            (this.context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }

        View.inflate(context, R.layout.line_score_row, this)
    }

    private fun setPeriodScore(textView: OverrideTextView, goal: Goal?) {
        if (goal != null) {
            textView.text = goal.goals.toString()
        } else {
            // A period with no goal entry shows a dash instead of zero.
            textView.text = overrideStrings.getString(R.string._dash)
        }
    }

    private fun setTotalColor(game: Game, isHomeTeam: Boolean) {
        val totalTextView = findViewCached(R.id.periodTotalTextView) as OverrideTextView
        val color = if (isTeamWinningOrTied(game, isHomeTeam)) winColor else lossColor
        totalTextView.setTextColor(color)
    }

    private fun isTeamWinningOrTied(game: Game, isHomeTeam: Boolean): Boolean {
        // Live games always count as winning or tied. Example: away team, final score home 2, away
        // 3, so home < away and the total gets winColor.
        return game.status.isLive ||
                game.homeTeam.score == game.awayTeam.score ||
                isHomeTeam && game.homeTeam.score > game.awayTeam.score ||
                isHomeTeam.not() && game.homeTeam.score < game.awayTeam.score
    }

    private fun setOvertimeGoals(goal: Goal) {
        (findViewCached(R.id.periodOverTextView) as OverrideTextView).text = goal.goals.toString()
        findViewCached(R.id.periodOverTextView).visibility = View.VISIBLE
        findViewCached(R.id.periodShootoutTextView).visibility = View.GONE
    }

    private fun setShootout(shootoutText: SpannableString) {
        (findViewCached(R.id.periodShootoutTextView) as OverrideTextView).text = shootoutText
        findViewCached(R.id.periodShootoutTextView).visibility = View.VISIBLE
        findViewCached(R.id.periodOverTextView).visibility = View.GONE
    }

    private fun setTotalGoals(total: Int) {
        (findViewCached(R.id.periodTotalTextView) as OverrideTextView).text = total.toString()
    }

    /**
     * When a game has both overtime and shootout, setShootout runs second and hides the overtime
     * column, so only the shootout shows.
     */
    fun bindGame(game: Game, isHomeTeam: Boolean) {
        if (lineScoreUtil.hasOvertime(game)) {
            val overtimeGoals = lineScoreUtil.getOTGoal(game.lineScore, isHomeTeam)
            setOvertimeGoals(overtimeGoals)
        } else {
            findViewCached(R.id.periodOverTextView).visibility = View.GONE
        }

        if (game.lineScore.isHasShootout) {
            val shootoutText = lineScoreUtil.getSOGoalGame(game, isHomeTeam)
            setShootout(shootoutText)
        } else {
            findViewCached(R.id.periodShootoutTextView).visibility = View.GONE
        }

        val lineScoreList = lineScoreUtil.getPeriodGoals(game, isHomeTeam)
        val period1 = findViewCached(R.id.period1TextView) as OverrideTextView
        // Needs getPeriodGoals to return at least two entries, or indexing throws.
        setPeriodScore(period1, lineScoreList[0])
        val period2 = findViewCached(R.id.period2TextView) as OverrideTextView
        setPeriodScore(period2, lineScoreList[1])

        // With two or fewer entries the third period column is hidden; a third entry shows it
        // again.
        if (lineScoreList.size > 2) {
            val period3 = findViewCached(R.id.period3TextView) as OverrideTextView
            setPeriodScore(period3, lineScoreList[2])
            period3.visibility = View.VISIBLE
        } else {
            findViewCached(R.id.period3TextView).visibility = View.GONE
        }

        setTotalGoals(lineScoreUtil.getTotalGoals(game, isHomeTeam))
        setTotalColor(game, isHomeTeam)
    }

    /**
     * The first call for an id searches the view tree; later calls return the stored View.
     */
    fun findViewCached(id: Int) = viewCache.getOrPut(id) {
        findViewById(id)
    }
}
