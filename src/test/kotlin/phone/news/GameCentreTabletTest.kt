package phone.news

import androidx.recyclerview.widget.RecyclerView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A final game's centre on a tablet (`nhl://game?gamePk=2024020701` on a 720dp-wide screen): beside its pages the
 * tablet column (`layout-sw720dp/gamecenter_activity`: the list the activity binds as optional) lists the game's
 * sections: the recap story (the game's `content.editorial.recap`), the scoring summary and the players on ice, and at its end the game's coaches and officials (the
 * live feed's box score).
 * Native graphics: the roster and stats rows set their texts as precomputed text, which the legacy graphics'
 * paint can't measure.
 */
@Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameCentreTabletTest : PhoneTest() {

    @Test
    fun theTabletColumnListsTheGamesSections() {
        val column = tabletColumn(phone)
        phone.await("the recap, the scoring summary and the players on ice") {
            listOf("Matthews scores early, Maple Leafs edge Canadiens", "A. Matthews (30)", "05:12 1st", "No goalies on the ice").all { PhoneStart.shownText(column, it) != null }
        }
        column.scrollToPosition(column.adapter!!.itemCount - 1)
        phone.await("the game info") {
            listOf("MTL Head Coach", "Martin St. Louis", "TOR Head Coach", "Craig Berube", "Wes McCauley", "Steve Barton").all { PhoneStart.shownText(column, it) != null }
        }
    }
}

/** A returning user's `nhl://game?gamePk=2024020701` on a tablet: the game centre's tablet column, once shown. */
internal fun tabletColumn(phone: PhoneStart): RecyclerView {
    phone.returning()
    val centre = phone.open("nhl://game?gamePk=2024020701") { it is GameCenterActivity } as GameCenterActivity
    return phone.await("the tablet column") { centre.findViewById<RecyclerView>(R.id.other_games_recycler).takeIf { it.isShown } }
}
