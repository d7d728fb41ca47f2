package phone.tix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner

@RunWith(ProgramTestRunner::class)
@Program("phone")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TicketsHostTest {

    @get:Rule
    val server = AppServer()

    private fun follow(intent: Intent, until: (Activity) -> Boolean): Activity? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var next: Intent? = intent
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                println("TIX start " + type.name + " " + next.data)
                val activity = Robolectric.buildActivity(type, next).setup().get()
                if (until(activity)) return activity
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = app.nextStartedActivity
        }
        return null
    }

    @Test
    fun theTeamTicketsLinkOpensThePresenceHost() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nhl://team/1/ticketmaster"))
            .setClass(ApplicationProvider.getApplicationContext(), DeepLinkRoutingActivity::class.java)
        val host = follow(link) { it is PresenceSdkHostActivity }
        assertNotNull(host)
    }
}
