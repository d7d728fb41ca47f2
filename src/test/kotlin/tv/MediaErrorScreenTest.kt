package tv

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obdezo.core.model.video.MediaLoadingErrorBundle
import com.obdezo.tv.R
import com.obdezo.tv.media.error.MediaErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * A live game the user may not watch here (blackout): the media error screen, injected through the
 * TV application's component, shows the blackout message without an error header, and OK closes the
 * screen. (The loading screen that shows it waits for the main screen.)
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class MediaErrorScreenTest {
    @Test
    fun blackoutShowsItsMessageAndOkCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val blackout = MediaLoadingErrorBundle().apply {
            setIsBlackout(true)
            setErrorMessage("This game is blacked out in your area.")
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MediaErrorFragment.newInstanceFromBundle(blackout, "R", false)).commitNow()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_header_text_view).visibility)
        assertEquals("This game is blacked out in your area.", activity.findViewById<TextView>(R.id.error_text_view).text.toString())
        activity.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherErrorsShowTitleAndMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MediaErrorFragment.newInstance("Playback error", "The stream could not be loaded.")).commitNow()

        val header = activity.findViewById<TextView>(R.id.error_header_text_view)
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals("Playback error", header.text.toString())
        assertEquals("The stream could not be loaded.", activity.findViewById<TextView>(R.id.error_text_view).text.toString())
    }
}
