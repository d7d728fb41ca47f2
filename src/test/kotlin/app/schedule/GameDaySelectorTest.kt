/*
 * Composes GameDaySelector with two game days inside ThemeContent on a Robolectric activity. It
 * checks that each item is described by a spelled-out weekday and date, joined by a comma to the
 * opponent's full name. The descriptions helper walks the view tree from the window's decor view
 * to the Compose root and gathers every content description in its semantics tree.
 */
package app.schedule

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ixvenix.plainString
import app.theme.ThemeContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule.GameDay

/** The club scorecard's week row draws one item per game day, announced by its date and opponent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDaySelectorTest {
    @Test
    fun drawsEachGameDay() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeContent {
                GameDaySelector(
                    gameDays = listOf(
                        GameDay("MON", "4", "@BOS", 1, "2024-03-04", "Boston Bruins".plainString()),
                        GameDay("WED", "6", "vSEA", 2, "2024-03-06", "Seattle Kraken".plainString()),
                    ),
                    selectedIndex = 0,
                    onItemSelected = {}
                )
            }
        }
        // Runs the main looper's pending work so composition has finished before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val described = descriptions(activity.window.decorView)
        // The found descriptions become the failure message, and containsAll lets other nodes
        // carry descriptions too.
        assertTrue(described.toString(), described.containsAll(listOf("Monday, March 04,Boston Bruins", "Wednesday, March 06,Seattle Kraken")))
    }

    /**
     * ViewRootForTest is checked first, so a Compose root is read through its unmerged semantics
     * rather than through child views; other ViewGroups are walked child by child.
     */
    private fun descriptions(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> emptyList()
    }
}
