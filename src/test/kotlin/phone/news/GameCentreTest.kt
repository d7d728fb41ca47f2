package phone.news

import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obdezo.gc1112.free.R
import com.calvetra.config.strings.StringProvider
import com.obdezo.gc1112.free.core.views.LeagueScoresWrapper
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendInformationDialog
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.TeamRow
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoringSummaryWrapper
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.scoreboard.presenter.GameCarouselAdapter
import com.obdezo.gc1112.free.scores.views.GameScoreboardView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obdezo.core.model.club.PersonId
import com.obdezo.core.model.club.PersonIdAdapter
import com.obdezo.core.model.games.Game
import com.obdezo.core.model.games.Highlight
import com.obdezo.core.model.games.ScoringPlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.GameCarouselItem
import unnamed.GameStateChecker
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A game's centre from the Scores tab (the phone program's returning start): a tap on the final game's
 * card strip opens GameCenterActivity, which loads the game (`singleGame`) and its live feed (`liveFeed`)
 * and lists its pages' sections; the Shot pressure page's legend dialog; the game link opens the same centre.
 */
class GameCentreTest : PhoneTest() {

    /** A tap on the final game's card strip (its right edge) opens its game centre. */
    private fun openGameCentre(start: PhoneStart): GameCenterActivity {
        val card = finalGameCard(start)
        fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
            card.width - 2f, card.height - 2f, 0).also { card.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        return start.until(GameCenterActivity::class.java)
    }

    private fun selectTab(root: View, index: Int) = PhoneStart.views(root).filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()

    @Test
    fun aScoreOpensItsGameCentre() {
        PhoneStart().use { start ->
            val root = openGameCentre(start).window.decorView

            // Plays, the first tab: the play-by-play's header and the game's plays
            start.await("the plays") { PhoneStart.shownText(root, "Play-by-Play") != null && PhoneStart.shownText(root, "Auston Matthews (30) Wrist Shot") != null }

            // The box score: the final game's three stars, its penalty and its reports
            selectTab(root, 1)
            start.await("the box score's first star") { PhoneStart.shownText(root, "Auston Matthews") != null && PhoneStart.shownText(root, "#34 TOR C") != null }
            start.await("the box score's penalty") { PhoneStart.shownText(root, "Mitch Marner Tripping against Nick Suzuki") != null }
            start.await("the box score's reports") { PhoneStart.shownText(root, "Game Summary") != null }
        }
    }

    /** The Shot pressure tab explains its graph in the legend dialog the first time; its legend opens the dialog again. */
    @Test
    fun theShotPressureLegendExplainsTheGraph() {
        PhoneStart().use { start ->
            val centre = openGameCentre(start)
            fun legend() = centre.supportFragmentManager.findFragmentByTag(ShotPressureLegendInformationDialog.TAG) as? DialogFragment
            selectTab(centre.window.decorView, 2)
            val shown = start.await("the legend dialog") { legend()?.dialog?.takeIf { it.isShowing } }
            start.await("the legend's title") { PhoneStart.shownText(shown.window!!.decorView, "Shot Pressure") }
            shown.findViewById<View>(R.id.close_icon).performClick()
            start.await("the legend closed") { legend() == null }

            val page = start.await("the Shot pressure page") { centre.supportFragmentManager.fragments.filterIsInstance<ShotPressureFragment>().firstOrNull()?.view }
            page.findViewById<View>(R.id.shot_pressure_legend).performClick()
            start.await("the legend again") { legend()?.dialog?.isShowing == true }
        }
    }

    /** The game link `nhl://game?gamePk=` (the router's game-centre route) opens the same game's centre. */
    @Test
    fun theGameLinkOpensItsGameCentre() {
        PhoneStart().returning().use { start ->
            val root = start.open("nhl://game?gamePk=2024020701") { it is GameCenterActivity }.window.decorView
            start.await("the game's plays") { PhoneStart.shownText(root, "Auston Matthews (30) Wrist Shot") != null }
            // The toolbar's final score: the winner's (TOR's 3) in the theme's headline colour, the loser's in its light one
            assertEquals(listOf(0xFF757575.toInt(), 0xFF1E1E1E.toInt()),
                listOf(R.id.gameCenterAwayTeamScore, R.id.gameCenterHomeTeamScore).map { root.findViewById<TextView>(it).currentTextColor })
        }
    }

    /** A live game whose live feed the league's server does not answer (`nhl://game?gamePk=2024020702`) shows the error. */
    @Test
    fun aGameWithoutItsFeedShowsTheError() {
        PhoneStart().returning().use { start ->
            val centre = start.open("nhl://game?gamePk=2024020702") { it is GameCenterActivity }
            val error = centre.getString(R.string.error_msg_general_non_fatal)
            start.await("the error") { ShadowToast.getTextOfLatestToast() == error }
        }
    }

    /** A scoreboard team row binds the views of its row layout: logo, name, label and line score. */
    @Test
    fun aTeamRowBindsItsLayoutsViews() {
        val row = TeamRow(phone.app)
        for ((field, id) in listOf("teamLogo" to R.id.teamLogo, "teamName" to R.id.teamName, "bottomLabel" to R.id.bottomLabel, "linescoreView" to R.id.linescore_view)) {
            assertSame(field, row.findViewById<View>(id), TeamRow::class.java.getDeclaredField(field).apply { isAccessible = true }.get(row))
        }
    }

    /** A scores row that showed a live game, bound again once the game is final, no longer shows the live period. */
    @Test
    fun aScoresRowOfAFinishedGameDropsItsLivePeriod() {
        val factory = LeagueScoresWrapper.Factory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        ReflectionHelpers.setField(factory, "strings", StringProvider(phone.app, phone.app.resources))
        ReflectionHelpers.setField(factory, "stateChecker", GameStateChecker())
        val binding = LeagueScoresWrapper.Binding(LayoutInflater.from(ContextThemeWrapper(phone.app, R.style.AppTheme)).inflate(R.layout.league_scores, null))
        for (state in listOf("Live", "Final")) {
            val game = Gson().fromJson("""{"status": {"abstractGameState": "$state"}, "linescore": {"currentPeriod": 2, "currentPeriodOrdinal": "2nd"}}""", Game::class.java)
            ReflectionHelpers.callInstanceMethod<Unit>(factory.create(game, false, false, null, R.color.nhl_gcenter2_brand_color, null), "bindStatus",
                ReflectionHelpers.ClassParameter.from(LeagueScoresWrapper.Binding::class.java, binding))
        }
        assertEquals("", binding.root.findViewById<TextView>(R.id.game_period_line_textview).text.toString())
    }

    /** A scoring play that the feed gives without its result (no shot type, no strength) still makes its card. */
    @Test
    fun aScoringPlayWithoutItsResultMakesItsCard() {
        val play = GsonBuilder().registerTypeAdapter(PersonId::class.java, PersonIdAdapter()).create().fromJson("""{"about": {"eventId": 100,
            "periodTime": "05:12", "ordinalNum": "1st", "goals": {"away": 1, "home": 1}}, "team": {"id": 10, "triCode": "TOR"},
            "players": [{"playerType": "Scorer", "seasonTotal": 30, "player": {"id": 8479318, "fullName": "Auston Matthews"}}]}""",
            ScoringPlay::class.java)
        val card = GameCenterScoringPlayView(ContextThemeWrapper(phone.app, R.style.AppTheme), null)
        card.setPlay(Game(), play, "Canadiens", "Maple Leafs", null, null, null)
        assertTrue(card.contentDescription.toString().contains("Auston Matthews"))
    }

    /** A scoring summary row names the team that a goal puts ahead, the away team here. */
    @Test
    fun aScoringSummaryRowNamesTheLeadingTeam() {
        val gson = GsonBuilder().registerTypeAdapter(PersonId::class.java, PersonIdAdapter()).create()
        val game = gson.fromJson("""{"teams": {"away": {"team": {"teamName": "Canadiens"}}, "home": {"team": {"teamName": "Maple Leafs"}}}}""", Game::class.java)
        val play = gson.fromJson("""{"about": {"eventId": 102, "periodTime": "10:00", "ordinalNum": "2nd", "goals": {"away": 2, "home": 1}},
            "team": {"id": 8, "triCode": "MTL"}, "players": [{"playerType": "Scorer", "seasonTotal": 25, "player": {"id": 8481540, "fullName": "Cole Caufield"}}]}""",
            ScoringPlay::class.java)
        val card = GameCenterScoringPlayView(ContextThemeWrapper(phone.app, R.style.AppTheme), null).apply { id = R.id.scoring_play_view }
        val factory = ScoringSummaryWrapper.Factory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        factory.create(game, play, "Canadiens", "Maple Leafs", null, null, null).bind(ScoringSummaryWrapper.Binding(FrameLayout(phone.app).apply { addView(card) }))
        assertTrue(PhoneStart.views(card).filterIsInstance<TextView>().any { it.text.toString() == "2-1 Canadiens" })
    }

    /** A scoreboard game carousel led by its recap, refreshed with its recap holder reused, queues the same next scoring play as before. */
    @Test
    fun aRefreshedCarouselLedByItsRecapQueuesTheSameNextPlay() {
        val gson = GsonBuilder().registerTypeAdapter(PersonId::class.java, PersonIdAdapter()).create()
        val plays = listOf(101, 102).map { gson.fromJson("""{"about": {"eventId": $it}}""", ScoringPlay::class.java) }
        val items = listOf(GameCarouselItem(4, gson.fromJson("{}", Highlight::class.java))) + plays.map { GameCarouselItem(2, it) }
        val adapter = GameCarouselAdapter(null, null, null, null, null, null)
        fun nextPlays() = ReflectionHelpers.callInstanceMethod<List<ScoringPlay>>(adapter, "getNextScoringPlays",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 2))
        adapter.bindViewModels(Game(), items, HashMap())
        adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(phone.app, R.style.AppTheme)), 4)
        assertEquals(listOf(plays[0]), nextPlays())
        adapter.bindViewModels(Game(), items, HashMap())
        assertEquals(listOf(plays[0]), nextPlays())
    }
}

/** The returning start's Scores tab (chosen on the bottom bar) once it shows the final game's card (MTL at TOR); ScoreClipTest's start too. */
internal fun finalGameCard(start: PhoneStart): GameScoreboardView {
    val main = start.returning().launch { it is MainActivity } as MainActivity
    val bar = PhoneStart.views(main.window.decorView).filterIsInstance<BottomNavigationView>().first()
    bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Scores" }.itemId
    return start.await("the final game's card") {
        PhoneStart.views(main.window.decorView).filterIsInstance<GameScoreboardView>()
            .firstOrNull { it.isShown && PhoneStart.shownText(it, "MTL") != null && PhoneStart.shownText(it, "TOR") != null }
    }
}
