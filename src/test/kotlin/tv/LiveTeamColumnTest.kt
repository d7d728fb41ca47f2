package tv

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.obdezo.core.model.games.Game
import com.obdezo.tv.R
import com.obdezo.tv.scores.views.LiveTeamView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * A live game's team column on the scoreboard's card: the team's tri-code and its shots on goal from
 * the line score; a live game whose line score the schedule left out (as the README's TV start met
 * one) shows the tri-code with no shots instead of stopping the start.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class LiveTeamColumnTest {
    private fun liveGame(lineScore: String) = Gson().fromJson("""{"gameType":"R","season":"20242025",
        "status":{"abstractGameState":"Live"},$lineScore"teams":{
        "home":{"team":{"abbreviation":"TOR"}},"away":{"team":{"abbreviation":"MTL"}}}}""", Game::class.java)

    private fun column(): LiveTeamView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.scoreboard_item)
        return activity.findViewById(R.id.scoreboard_item_home_live_team)!!
    }

    @Test
    fun showsTheShotsOnGoal() {
        val column = column()
        column.setGame(liveGame(""""linescore":{"teams":{"home":{"shotsOnGoal":21},"away":{"shotsOnGoal":17}}},"""), true, true)
        assertEquals("TOR", column.findViewById<TextView>(R.id.tri)!!.text.toString())
        assertEquals("21", column.findViewById<TextView>(R.id.sog_or_record)!!.text.toString())
    }

    @Test
    fun aLiveGameWithoutLineScoreShowsNoShots() {
        val column = column()
        column.setGame(liveGame(""), true, true)
        assertEquals("TOR", column.findViewById<TextView>(R.id.tri)!!.text.toString())
        assertEquals("", column.findViewById<TextView>(R.id.sog_or_record)!!.text.toString())
    }
}
