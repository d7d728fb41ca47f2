package tv

import android.view.KeyEvent
import com.obdezo.tv.R
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.navigation.view.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.TvStart.page
import tv.TvStart.waitUntil

/**
 * The side menu switches the main screen's page: back opens the menu, the remote's down and up move
 * through its entries (each shows its page), right closes it and the page stays.
 */
class TvMenuTest : TvTest() {
    private fun press(main: MainActivity, keyCode: Int) {
        main.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    }

    private fun assertPage(main: MainActivity, name: String) =
        waitUntil("the $name page") { page(main).javaClass.simpleName == name }

    @Test
    fun theMenuSwitchesThePage() {
        val main = TvStart.mainScreen()
        val menu = main.findViewById<NavigationView>(R.id.navigation)!!
        assertPage(main, "ScoreboardDateFragment")

        main.onBackPressed()
        assertTrue(menu.isOpen)
        for (next in listOf("TeamFragment", "VideosFragment", "StandingsPagerFragment", "SettingsFragment")) {
            press(main, KeyEvent.KEYCODE_DPAD_DOWN)
            assertPage(main, next)
        }
        press(main, KeyEvent.KEYCODE_DPAD_UP)
        assertPage(main, "StandingsPagerFragment")

        press(main, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(menu.isOpen)
        assertEquals("StandingsPagerFragment", page(main).javaClass.simpleName)
    }
}
