package phone.start

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The phone program's way in from its first start on a 360x740 dp phone, each step a real touch at
 * a control's centre ([touch]: it fails on a control that is 0 px or not wholly inside its window,
 * and a view lying over the control takes the touch, so the step's effect doesn't come): onboarding's
 * team list (a team's add button opens the add-team dialog, closed with back), its Next, the push
 * choices (closed with back, as PhoneStart does), which start the landing screen; then, the program
 * started again as a returning user's, MainActivity on its Latest tab: the first video's picture
 * starts the player, the app bar's team drop-down opens and closes on a row, each other bottom tab
 * shows, the overflow menu opens Settings, whose default home screen row opens its choices dialog
 * (a choice closes it) and whose sign-in row opens the sign-in page: its Register and Log in tabs,
 * and its sign-in button, which shows the empty form's error.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest : PhoneTest() {

    @Test
    fun walksInByTouch() {
        val team = phone.launch { it is OnBoardingFavoriteTeamActivity }
        var row: View = phone.await("the team list") { phone.shownText("Boston Bruins") }
        while (row.parent !is RecyclerView) row = row.parent as View
        touch(row.findViewById(R.id.TeamListItem_action_icon), team::dispatchTouchEvent)
        phone.await("the add-team dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.onBackPressed()
        touch(team.findViewById(R.id.next), team::dispatchTouchEvent)
        val push = phone.until(OnBoardingPushNotificationActivity::class.java)
        phone.await("the push choices") { push.fragmentManager.findFragmentById(R.id.fragment_push_notification_prefs)?.isResumed == true }
        push.onBackPressed()
        // Onboarding is done once the landing screen is started; the program, started again, opens on MainActivity.
        phone.awaitStart("the landing screen")
        val main = phone.launch { it is MainActivity }
        val videos = phone.await("the Latest tab's videos") {
            PhoneStart.views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.videosList && it.isShown && it.childCount > 0 }
        }
        touch(videos.getChildAt(0).findViewById(R.id.highlight_imageview), main::dispatchTouchEvent)
        phone.awaitStart("the video's player") { it.component?.className == MediaLoadingActivity::class.java.name }

        touch(main.findViewById<android.widget.Spinner>(R.id.action_bar_spinner).selectedView, main::dispatchTouchEvent)
        val teams = phone.await("the team drop-down") { windowShowing("Boston Bruins") }
        touch(text(teams, "NHL"), teams::dispatchTouchEvent)
        phone.await("the drop-down closed") { windowShowing("Boston Bruins") == null }

        val bar = main.findViewById<BottomNavigationView>(R.id.navigation)
        val items = bar.getChildAt(0) as ViewGroup
        // The other tabs, each once, More first (its bar has no menu).
        for (item in (0 until items.childCount).map { items.getChildAt(it) }.filter { it.id != bar.selectedItemId }.sortedBy { it !== items.getChildAt(items.childCount - 1) }) {
            touch(item, main::dispatchTouchEvent)
            phone.await("tab ${item.id} shown") { bar.selectedItemId == item.id }
        }

        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        touch(phone.await("the overflow button") { PhoneStart.views(toolbar).lastOrNull { it.javaClass.simpleName == "OverflowMenuButton" && it.isShown } },
            main::dispatchTouchEvent)
        val menu = phone.await("the overflow menu") { windowShowing(main.getString(R.string.menu_settings)) }
        touch(text(menu, main.getString(R.string.menu_settings)), menu::dispatchTouchEvent)
        val settings = phone.until(SettingsActivity::class.java)

        touch(phone.await("the home screen row") { phone.shownText(settings.getString(R.string.preference_default_home_title)) }, settings::dispatchTouchEvent)
        val home = phone.await("the home screen choices") { ShadowDialog.getLatestDialog() as? AlertDialog }
        touch(phone.await("a choice") { home.listView?.getChildAt(0) }, home::dispatchTouchEvent)
        phone.await("the choices closed") { !home.isShowing }

        touch(phone.shownText(settings.getString(R.string.preference_nhl_log_in_title))!!, settings::dispatchTouchEvent)
        val login = phone.until(LoginUsSettingsActivity::class.java)
        val pager = login.findViewById<androidx.viewpager.widget.ViewPager>(R.id.fragmentsViewPager)
        for (tab in listOf(1, 0)) {
            touch(text(login.findViewById(R.id.stats_tabs), pager.adapter!!.getPageTitle(tab).toString()), login::dispatchTouchEvent)
            phone.await("the sign-in page's tab $tab") { pager.currentItem == tab }
        }
        val signIn = phone.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
        touch(signIn, login::dispatchTouchEvent)
        phone.await("the empty form's error") { login.findViewById<TextView>(R.id.errorTextView).text.isNotEmpty() }
    }

    /** Touches [view]'s centre as a finger does, through its window's [dispatch]; fails if it is 0 px or not wholly in the window. */
    private fun touch(view: View, dispatch: (MotionEvent) -> Boolean) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val window = view.rootView
        val name = "${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: (view as? TextView)?.text}"
        assertTrue("$name is ${view.width}x${view.height} px", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name at ${at.toList()} (${view.width}x${view.height}) is not wholly inside its ${window.width}x${window.height} window",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // A text drawn later over the control's centre hides it (and would take a click if it took them).
        val later = PhoneStart.views(window).toList().let { it.drop(it.indexOf(view) + 1) }
        val over = later.firstOrNull { o ->
            val p = IntArray(2).also(o::getLocationInWindow)
            o.isShown && o is TextView && o.text.isNotEmpty() && generateSequence(o.parent) { it.parent }.none { it === view } &&
                x >= p[0] && x < p[0] + o.width && y >= p[1] && y < p[1] + o.height
        }
        assertTrue("$name is covered by \"${(over as? TextView)?.text}\"", over == null)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatch(MotionEvent.obtain(time, time + 10, action, x, y, 0))
        phone.idle()
    }

    /** The shown text view of [root] whose text is [text]. */
    private fun text(root: View, text: String): View = PhoneStart.shownText(root, text) ?: throw AssertionError("no \"$text\" shown")

    /** The pop-up window (a drop-down's, a menu's) that shows [text], if any. */
    private fun windowShowing(text: String): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().lastOrNull { it.javaClass.simpleName == "PopupDecorView" && PhoneStart.shownText(it, text) != null }
    }
}
