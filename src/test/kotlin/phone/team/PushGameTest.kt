package phone.team

import android.app.Notification
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A push message about a game: the program's messaging service (declared in its manifest) is handed
 * the message as the messaging SDK would; the app posts its notification with the alert's text, and
 * tapping it starts the game's centre (the game id of the message) through the splash. The game
 * centre's own screen is the scores part's: the test stops at its start. A message with a video
 * link (`vurl`) opens, the same way, the web page of that link.
 */
class PushGameTest : PhoneTest() {

    @Test
    fun aGameMessageOpensItsGame() {
        PhoneStart().returning().use { phone ->
            val notification = phone.push(mapOf(
                "gid" to "2024020711",
                "tid" to "10",
                "aps" to """{"alert":{"title":"Goal","body":"Goal! Maple Leafs 1, Bruins 0"}}"""))
            assertEquals("Goal! Maple Leafs 1, Bruins 0", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

            phone.show(shadowOf(notification.contentIntent).savedIntent)
            val game = phone.awaitStart("the game's centre") { it.component?.className == GameCenterActivity::class.java.name }
            assertEquals("2024020711", game.getStringExtra("EXTRA_GAME_PK"))
        }
    }

    @Test
    fun aVideoLinkMessageOpensItsPage() {
        PhoneStart().returning().use { phone ->
            val notification = phone.push(mapOf(
                "vurl" to "https://www.sports.example/video/top-10-saves",
                "aps" to """{"alert":{"title":"Video","body":"Top 10 saves of the week"}}"""))

            phone.show(shadowOf(notification.contentIntent).savedIntent)
            val page = phone.awaitStart("the video link's page") { it.component?.className == WebViewActivity::class.java.name }
            assertEquals("https://www.sports.example/video/top-10-saves", page.getStringExtra("URL"))
        }
    }
}
