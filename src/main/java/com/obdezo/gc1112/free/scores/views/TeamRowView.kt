/*
 * Binds one team's row in a score card: display name, logo, a shots-on-goal line and an embedded
 * GameSituationView. The layout variant is fixed at construction from the isSmall XML attribute,
 * and injected screen, image and string helpers feed bindGame. situationPosition decides where the
 * situation view sits and whether showSituation and hideSituation act at all. Those two methods
 * trade visibility with the bottom label that bindGame fills.
 */
package com.obdezo.gc1112.free.scores.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvetra.config.strings.StringProvider
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.games.Game
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.core.utils.ScreenSizeProvider
import javax.inject.Inject
import unnamed.ImageLoader

class TeamRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var screenSizeProvider: ScreenSizeProvider
    @Inject lateinit var imageUtil: ImageLoader
    @Inject lateinit var overrideStrings: StringProvider

    companion object {
        /**
         * Screen widths at or below this value get the abbreviation when changeToPossessive is
         * set; for example, 480 qualifies and 481 does not.
         */
        const val NAME_APPEND_MAX_SCREEN_WIDTH = 480
    }

    /**
     * Position 1 pins the situation view to the top-start corner of the team layout, 2 places it
     * beside the logo, and 0 makes showSituation and hideSituation do nothing. Constraints are
     * rebuilt only when the value changes, and the initial 1 is never applied through here, so the
     * inflated layout's own constraints hold until a different value is set.
     */
    var situationPosition = 1; set(value) {
        if (field != value) {
            setSituationViewPosition(value)
        }
        field = value
    }

    init {
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication)
                    .applicationComponent.inject(this)
        }

        var isSmall = false
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TeamRowView, defStyleAttr, 0)
            isSmall = a.getBoolean(R.styleable.TeamRowView_isSmall, false)
            a.recycle()
        }

        val layout = if (isSmall) R.layout.team_row_small else R.layout.team_row
        inflate(context, layout, this)
    }

    private fun getTeamAbbreviation(game: Game, isHome: Boolean) =
            if (isHome) game.homeTeam.team.abbreviation
            else game.awayTeam.team.abbreviation

    /**
     * Because && binds tighter than ||, the abbreviation is used when changeToPossessive is set on
     * a narrow screen, on any tablet, or for an all-star game. Otherwise a scheduled game without
     * possessive names shows team.name, and every other case shows team.teamName; for example,
     * width 600, not a tablet, scheduled and usePossessiveNames false gives team.name.
     */
    private fun pickTeamName(game: Game, team: Team, changeToPossessive: Boolean, usePossessiveNames: Boolean) =
            if (changeToPossessive && screenSizeProvider.width() <= NAME_APPEND_MAX_SCREEN_WIDTH
                    || screenSizeProvider.isTablet()
                    || game.isAllStar) {
                team.abbreviation
            } else if (game.status.isScheduled && !usePossessiveNames) {
                team.name
            } else {
                team.teamName
            }

    private fun getDisplayTeamName(game: Game, isHome: Boolean, changeToPossessive: Boolean, usePossessiveNames: Boolean) =
            pickTeamName(game, if (isHome) game.homeTeam.team else game.awayTeam.team, changeToPossessive, usePossessiveNames)


    private fun getShotsOnGoal(game: Game, isHome: Boolean): Int {
        val lineScore = game.lineScore
        val team = if (isHome) lineScore.homeTeam else lineScore.awayTeam
        return team.shotsOnGoal
    }

    /**
     * Works on a clone of the current constraints, so only the situation view's start, top and
     * bottom anchors change; any position other than 1 or 2 leaves those three anchors cleared.
     */
    private fun setSituationViewPosition(position: Int) {
        val set = ConstraintSet()
        set.clone(this)

        // Clear the current situation position.
        set.clear(R.id.situationView, ConstraintSet.START)
        set.clear(R.id.situationView, ConstraintSet.TOP)
        set.clear(R.id.situationView, ConstraintSet.BOTTOM)

        if (position == 1) {
            // Constrain to the left edge of the team constraintLayout.
            set.connect(R.id.situationView, ConstraintSet.START, R.id.teamConstraintLayout, ConstraintSet.START, 0)

            // Constrain top of the situation to the top of the team constraintLayout.
            set.connect(R.id.situationView, ConstraintSet.TOP, R.id.teamConstraintLayout, ConstraintSet.TOP, 0)
        } else if (position == 2) {
            // Constraint to the right of the away/home image.
            set.connect(R.id.situationView, ConstraintSet.START, R.id.teamLogoImageView, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.space_small))

            // Constraint to the top/bottom of the away/home image.
            set.connect(R.id.situationView, ConstraintSet.TOP, R.id.teamLogoImageView, ConstraintSet.TOP, 0)
            set.connect(R.id.situationView, ConstraintSet.BOTTOM, R.id.teamLogoImageView, ConstraintSet.BOTTOM, 0)
        }

        set.applyTo(this)
    }

    fun bindGame(game: Game, isHome: Boolean, isSmall: Boolean,
                 hideShotsOnGoal: Boolean, usePossessiveNames: Boolean,
                 changeToPossessive: Boolean = false) {
        findViewById<TextView>(R.id.teamNameTextView).text =
                getDisplayTeamName(game, isHome, usePossessiveNames, changeToPossessive)

        val teamAbbr = getTeamAbbreviation(game, isHome)
        if (isSmall) {
            imageUtil.loadTeamImage(findViewById(R.id.teamLogoImageView), teamAbbr)
        } else {
            imageUtil.loadTeamImage(findViewById(R.id.teamLogoImageView), teamAbbr)
        }

        var shotsOnGoal = ""
        // Shots appear only for live or finished games that are not hidden; otherwise the text
        // stays empty, which hides the label below.
        if (!hideShotsOnGoal && (game.status.isLive || game.status.isFinished)) {
            shotsOnGoal = String.format(overrideStrings.getString(R.string.gameSOGFormat),
                    getShotsOnGoal(game, isHome))
        }

        val bottomLabel: TextView = findViewById(R.id.bottomLabelTextView)
        bottomLabel.text = shotsOnGoal
        // While the situation view is visible in position 1, the label is made INVISIBLE, keeping
        // its space, rather than removed; in every other case it is GONE when blank and VISIBLE
        // otherwise.
        if (situationPosition == 1 && findViewById<GameSituationView>(R.id.situationView).visibility == View.VISIBLE)
        {
            if (findViewById<GameSituationView>(R.id.situationView).visibility == View.VISIBLE) {
                bottomLabel.visibility = View.INVISIBLE
            }
        }
        else
        {
            bottomLabel.visibility = if (bottomLabel.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Does nothing at position 0. At position 1 the bottom label is made INVISIBLE as in bindGame,
     * and hideSituation undoes that with the same blank-text rule.
     */
    fun showSituation(hasMaxAttackers: Boolean, situation: String?, situationTimeRemaining: String?)
    {
        if (!situationPosition.equals(0)) {
            findViewById<GameSituationView>(R.id.situationView).showSituation(hasMaxAttackers, situation, situationTimeRemaining)
            findViewById<GameSituationView>(R.id.situationView).visibility = View.VISIBLE
            if (situationPosition == 1) {
                findViewById<TextView>(R.id.bottomLabelTextView).visibility = View.INVISIBLE
            }
        }
    }

    val teamLogo: ImageView get() {
        return findViewById(R.id.teamLogoImageView)
    }

    fun hideSituation()
    {
        if (!situationPosition.equals(0)) {
            findViewById<GameSituationView>(R.id.situationView).visibility = View.GONE
            if (situationPosition == 1) {
                findViewById<TextView>(R.id.bottomLabelTextView).visibility =
                        if (findViewById<TextView>(R.id.bottomLabelTextView).text.isNullOrBlank())
                            View.GONE
                        else
                            View.VISIBLE
            }
        }
    }
}
