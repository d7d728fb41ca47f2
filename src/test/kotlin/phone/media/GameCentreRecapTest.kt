package phone.media

import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import phone.news.tabletColumn
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A final game's recap (VideoPlayerActivity's route from the game centre): on a tablet
 * (`nhl://game?gamePk=2024020701`) the game centre's tablet column lists the game's scoreboard, whose
 * Recap button (the game's recap, `content.media.epg` "Recap") opens the loading screen, which hands the
 * clip to VideoPlayerActivity, which plays it (a short stream the stand-in serves) to its end.
 * Native graphics: the column's roster and stats rows set precomputed text (see GameCentreTabletTest).
 */
@Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameCentreRecapTest : PhoneTest() {

    @Test
    fun aFinalGamesRecapPlaysInTheClipPlayer() {
        val column = tabletColumn(phone)
        phone.await("the scoreboard's Recap") {
            PhoneStart.views(column).firstOrNull { it.id == R.id.scoreboard_cta && it.isShown && (it as TextView).text.toString() == "Recap" }
        }.performClick()

        val player = phone.until(VideoPlayerActivity::class.java)
        val elapsed = player.findViewById<TextView>(R.id.video_current_time)
        val total = player.findViewById<TextView>(R.id.video_total_time)
        phone.await("the recap to play to its end") { total.text.isNotEmpty() && total.text.toString() != "0:00" && elapsed.text.toString() == total.text.toString() }
    }
}
