package phone

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.more.model.StandardNavItem
import com.obdezo.gc1112.free.nav.more.model.SubheadNavItem
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemMenuWrapper
import com.obdezo.gc1112.free.nav.more.wrappers.NavItemSubheadWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner
import unnamed.AudioListAdapter

/**
 * The More menu's rows as the phone app's list adapter shows them: each row from its layout and
 * ButterKnife binding; a tap on a link row goes where its item leads, a subhead row is no link;
 * the divider flag of a row takes effect.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class MoreRowsTest {

    @Test
    fun rowsShowTheirItemsAndLinkRowsOpenTheirDestination() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val opened = mutableListOf<Context>()
        val subheadFactory = NavItemSubheadWrapper.Factory::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        val menuFactory = NavItemMenuWrapper.Factory::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        val link = menuFactory.create(StandardNavItem(null as String?, "Standings") { opened.add(it) })
        val last = menuFactory.create(StandardNavItem(null as String?, "Stats") { opened.add(it) })
        last.setShowDivider(false)

        val adapter = AudioListAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.update(listOf(subheadFactory.create(SubheadNavItem("League")), link, last))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(3, list.childCount)
        assertEquals("League", (list.getChildAt(0).findViewById<TextView>(R.id.subhead)).text.toString())
        assertEquals("Standings", (list.getChildAt(1).findViewById<TextView>(R.id.nav_item_title)).text.toString())
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.view).visibility)
        assertEquals(View.GONE, list.getChildAt(2).findViewById<View>(R.id.view).visibility)

        list.getChildAt(0).performClick()
        assertEquals(0, opened.size)
        list.getChildAt(1).performClick()
        assertEquals(1, opened.size)
    }
}
