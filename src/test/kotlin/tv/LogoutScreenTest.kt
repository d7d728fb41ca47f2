package tv

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.obdezo.tv.R
import com.obdezo.tv.application.NHLApplication
import com.obdezo.tv.auth.logout.LogoutFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * Log out (settings): the TV's Application from its manifest injects the log-out screen through its
 * component; the screen shows whom the user is signed in as and logging out clears the user.
 * (The settings list that holds it waits for the main screen.)
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class LogoutScreenTest {
    @After fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun logsTheUserOut() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<NHLApplication>()
        val userPrefs = app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
        userPrefs.edit().putString("PREF_EMAIL_ADDRESS", "fan@example.com").commit()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LogoutFragment.newInstance()).commitNow()
        val status = activity.findViewById<TextView>(R.id.logout_status)
        assertEquals("Signed in as fan@example.com", status.text.toString())

        activity.findViewById<TextView>(R.id.logout_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", userPrefs.getString("PREF_EMAIL_ADDRESS", null))
    }
}
