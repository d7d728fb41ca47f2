package tv

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.navigation.view.NavigationView
import org.robolectric.Shadows.shadowOf
import tv.TvStart.texts
import tv.TvStart.waitUntil

/** The TV pages' tests: the side menu's pages chosen with the remote's keys, and views found by their text. */
object TvMenu {
    private val pages = listOf("ScoreboardDateFragment" to "Scores", "TeamFragment" to "Teams", "VideosFragment" to "Videos",
        "StandingsPagerFragment" to "Standings", "SettingsFragment" to "Settings")

    /**
     * Opens the main screen's page of the side menu's entry [label] as the remote does: with the menu
     * open (MENU opens it), down and up move the selection, which shows its page; right closes the menu.
     */
    fun open(main: MainActivity, label: String) {
        val menu = main.findViewById<NavigationView>(R.id.navigation)
        waitUntil("the side menu's $label") { texts(menu).contains(label) }
        if (!menu.isOpen) key(main, KeyEvent.KEYCODE_MENU)
        val target = pages.indexOfFirst { it.second == label }
        while (true) {
            val current = pages.indexOfFirst { it.first == TvStart.page(main).javaClass.simpleName }
            if (current == target) break
            key(main, if (current < target) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP)
            waitUntil("the next menu page") { pages.indexOfFirst { it.first == TvStart.page(main).javaClass.simpleName } != current }
        }
        key(main, KeyEvent.KEYCODE_DPAD_RIGHT)
    }

    private fun key(main: MainActivity, code: Int) {
        main.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
        main.onKeyUp(code, KeyEvent(KeyEvent.ACTION_UP, code))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown text view under [view] whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The view a click on [view] reaches: itself or its nearest clickable parent. */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.isClickable) v = v.parent as View
        return v
    }
}
