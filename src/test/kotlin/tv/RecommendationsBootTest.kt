package tv

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obdezo.tv.recommendations.receiver.BootReceiverJobIntentService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * The TV manifest's boot receiver: after a boot it sets the alarm for BootReceiverJobIntentService,
 * which, when it fires, schedules the recommendations refresh (RecommendationsService's alarm).
 * The program's Application (its manifest's) is made as on a device's boot.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class RecommendationsBootTest {
    @Test
    fun bootSchedulesTheRecommendations() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val boot = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, boot.interval)
        assertEquals(BootReceiverJobIntentService::class.java.name, shadowOf(boot.operation).savedIntent.component!!.className)

        boot.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val refresh = alarms.scheduledAlarms.single { it.operation != boot.operation }
        assertEquals("com.obdezo.tv.recommendations.service.ALARM", shadowOf(refresh.operation).savedIntent.action)
        assertEquals(AlarmManager.INTERVAL_HOUR, refresh.interval)
    }
}
