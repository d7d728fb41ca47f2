/*
 * Each test puts AudioListAdapter inside a RecyclerView that fills a bare Robolectric activity,
 * hands the adapter its rows, and then measures and lays out the list at exactly 1080×1920. That
 * layout pass makes the RecyclerView create and bind its rows before they are read. Factories
 * whose constructors are not accessible are built through reflection, and their fields are
 * injected by name. Content equality is checked by calling BindableItem.isContentSame
 * reflectively.
 */
package phone.gamecenter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.obdezo.core.model.User
import com.obdezo.core.model.club.PersonId
import com.obdezo.core.model.club.PersonIdAdapter
import com.obdezo.core.model.clocks.ClockManager
import com.obdezo.core.model.games.Game
import com.obdezo.core.model.games.GamePk
import com.obdezo.core.model.games.Highlight
import com.obdezo.core.model.games.LineScore
import com.obdezo.core.model.games.ScoringPlay
import com.obdezo.core.model.games.Status
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.gameCenter.wrappers.IntermissionWrapper
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoringSummaryWrapper
import com.obdezo.gc1112.free.gameCenter.wrappers.ShootoutPlayWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner
import unnamed.AudioListAdapter
import unnamed.BindableItem
import unnamed.GameCenterSectionDividerWrapper
import unnamed.PlaybackChecker

/**
 * The game centre's intermission row as the phone app's list shows it: for a live game in an
 * intermission, the game's clock gives the time left, shown with the period that just ended.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class IntermissionRowTest {

    @Test
    fun intermissionRowShowsThePeriodAndTheTimeLeftFromTheGameClock() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The AppCompat theme is applied before any row is inflated.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The line score as the feed gives it: the 1st period is over, 12:00 of the 17:00
        // intermission are left.
        val lineScore = LineScore()
        // The LineScore fields are written by name through reflection; the period ordinal "1st" is
        // what the row prefixes to "Intermission".
        for ((name, value) in listOf("currentPeriod" to 1, "currentPeriodOrdinal" to "1st",
                "currentPeriodTimeRemaining" to "END", "periods" to ArrayList<Any>(),
                "intermissionInfo" to LineScore.IntermissionInfo(300, 720, true))) {
            // Turning off the access check lets the test write fields it could not otherwise
            // reach.
            LineScore::class.java.getDeclaredField(name).apply { isAccessible = true }.set(lineScore, value)
        }
        val game = Game().apply {
            gamePk = GamePk("2019020001")
            // The game is marked live.
            status = Status().apply { abstractGameState = Status.STATE_LIVE }
            setLineScore(lineScore)
        }
        val clocks = ClockManager()
        // The clock manager learns this game's clock before the row is created, because the row's
        // time text is taken from this manager.
        clocks.updateGameClock(game)
        // The user has only its shared preferences; every other dependency is null.
        val user = User(null, null, null, activity.getSharedPreferences("user", Context.MODE_PRIVATE), null)

        // The factory's constructor is reached with the access check off, and its two dependencies
        // are then set by field name.
        val factory = IntermissionWrapper.Factory::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        // PlaybackChecker, built over this user, serves as the factory's text resolver.
        for ((name, value) in listOf("clockManager" to clocks, "textResolver" to PlaybackChecker(null, user))) {
            IntermissionWrapper.Factory::class.java.getDeclaredField(name)
                .apply { isAccessible = true }.set(factory, value)
        }
        val adapter = AudioListAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // The list holds one row, created from the game and its line score.
        adapter.update(listOf(factory.create(game, lineScore)))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without this measure and layout pass, the list has no children and getChildAt(0) would
        // return nothing.
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        assertEquals("1st Intermission", row.findViewById<TextView>(R.id.view_intermission_info).text.toString())
        assertEquals("12:00", row.findViewById<TextView>(R.id.view_intermission_clock).text.toString())
    }

    /** A page that shows one row per screen (Shot pressure) sets the list's height: each row takes it. */
    @Test
    fun rowsFillTheListOnceItsHeightIsSet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val adapter = AudioListAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.update(listOf(GameCenterSectionDividerWrapper()))
        // The list height is set after the rows are given; the assertion shows the row takes
        // exactly this value.
        adapter.setListHeight(1920)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // With 1920 set, the single row is as tall as the list.
        assertEquals(1920, list.getChildAt(0).height)
    }

    /** A scoring play corrected to another scorer while its row has a highlight is new content, so the row is bound again. */
    @Test
    fun aCorrectedScoringPlayWithAHighlightIsBoundAgain() {
        // PersonIdAdapter lets Gson read the player's "id" into a PersonId.
        val gson = GsonBuilder().registerTypeAdapter(PersonId::class.java, PersonIdAdapter()).create()
        // Builds a scoring play with one player whose role is Scorer.
        fun play(scorer: Int) = gson.fromJson("""{"players":[{"playerType":"Scorer","player":{"id":$scorer}}]}""", ScoringPlay::class.java)
        val summary = ScoringSummaryWrapper.Factory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val shootout = ShootoutPlayWrapper.Factory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // isContentSame is called through reflection with the access check off.
        val contentSame = BindableItem::class.java.getDeclaredMethod("isContentSame", BindableItem::class.java).apply { isAccessible = true }
        // Every row has the same teams and a Highlight, so only the scorer varies between rows.
        fun row(scorer: Int) = summary.create(Game(), play(scorer), "Toronto", "Montréal", Highlight(), null, null)
        fun attempt(shooter: Int) = shootout.create(Game(), 0, play(shooter), Highlight(), null, null)

        assertTrue(contentSame.invoke(row(8479318), row(8479318)) as Boolean)
        // Only the scorer differs here (8479318 against 8478483), and that is enough to make the
        // content differ.
        assertFalse(contentSame.invoke(row(8479318), row(8478483)) as Boolean)
        // Shootout attempts follow the same rule when the shooter differs.
        assertFalse(contentSame.invoke(attempt(8479318), attempt(8478483)) as Boolean)
    }
}
