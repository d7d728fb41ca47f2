package tv

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.obdezo.core.model.games.Game
import com.obdezo.tv.R
import com.obdezo.tv.core.views.TeamLogoImageView
import com.obdezo.tv.scores.views.ScheduledTeamView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * A scheduled game's team column on the scoreboard's game card: injected through the TV application's component
 * (its logo view reads the config through ConfigManager), it shows the team's tri-code and record,
 * and the record is left out for an All-Star game. (The scoreboard that holds it waits for the knot.)
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class ScheduledTeamColumnTest {
    private fun game(type: String) = Gson().fromJson("""{"gameType":"$type","season":"20242025","teams":{
        "home":{"team":{"abbreviation":"TOR"},"leagueRecord":{"wins":40,"losses":30,"ot":12}},
        "away":{"team":{"abbreviation":"MTL"},"leagueRecord":{"wins":35,"losses":35,"ot":12}}}}""", Game::class.java)

    @Test
    fun showsTriCodeRecordAndLogo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.scoreboard_item)
        val column = activity.findViewById<ScheduledTeamView>(R.id.scoreboard_item_home_scheduled_team)

        column.setGame(game("R"), true, true)
        assertEquals("TOR", column.findViewById<TextView>(R.id.tri).text.toString())
        assertEquals("40-30-12", column.findViewById<TextView>(R.id.record).text.toString())
        assertEquals(View.VISIBLE, column.findViewById<TeamLogoImageView>(R.id.logo).visibility)

        val allStar = activity.findViewById<ScheduledTeamView>(R.id.scoreboard_item_away_scheduled_team)
        allStar.setGame(game("A"), false, true)
        assertEquals("MTL", allStar.findViewById<TextView>(R.id.tri).text.toString())
        assertEquals("", allStar.findViewById<TextView>(R.id.record).text.toString())
    }
}
