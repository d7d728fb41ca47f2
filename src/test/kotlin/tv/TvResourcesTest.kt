package tv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * The TV app's program: its manifest's Leanback launcher, and its own resource table, in which the
 * numeric ids of its code name its resources and the libraries' R classes read at run time carry
 * that table's values. (Its Application joins once the TV code compiles.)
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(application = Application::class, qualifiers = "television")
class TvResourcesTest {
    @Test
    fun tableOfItsOwn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val launcher = context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)!!
        assertEquals("com.obdezo.tv.launch.viewcontrollers.SplashActivity", launcher.component!!.className)
        // NavigationItemViewHolder_ViewBinding's label, SettingsFragment's layout.
        assertEquals("com.obdezo.tv:id/navigation_item_label", context.resources.getResourceName(2131428373))
        assertEquals("com.obdezo.tv:layout/tv_fragment_settings", context.resources.getResourceName(2131624036))
        val leanbackLayout = Class.forName("androidx.leanback.R\$layout").getField("lb_browse_fragment").getInt(null)
        assertEquals(context.resources.getIdentifier("lb_browse_fragment", "layout", context.packageName), leanbackLayout)
    }
}
