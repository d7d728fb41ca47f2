package phone.news

import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.scores.views.GameScoreboardView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * A game's centre from the Scores tab (the phone program's returning start): a tap on the final game's
 * card strip opens GameCenterActivity, which loads the game and its live feed and lists its sections.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class GameCentreTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

    @Test
    fun aScoreOpensItsGameCentre() {
        PhoneStart().use { start ->
            val main = start.returning().launch { it is MainActivity } as MainActivity
            val bar = PhoneStart.views(main.window.decorView).filterIsInstance<BottomNavigationView>().first()
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Scores" }.itemId

            // The final game's card (MTL at TOR): a tap on its game-centre strip, the card's right edge
            val card = start.await("the final game's card") {
                PhoneStart.views(main.window.decorView).filterIsInstance<GameScoreboardView>()
                    .firstOrNull { it.isShown && PhoneStart.shownText(it, "MTL") != null && PhoneStart.shownText(it, "TOR") != null }
            }
            fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                card.width - 2f, card.height - 2f, 0).also { card.dispatchTouchEvent(it); it.recycle() }
            touch(MotionEvent.ACTION_DOWN)
            touch(MotionEvent.ACTION_UP)
            val centre = start.until(GameCenterActivity::class.java)
            val root = centre.window.decorView

            // Plays, the first tab: the play-by-play's header and the game's plays
            start.await("the plays") { PhoneStart.shownText(root, "Play-by-Play") != null && PhoneStart.shownText(root, "Auston Matthews (30) Wrist Shot") != null }

            // The box score: the final game's reports
            PhoneStart.views(root).filterIsInstance<TabLayout>().first().let { tabs -> tabs.getTabAt(1)!!.select() }
            start.await("the box score's reports") { PhoneStart.shownText(root, "Game Summary") != null }
        }
    }
}
