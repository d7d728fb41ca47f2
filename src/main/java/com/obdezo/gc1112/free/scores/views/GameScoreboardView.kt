/*
 * Renders a game's scoreboard header by inflating a merged layout into this ConstraintLayout and
 * filling its team rows, scores, records, labels, venue and broadcasters from a Game. Callers use
 * bind for the fuller redraw, then updateStatus and updateClock for lighter refreshes of the
 * status text, divider colour and power-play or empty-net situations. XML attributes read once in
 * the constructor fix the layout mode: line score versus plain score, label list versus single
 * label, light assets and situation suppression. Clicks go out through nullable handler
 * properties, and a right-edge strip captured after layout feeds gameCenterClickHandler from
 * onTouchEvent.
 */
package com.obdezo.gc1112.free.scores.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.calvetra.config.strings.StringProvider
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.games.util.GameStateUtil
import com.obdezo.core.model.User
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.games.Game
import com.obdezo.core.model.games.TeamAndScore
import com.obdezo.core.scores.ClockState
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.games.views.GameBroadcasterView
import javax.inject.Inject
import unnamed.Logger
import unnamed.ConfigRepository
import unnamed.ImageLoader
import unnamed.WcohLabels

/**
 * Both constructors end in the three-argument one, so injection, inflation and attribute reading
 * happen once for every creation path.
 */
class GameScoreboardView : ConstraintLayout {

    /**
     * Filled by the application component in the constructor; in edit mode injection is skipped,
     * so these lateinit fields stay unset in a layout preview.
     */
    @Inject
    lateinit var imageUtil: ImageLoader
    @Inject
    lateinit var user: User
    @Inject
    lateinit var overrideStrings: StringProvider
    @Inject
    lateinit var debugSettings: ConfigRepository
    @Inject
    lateinit var gameStateUtil: GameStateUtil

    /**
     * Lazy so the colour is resolved from the view's context only when bindTeamScore first needs
     * it.
     */
    private val lossColor by lazy { ContextCompat.getColor(context, R.color.scoreboard_loss_color) }
    private val winColor by lazy { ContextCompat.getColor(context, R.color.scoreboard_win_color) }

    /**
     * Defaults used when no attributes are given; otherwise overwritten from the
     * GameScoreboardView styleable with the same defaults.
     */
    private var showVenue = true
    private var useLabelList = false
    private var showLineScore = false
    private var useLightAssets = false
    private var disableSituations = false

    /**
     * Last colour applied to the status divider, kept so updateDividerColor can skip redundant
     * setBackgroundColor calls.
     */
    private var dividerColor = 0

    private val hitAreaWidth by lazy { resources.getDimensionPixelSize(R.dimen.gcScoreboardHitAreaWidth) }

    /**
     * Receives the game and the tapped side's team; set by bindTeams on each logo, and a null
     * handler makes taps do nothing.
     */
    var logoClickHandler: ((game: Game, team: Team) -> Unit)? = null
    var gameLabelClickHandler: ((game: Game) -> Unit)? = null

    // Invoked when the clock frame has no period text to show.
    var fallbackGameStateCallback: (() -> Unit)? = null

    /**
     * Game center touch target in view-local coordinates; stays empty until the constructor or its
     * first layout callback fills it, so earlier touches never match it.
     */
    private val hitRect = Rect()
    var gameCenterClickHandler: (() -> Boolean)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }

        // Inflates the merged header layout with this view as parent, so every findViewById below
        // resolves children of this view.
        View.inflate(context, R.layout.game_card_view_header_merged, this)

        if (attrs != null) {
            // Reads with defStyleAttr and no default style resource, and recycles the TypedArray
            // once the five booleans are copied out.
            val array = context.obtainStyledAttributes(attrs, R.styleable.GameScoreboardView, defStyleAttr, 0)

            showVenue = array.getBoolean(R.styleable.GameScoreboardView_showVenue, true)
            useLabelList = array.getBoolean(R.styleable.GameScoreboardView_useLabelList, false)
            showLineScore = array.getBoolean(R.styleable.GameScoreboardView_showLineScore, false)
            useLightAssets = array.getBoolean(R.styleable.GameScoreboardView_useLightAssets, false)
            disableSituations = array.getBoolean(R.styleable.GameScoreboardView_disableSituations, false)

            array.recycle()
        }

        // The broadcaster view gets the light-assets choice once here; later bindBroadcaster calls
        // do not pass it again.
        findViewById<GameBroadcasterView>(R.id.broadcasterView).setUseLightAssets(useLightAssets)

        // Situation position value passed on to both team rows
        val pos = if (showLineScore) 1 else 2
        // Line score mode uses position 1 and plain score mode position 2, the same for both rows.
        findViewById<TeamRowView>(R.id.homeTeamView).situationPosition = pos
        findViewById<TeamRowView>(R.id.awayTeamView).situationPosition = pos

        // The game center touch target is a strip along the right edge below the top border.
        // Its bounds are known once the view has been laid out.
        when {
            // If the view is already laid out with no pending layout, the strip can be set now. It
            // runs from the bottom of teamTopBorder to this view's bottom and spans hitAreaWidth
            // pixels ending at this view's right edge, in view-local coordinates.
            ViewCompat.isLaidOut(this) && !isLayoutRequested -> hitRect[width - hitAreaWidth, findViewById<View>(R.id.teamTopBorder).bottom, width] = height
            else -> {
                // One-shot listener: it removes itself on the first layout change, so the strip is
                // recorded from that first layout only.
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        // For example width 1080, hitAreaWidth 200, teamTopBorder bottom 40 and
                        // height 300 give the rect (880, 40, 1080, 300).
                        hitRect[v.width - hitAreaWidth, findViewById<View>(R.id.teamTopBorder).bottom, v.width] = v.height
                    }
                })
            }
        }
    }

    /**
     * Binds both rows with their home flag and rewires each logo's click listener to the current
     * game, so a recycled view never reports an earlier game.
     */
    private fun bindTeams(game: Game, isUnauthorizedForLiveGame: Boolean, disableSituations: Boolean) {
        findViewById<TeamRowView>(R.id.homeTeamView).let {
            it.bindGame(game, true, useLightAssets, isUnauthorizedForLiveGame, disableSituations)
            it.teamLogo.setOnClickListener { onHomeLogoClicked(game, it) }
        }
        findViewById<TeamRowView>(R.id.awayTeamView).let {
            it.bindGame(game, false, useLightAssets, isUnauthorizedForLiveGame, disableSituations)
            it.teamLogo.setOnClickListener { onAwayLogoClicked(game, it) }
        }
    }

    private fun onHomeLogoClicked(game: Game, view: View) {
        logoClickHandler?.invoke(game, game.homeTeam.team)
    }

    private fun onAwayLogoClicked(game: Game, view: View) {
        logoClickHandler?.invoke(game, game.awayTeam.team)
    }

    /**
     * Blank unless the game is live or finished and the viewer is authorized; a live game at 3
     * yields "3", a scheduled one "".
     */
    private fun formatScore(game: Game, teamAndScore: TeamAndScore, isUnauthorizedForLiveGame: Boolean) = if (isUnauthorizedForLiveGame || !(game.status.isLive || game.status.isFinished)) {
        ""
    } else {
        "${teamAndScore.score}"
    }

    /**
     * Colour comes from gameStateUtil with authorization inverted into its second argument; the
     * background is set only when it differs from the cached dividerColor.
     */
    private fun updateDividerColor(game: Game, isUnauthorizedForLiveGame: Boolean) = with(gameStateUtil) {
        getStatusColor(game, !isUnauthorizedForLiveGame).let {
            if (dividerColor != it) {
                dividerColor = it
                findViewById<View>(R.id.gameStatusDivider).setBackgroundColor(dividerColor)
            }
        }
    }

    /**
     * teamPP turns the row's situation on, and nonListGamePP decides whether its label and detail
     * text are filled in.
     */
    private fun updateTeamRow(
        teamView: TeamRowView,
        teamPP: Boolean,
        nonListGamePP: Boolean,
        situationEmptyNet: Boolean,
        clockFrame: ClockState,
        shouldShowSituation: Boolean
    ) {
        // Empty net forces the situation on even when situations are disabled or not requested; a
        // power play needs all three conditions.
        val showSituation = (teamPP && !disableSituations && shouldShowSituation) || situationEmptyNet
        if (showSituation) {
            // Checks the scores in both orders so an empty-net situation is found whichever side
            // it favours.
            val situationMeansNetEmpty = with(gameStateUtil) {
                isEmptyNetSituation(clockFrame.homeScore, clockFrame.awayScore) || isEmptyNetSituation(clockFrame.awayScore, clockFrame.homeScore)
            }

            val showLabel = !disableSituations && shouldShowSituation && nonListGamePP
            val situationLabel = if (showLabel) clockFrame.situationLabel else null
            // Detail is dropped for empty-net situations while the label can still show.
            val situationDetail = if (showLabel && !situationMeansNetEmpty) clockFrame.situationDetail else null

            teamView.showSituation(situationEmptyNet, situationLabel, situationDetail)
        } else {
            teamView.hideSituation()
        }
    }

    /**
     * With a team, the broadcaster view is scoped to it and told "away" when its id matches the
     * away team's id, otherwise "home". Either call returns whether broadcasters were set, and
     * that result alone drives visibility.
     */
    private fun bindBroadcaster(game: Game, team: Team?) {
        val broadcasterSet = if (team != null) {
            val transform = if (game.awayTeam.id == team.id) "away" else "home"
            findViewById<GameBroadcasterView>(R.id.broadcasterView).updateBroadcasters(game, team, true, transform, user, true)
        } else {
            findViewById<GameBroadcasterView>(R.id.broadcasterView).bindGame(game, user)
        }

        findViewById<View>(R.id.broadcasterView).visibility = if (broadcasterSet) View.VISIBLE else View.GONE
    }

    /**
     * WCoH games take their label from WcohLabels and override strings; others from gameStateUtil
     * with authorization passed inverted.
     */
    private fun bindGameLabel(game: Game, isUnauthorizedForLiveGame: Boolean) {
        val label = if (game.isWCoH) {
            WcohLabels.getLabel(game, overrideStrings)
        } else {
            gameStateUtil.getGameLabelText(game, !isUnauthorizedForLiveGame)
        }

        // Only one of the two label views shows at a time. The list view collapses with GONE when
        // blank, while the single label uses INVISIBLE so its space stays reserved.
        if (useLabelList) {
            findViewById<TextView>(R.id.gameLabelListTextView).let {
                it.text = label
                it.setOnClickListener { onListLabelClicked(game, it) }
                it.visibility = if (label.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            findViewById<TextView>(R.id.gameLabelTextView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.gameLabelTextView).let {
                it.text = label
                it.setOnClickListener { onLabelClicked(game, it) }
                it.visibility = if (label.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            }

            findViewById<TextView>(R.id.gameLabelListTextView).visibility = View.GONE
        }
    }

    private fun onListLabelClicked(game: Game, view: View) {
        gameLabelClickHandler?.invoke(game)
    }

    private fun onLabelClicked(game: Game, view: View) {
        gameLabelClickHandler?.invoke(game)
    }

    private fun bindVenue(game: Game) {
        findViewById<TextView>(R.id.gameLocationTextView).apply {
            // Venue text is set only for scheduled games with showVenue on and a venue present;
            // otherwise it is "" and the view collapses.
            text = if (game.status.isScheduled && showVenue && game.venue != null) game.venue.name else ""
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

            // The top border stays visible when either the venue row shows or line score mode is
            // on.
            this@GameScoreboardView.findViewById<View>(R.id.teamTopBorder).visibility =
                if (visibility == View.VISIBLE || showLineScore) View.VISIBLE else View.GONE
        }
    }

    /**
     * Visibility is derived from status, mode and authorization on every bind. For instance, a
     * live game in plain score mode for an authorized viewer shows the live score group and hides
     * all line score rows.
     */
    private fun bindGroupVisibility(game: Game, isUnauthorizedForLiveGame: Boolean) {
        val scheduledGame = game.status.isScheduled
        findViewById<Group>(R.id.groupScheduled).visibility = if (scheduledGame) View.VISIBLE else View.GONE
        findViewById<Group>(R.id.groupLiveTeamScore).visibility = if (scheduledGame || showLineScore || isUnauthorizedForLiveGame) View.GONE else View.VISIBLE

        val showLineScores = !scheduledGame && showLineScore
        findViewById<LineScoreHeaderRowView>(R.id.headerLineScore).visibility = if (showLineScores) View.VISIBLE else View.GONE
        findViewById<LineScoreRowView>(R.id.homeLineScore).visibility = if (showLineScores && !isUnauthorizedForLiveGame) View.VISIBLE else View.GONE
        findViewById<LineScoreRowView>(R.id.awayLineScore).visibility = if (!showLineScores || isUnauthorizedForLiveGame) View.GONE else View.VISIBLE

        // Situation views are cleared only for games that are not live; live games keep them until
        // updateClock decides.
        if (!game.status.isLive) {
            findViewById<GameSituationView>(R.id.eventSituationView).visibility = View.GONE
            findViewById<TeamRowView>(R.id.homeTeamView).hideSituation()
            findViewById<TeamRowView>(R.id.awayTeamView).hideSituation()
        }
    }

    private fun bindIfNecessary(game: Game) {
        val shouldShow = when {
            // Shows the note only for a scheduled playoff game whose series summary marks it not
            // necessary; a null summary never shows it.
            game.isPlayoffs && game.status.isScheduled && game.seriesSummary?.necessary == false -> true
            else -> false
        }
        findViewById<OverrideTextView>(R.id.ifNecessaryTextView).visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Line score mode fills the header and both line rows; plain mode fills the two score text
     * views and their colours.
     */
    private fun bindScores(game: Game, isUnauthorizedForLiveGame: Boolean) {
        if (showLineScore) {
            findViewById<LineScoreHeaderRowView>(R.id.headerLineScore).setPeriodLabels(game, isUnauthorizedForLiveGame)
            findViewById<LineScoreRowView>(R.id.awayLineScore).bindGame(game, false)
            findViewById<LineScoreRowView>(R.id.homeLineScore).bindGame(game, true)
        } else {
            findViewById<TextView>(R.id.homeTeamScore).let {
                bindTeamScore(game, it, true, isUnauthorizedForLiveGame)
            }

            findViewById<TextView>(R.id.awayTeamScore).let {
                bindTeamScore(game, it, false, isUnauthorizedForLiveGame)
            }
        }
    }

    /**
     * Records show only for scheduled regular games with no series summary and an authorized
     * viewer; any one failing condition hides both.
     */
    private fun shouldShowRecords(game: Game, isUnauthorizedForLiveGame: Boolean): Boolean =
        // Don't show W-L records for any playoff-relevant games
        game.status.isScheduled
                && !game.isPreseason && !game.isExhibition
                && !game.isPlayoffs && !game.isAllStar
                && !game.isWCoH && game.seriesSummary == null
                && !isUnauthorizedForLiveGame

    private fun bindRecords(game: Game, isUnauthorizedForLiveGame: Boolean) {
        if (shouldShowRecords(game, isUnauthorizedForLiveGame)) {
            findViewById<TextView>(R.id.homeTeamRecord).text = game.homeTeam.record
            findViewById<TextView>(R.id.awayTeamRecord).text = game.awayTeam.record

            findViewById<TextView>(R.id.homeTeamRecord).visibility = View.VISIBLE
            findViewById<TextView>(R.id.awayTeamRecord).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.homeTeamRecord).visibility = View.GONE
            findViewById<TextView>(R.id.awayTeamRecord).visibility = View.GONE
        }
    }

    /**
     * Live or tied games count as winning for both sides, so both scores use winColor. A final of
     * home 2, away 3 gives home false and away true.
     */
    private fun isTeamWinning(game: Game, home: Boolean) =
        game.status.isLive
                || game.homeTeam.score == game.awayTeam.score
                || home && game.homeTeam.score > game.awayTeam.score
                || !home && game.homeTeam.score < game.awayTeam.score

    private fun bindTeamScore(game: Game,
                              scoreTextView: TextView,
                              home: Boolean,
                              isUnauthorizedForLiveGame: Boolean) {
        val teamAndScore = if (home) game.homeTeam else game.awayTeam
        scoreTextView.text = formatScore(game, teamAndScore, isUnauthorizedForLiveGame)
        scoreTextView.setTextColor(if (isTeamWinning(game, home)) winColor else lossColor)
    }

    /**
     * Runs each binder in order on every call; broadcasters are rebound only when showBroadcasters
     * is true, so otherwise they keep their previous state.
     */
    fun bind(
        game: Game,
        showBroadcasters: Boolean,
        team: Team?,
        isUnauthorizedForLiveGame: Boolean,
        disableIntermission: Boolean
    ) {
        bindGroupVisibility(game, isUnauthorizedForLiveGame)
        bindTeams(game, isUnauthorizedForLiveGame, disableIntermission)
        bindScores(game, isUnauthorizedForLiveGame)
        bindRecords(game, isUnauthorizedForLiveGame)
        bindGameLabel(game, isUnauthorizedForLiveGame)
        bindVenue(game)
        bindIfNecessary(game)
        if (showBroadcasters) {
            bindBroadcaster(game, team)
        }
    }

    /**
     * The two flags work independently, so the status text and the divider colour can each be
     * refreshed alone.
     */
    fun updateStatus(
        game: Game,
        isUnauthorizedForLiveGame: Boolean,
        isForCompactedLayout: Boolean,
        shouldShowStatus: Boolean,
        shouldUpdateColor: Boolean
    ) {
        if (shouldShowStatus) {
            findViewById<TextView>(R.id.gameStatus).text = gameStateUtil.getGameStatusText(game, isForCompactedLayout, isUnauthorizedForLiveGame)
        }
        if (shouldUpdateColor) {
            updateDividerColor(game, isUnauthorizedForLiveGame)
        }
    }

    /**
     * Exposes the status view so callers can read or style it directly; updateStatus and
     * updateClock also write to it.
     */
    val gameStatusTextView get() = findViewById<TextView>(R.id.gameStatus)

    /**
     * Writes the clock text, or hands off to fallbackGameStateCallback when the formatted clock is
     * blank. It then picks which situation view to show and updates both team rows from the clock
     * frame.
     */
    fun updateClock(clockFrame: ClockState, shouldShowSituation: Boolean, shouldShowIntermission: Boolean, isUnauthorizedForLiveGame: Boolean) {
        var anyNonListGamePP = false
        var anyListGamePP = false

        var situationOn = false
        val gameState = with(gameStateUtil) { getFormattedClock(clockFrame.timeRemaining, clockFrame.periodLabel) }
        if (gameState.isNotBlank()) {
            findViewById<TextView>(R.id.gameStatus).text = gameState
            // Intermission text replaces the clock only when in intermission, the text is
            // non-blank and shouldShowIntermission is true.
            if (clockFrame.clockState.isInIntermission && !clockFrame.intermissionText.isNullOrBlank() && shouldShowIntermission) {
                findViewById<TextView>(R.id.gameStatus).text = clockFrame.intermissionText
            }
            if (shouldShowSituation && clockFrame.clockState.isInSituation) {
                // An away power play sets anyListGamePP and a home one sets anyNonListGamePP. Any
                // other situation turns on the shared event situation view instead.
                when {
                    clockFrame.clockState.isAwayPP -> {
                        anyListGamePP = true
                    }
                    clockFrame.clockState.isHomePP -> {
                        anyNonListGamePP = true
                    }
                    else -> {
                        situationOn = true
                    }
                }
            }

            val game = clockFrame.clockState.game
            // The divider colour follows the game carried in the clock state, and only when a
            // clock text was shown.
            updateDividerColor(game, isUnauthorizedForLiveGame)
        } else {
            // On this path no situation flag is set, so only empty-net flags can still show a
            // situation in the rows below.
            Logger.log("CLOCK: fallbackToGameState onNext no period text")
            fallbackGameStateCallback?.invoke()
        }

        val nonListGamePP = anyNonListGamePP
        val listGamePP = anyListGamePP
        val situationLabel = clockFrame.situationLabel
        val situationDetail = clockFrame.situationDetail
        // Both label and detail must be non-empty; this also serves as shouldShowSituation for
        // both rows.
        val hasSituationText = !situationLabel.isNullOrEmpty() && !situationDetail.isNullOrEmpty()

        (findViewById<GameSituationView?>(R.id.eventSituationView))?.apply {
            if (situationOn && hasSituationText) {
                showSituation(false, situationLabel, situationDetail)
            }
            visibility = if (situationOn && hasSituationText) View.VISIBLE else View.GONE
        }

        (findViewById<TeamRowView?>(R.id.awayTeamView))?.apply {
            // The away row gets the away power-play flag as its label switch and the away
            // empty-net flag; the home row below does the same with home flags.
            updateTeamRow(this, listGamePP, clockFrame.clockState.isAwayPP, clockFrame.clockState.isAwayEmptyNet, clockFrame, hasSituationText)
        }

        (findViewById<TeamRowView?>(R.id.homeTeamView))?.apply {
            updateTeamRow(this, nonListGamePP, clockFrame.clockState.isHomePP, clockFrame.clockState.isHomeEmptyNet, clockFrame, hasSituationText)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shouldConsume = when {
            // Consuming ACTION_DOWN inside the strip is needed for the later ACTION_UP to reach
            // this view. ACTION_UP is consumed only when the handler returns true.
            hitRect.contains(event.x.toInt(), event.y.toInt()) -> when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> gameCenterClickHandler?.invoke() == true
                else -> false
            }
            else -> false
        }
        // Events outside the strip, or not consumed here, fall through to ConstraintLayout's own
        // touch handling.
        return when {
            shouldConsume || super.onTouchEvent(event) -> true
            else -> false
        }
    }

}
