package tv

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.core.model.LandingMode
import com.obdezo.tv.R
import com.obdezo.tv.settings.defaulttab.DefaultTabListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner
import unnamed.DefaultTabFragment

/**
 * Default tab (settings): the pane, injected through the TV application's component, lists the
 * menu's pages (not Settings); choosing one tells the settings list that holds the pane.
 * (The settings list itself waits for the main screen; a plain holder stands in for it here.)
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class DefaultTabSettingsTest {
    class Holder : Fragment(), DefaultTabListener {
        var chosen: LandingMode? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.settings_tab_fragment_container }
        override fun onDefaultLandingModeChanged(landingMode: LandingMode) { chosen = landingMode }
    }

    @Test
    fun choosingAPageTellsTheSettingsList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val holder = Holder()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, holder).commitNow()
        holder.childFragmentManager.beginTransaction().add(R.id.settings_tab_fragment_container, DefaultTabFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.default_tab_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()

        val titles = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(2131428373)).text.toString() }
        assertEquals(listOf("Scores", "Teams", "Videos", "Standings"), titles)
        list.getChildAt(3).findViewById<View>(2131428372).performClick()
        assertEquals(LandingMode.STANDINGS, holder.chosen)
    }
}
