/*
 * Checks that the notification provider installed in the push SDK moves a push carrying
 * SOUND_GOAL_HORN_TRICODE onto a per-team horn channel. The first test expects a new channel named
 * from "goalHorn", the upper-cased tricode and the raw resource id, with that resource as its
 * sound and "goalHornsGroup" as its group. The second test creates a "goalHornBOS" channel with
 * the same sound beforehand and expects the provider to reuse it. Each test starts Koin itself,
 * and tearDown stops it so the next test can start Koin again.
 */
package airship.goalhorn

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.obdezo.gc1112.free.R
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoalHornTest {

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so skipping this would make the
        // second test fail at its first line.
        stopKoin()
    }

    @Test
    fun goalHornPushPlaysOnTheTeamsHornChannel() {
        // The only binding is a FlagHolder built with true.
        startKoin { modules(module { single { FlagHolder(true) } }) }
        val context = ApplicationProvider.getApplicationContext<Application>()

        // The manifest's autopilot installs the goal horn provider when the push SDK takes off.
        val provider = UAirship.shared().pushManager.notificationProvider as GoalHornNotificationExtender
        // The extras hold only the lower-case tricode "bos". The asserts below expect it
        // upper-cased to "BOS" in the channel id.
        val push = NotificationArguments(PushMessage(bundleOf("SOUND_GOAL_HORN_TRICODE" to "bos")))
        // The builder starts on the "default" channel. The returned builder must point at the horn
        // channel instead.
        val builder = provider.onExtendBuilder(context, NotificationCompat.Builder(context, "default"), push)

        // For example, tricode "bos" and resource R.raw.bos give "goalHornBOS_" followed by that
        // resource id.
        assertEquals("goalHornBOS_${R.raw.bos}", builder.build().channelId)
        // The !! fails the test with a NullPointerException if the provider set the channel id
        // without creating the channel.
        val channel = NotificationManagerCompat.from(context).getNotificationChannel("goalHornBOS_${R.raw.bos}")!!
        // Only the end of the sound Uri is compared: it must finish with "/" and the raw resource
        // id.
        assertTrue(channel.sound.toString().endsWith("/" + R.raw.bos))
        assertEquals("goalHornsGroup", channel.group)
    }

    @Test
    fun aHornChannelWithTheTeamsSoundIsKept() {
        startKoin { modules(module { single { FlagHolder(true) } }) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This is the same android.resource Uri shape that the first test's sound check accepts.
        val sound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.bos)
        // The channel is created before the provider runs, under the plain name with no
        // resource-id suffix.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannel("goalHornBOS", "Boston Bruins", NotificationManager.IMPORTANCE_DEFAULT)
                .apply { setSound(sound, null) }
        )

        val provider = UAirship.shared().pushManager.notificationProvider as GoalHornNotificationExtender
        val push = NotificationArguments(PushMessage(bundleOf("SOUND_GOAL_HORN_TRICODE" to "bos")))
        val builder = provider.onExtendBuilder(context, NotificationCompat.Builder(context, "default"), push)

        // The existing channel with the matching sound is kept, so no suffixed channel id is used.
        assertEquals("goalHornBOS", builder.build().channelId)
    }
}
